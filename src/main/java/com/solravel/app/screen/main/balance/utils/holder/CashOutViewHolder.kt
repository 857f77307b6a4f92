/*
 * Binds a balance-history entry to the cash-out card. The total goes into a formatted amount
 * string, and taps on the card call the withdraw-details callback with the bound item. setStatus
 * then colours and labels the state view with the same status mapping as the barcode card.
 */
package com.solravel.app.screen.main.balance.utils.holder

import androidx.core.content.ContextCompat
import com.solravel.app.R
import com.solravel.app.databinding.ItemCashoutBinding
import com.solravel.app.screen.main.balance.utils.entity.BalanceHistory
import com.solravel.app.screen.main.balance.utils.entity.BalanceHistoryItem
import com.solravel.app.screen.main.balance.utils.entity.BalanceStatus
import com.solravel.app.screen.main.utils.holder.BaseViewHolder

class CashOutViewHolder(
    private val itemBinding: ItemCashoutBinding,
    private val onWithdrawDetailsClicked: (BalanceHistoryItem) -> Unit
) : BaseViewHolder<BalanceHistoryItem>(itemBinding) {

    override fun bind(item: BalanceHistoryItem) {
        // The total is passed only as a format argument, and the string resource decides how it is
        // rendered.
        itemBinding.cashOutAmountTextView.text = itemView.resources.getString(
            R.string.withdrawal_history_sum_format, item.balanceHistory.total
        )

        // The closure holds the current item, so a holder that is bound again reports only the
        // item it was bound to last.
        itemBinding.cashOutCardView.setOnClickListener {
            onWithdrawDetailsClicked(item)
        }

        setStatus(item.balanceHistory)
    }

    private fun setStatus(item: BalanceHistory) {
        when (item.status) {
            BalanceStatus.PENDING -> {
                itemBinding.cashOutStateTextView.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.dark_turquoise)
                )
                itemBinding.cashOutStateTextView.text = itemView.resources.getString(R.string.pending_text)
            }
            BalanceStatus.CONFIRMED -> {
                itemBinding.cashOutStateTextView.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.blue_violet)
                )
                itemBinding.cashOutStateTextView.text = itemView.resources.getString(R.string.confirmed_text)
            }
            BalanceStatus.DECLINED -> {
                itemBinding.cashOutStateTextView.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.fluorescent_pink)
                )
                itemBinding.cashOutStateTextView.text = itemView.resources.getString(R.string.declined_text)
            }
            // UNSPECIFIED writes nothing, so the state view keeps its previous text and colour.
            BalanceStatus.UNSPECIFIED -> Unit
        }
    }
}
