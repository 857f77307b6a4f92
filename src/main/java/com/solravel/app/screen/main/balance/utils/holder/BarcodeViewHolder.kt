/*
 * Binds a balance-history entry to the barcode card. It sets a title for barcode scan rewards,
 * formats the total into the amount text, colours and labels the status, and forwards card taps to
 * the callback given at construction. bind does all the work and calls setStatus as its private
 * helper.
 */
package com.solravel.app.screen.main.balance.utils.holder

import androidx.core.content.ContextCompat
import com.solravel.app.R
import com.solravel.app.databinding.ItemBarcodeBinding
import com.solravel.app.screen.main.balance.utils.entity.BalanceHistory
import com.solravel.app.screen.main.balance.utils.entity.BalanceHistoryItem
import com.solravel.app.screen.main.balance.utils.entity.BalanceStatus
import com.solravel.app.screen.main.balance.utils.entity.BalanceType
import com.solravel.app.screen.main.utils.holder.BaseViewHolder

class BarcodeViewHolder(
    private val itemBinding: ItemBarcodeBinding,
    private val onBalanceHistoryClicked: (BalanceHistoryItem) -> Unit
) : BaseViewHolder<BalanceHistoryItem>(itemBinding) {

    override fun bind(item: BalanceHistoryItem) {
        // Only BARCODE_SCAN_REWARD sets a title. For any other type the title view keeps whatever
        // text it already had.
        when (item.balanceHistory.type) {
            BalanceType.BARCODE_SCAN_REWARD -> {
                itemBinding.titleTextView.setText(R.string.current_balance_barcode_reward)
            }
            else -> Unit
        }

        itemBinding.saveAmountTextView.text = itemView.resources.getString(
            R.string.current_balance_reached_amount_format, item.balanceHistory.total
        )

        setStatus(item.balanceHistory)

        // The listener captures this item, so a later bind replaces it and taps report the item
        // bound most recently.
        itemBinding.balanceCardView.setOnClickListener {
            onBalanceHistoryClicked(item)
        }
    }

    private fun setStatus(item: BalanceHistory) {
        // Each known status picks one colour resource and one label string: pending is turquoise,
        // confirmed is blue violet and declined is fluorescent pink.
        when (item.status) {
            BalanceStatus.PENDING -> {
                itemBinding.statusTextView.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.dark_turquoise)
                )
                itemBinding.statusTextView.text = itemView.resources.getString(R.string.pending_text)
            }
            BalanceStatus.CONFIRMED -> {
                itemBinding.statusTextView.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.blue_violet)
                )
                itemBinding.statusTextView.text = itemView.resources.getString(R.string.confirmed_text)
            }
            BalanceStatus.DECLINED -> {
                itemBinding.statusTextView.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.fluorescent_pink)
                )
                itemBinding.statusTextView.text = itemView.resources.getString(R.string.declined_text)
            }
            // UNSPECIFIED writes nothing, so the status view keeps its previous colour and text.
            BalanceStatus.UNSPECIFIED -> Unit
        }
    }
}
