/*
 * Renders one referral-related balance entry as a list row. bind chooses the title by the entry's
 * type, formats the total into the amount text, and passes the entry to setStatus for the status
 * label and its color. A tap on the card sends the bound item to the callback given at
 * construction, so the holder keeps no state beyond its binding and that callback.
 */
package com.solravel.app.screen.main.balance.utils.holder

import androidx.core.content.ContextCompat
import com.solravel.app.R
import com.solravel.app.databinding.ItemReferralBinding
import com.solravel.app.screen.main.balance.utils.entity.BalanceHistory
import com.solravel.app.screen.main.balance.utils.entity.BalanceHistoryItem
import com.solravel.app.screen.main.balance.utils.entity.BalanceStatus
import com.solravel.app.screen.main.balance.utils.entity.BalanceType
import com.solravel.app.screen.main.utils.holder.BaseViewHolder

class ReferralViewHolder(
    private val itemBinding: ItemReferralBinding,
    private val onBalanceHistoryClicked: (BalanceHistoryItem) -> Unit
) : BaseViewHolder<BalanceHistoryItem>(itemBinding) {

    override fun bind(item: BalanceHistoryItem) {
        // REFERRAL_PROGRAM_REWARD shows the entry's own title, while the user and signup rewards
        // use fixed string resources. Any other type leaves the title text view unchanged.
        when (item.balanceHistory.type) {
            BalanceType.REFERRAL_PROGRAM_REWARD -> {
                itemBinding.titleTextView.text = item.balanceHistory.title
            }
            BalanceType.USER_REFERRAL_REWARD -> {
                itemBinding.titleTextView.setText(R.string.current_balance_user_referral_reward)
            }
            BalanceType.REFERRAL_SIGNUP_REWARD -> {
                itemBinding.titleTextView.setText(R.string.current_balance_referral_signup_reward)
            }
            else -> {

            }
        }
        // The total is the only argument of the format resource.
        itemBinding.saveAmountTextView.text = itemView.resources
            .getString(R.string.current_balance_reached_amount_format, item.balanceHistory.total)
        setStatus(item.balanceHistory)
        // The listener is replaced on each bind so the lambda holds the current item rather than
        // one from an earlier use of this view.
        itemBinding.balanceCardView.setOnClickListener {
            onBalanceHistoryClicked.invoke(item)
        }
    }

    private fun setStatus(item: BalanceHistory) {
        // Text and color are set as a pair for each status. A status not listed writes neither,
        // leaving the view as it was.
        when (item.status) {
            BalanceStatus.DECLINED -> {
                itemBinding.statusTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.fluorescent_pink))
                itemBinding.statusTextView.text = itemView.resources
                    .getString(R.string.declined_text)
            }
            BalanceStatus.CONFIRMED -> {
                itemBinding.statusTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.blue_violet))
                itemBinding.statusTextView.text = itemView.resources
                    .getString(R.string.confirmed_text)
            }
            BalanceStatus.PENDING -> {
                itemBinding.statusTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.dark_turquoise))
                itemBinding.statusTextView.text = itemView.resources
                    .getString(R.string.pending_text)
            }
            else -> {

            }
        }
    }
}
