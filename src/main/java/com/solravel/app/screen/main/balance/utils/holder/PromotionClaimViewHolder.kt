/*
 * Renders one promotion claim entry as a list row. bind loads the entry's image through the
 * injected ImageLoader, writes the title straight from the entry, formats its total, and then has
 * setStatus map the status to a label and color. Unlike the survey and referral rows, the title
 * never comes from a type switch, so every entry shows its own title.
 */
package com.solravel.app.screen.main.balance.utils.holder

import androidx.core.content.ContextCompat
import com.solravel.app.R
import com.solravel.app.databinding.ItemBalanceBinding
import com.solravel.app.screen.main.balance.utils.entity.BalanceHistory
import com.solravel.app.screen.main.balance.utils.entity.BalanceHistoryItem
import com.solravel.app.screen.main.balance.utils.entity.BalanceStatus
import com.solravel.app.screen.main.utils.holder.BaseViewHolder
import com.solravel.app.utils.image.ImageLoader

class PromotionClaimViewHolder(
    private val itemBinding: ItemBalanceBinding,
    private val onCouponClicked: (BalanceHistoryItem) -> Unit,
    private val imageLoader: ImageLoader
) : BaseViewHolder<BalanceHistoryItem>(itemBinding) {

    override fun bind(item: BalanceHistoryItem) {
        imageLoader.display(item.balanceHistory.imageUrl, itemBinding.productImageView)
        itemBinding.titleTextView.text = item.balanceHistory.title
        // The total is the sole argument of the format string, so its appearance depends on that
        // resource.
        itemBinding.saveAmountTextView.text = itemView.resources
            .getString(R.string.current_balance_reached_amount_format, item.balanceHistory.total)
        setStatus(item.balanceHistory)
        // The listener is set anew on each bind so a reused holder reports the item it currently
        // shows to onCouponClicked.
        itemBinding.balanceCardView.setOnClickListener {
            onCouponClicked.invoke(item)
        }
    }

    private fun setStatus(item: BalanceHistory) {
        // DECLINED, CONFIRMED and PENDING each set both text and color. Any other status writes
        // nothing to the status view.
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
