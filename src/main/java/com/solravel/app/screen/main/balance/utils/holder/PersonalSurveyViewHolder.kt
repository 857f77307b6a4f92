/*
 * Renders one survey-related balance history entry as a list row. bind picks a title by the
 * entry's type, formats the total into the amount text, and then passes the entry to setStatus,
 * which sets the status label's text and color together. The click callback given at construction
 * receives the bound item, so the holder keeps no state beyond its binding and that callback.
 */
package com.solravel.app.screen.main.balance.utils.holder

import androidx.core.content.ContextCompat
import com.solravel.app.R
import com.solravel.app.databinding.ItemPersonalSurveyBinding
import com.solravel.app.screen.main.balance.utils.entity.BalanceHistory
import com.solravel.app.screen.main.balance.utils.entity.BalanceHistoryItem
import com.solravel.app.screen.main.balance.utils.entity.BalanceStatus
import com.solravel.app.screen.main.balance.utils.entity.BalanceType
import com.solravel.app.screen.main.utils.holder.BaseViewHolder

class PersonalSurveyViewHolder(
    private val itemBinding: ItemPersonalSurveyBinding,
    private val onBalanceHistoryClicked: (BalanceHistoryItem) -> Unit
) : BaseViewHolder<BalanceHistoryItem>(itemBinding) {

    override fun bind(item: BalanceHistoryItem) {
        // Only the two survey types get a title here. For any other type the title text view is
        // not written, so it keeps whatever text it already holds.
        when (item.balanceHistory.type) {
            BalanceType.PERSONAL_SURVEY_REWARD -> {
                itemBinding.titleTextView.setText(R.string.current_balance_personal_survey_reward)
            }
            BalanceType.SURVEY_CAMPAIGN_RESULT -> {
                itemBinding.titleTextView.setText(R.string.current_balance_questionnaire_reward)
            }
            else -> {

            }
        }
        // The total is the only argument to the format resource, so how it is displayed depends on
        // that string.
        itemBinding.saveAmountTextView.text = itemView.resources
            .getString(R.string.current_balance_reached_amount_format, item.balanceHistory.total)
        setStatus(item.balanceHistory)
        // The listener is replaced on every bind so the lambda captures the item now shown, not
        // one from an earlier bind of this reused view.
        itemBinding.balanceCardView.setOnClickListener {
            onBalanceHistoryClicked.invoke(item)
        }
    }

    private fun setStatus(item: BalanceHistory) {
        // Text and color change together for each status. A status outside these three leaves both
        // as they already are.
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
