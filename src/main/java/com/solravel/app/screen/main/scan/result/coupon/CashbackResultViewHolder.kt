/*
 * Fills one cashback result row from a CashbackResultViewItem, using the promotion card layout
 * included in the row. On each bind it reconnects the card click and the plus/minus counter to the
 * item being shown. It also hides the retailer/date strip, stretches the card to its parent and
 * sets the counter's limit and value. The name and saved amount are set next. The image, retailer
 * icon and expiry text are handed to the shared PromotionViewHolderDelegate.
 */
package com.solravel.app.screen.main.scan.result.coupon

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.solravel.app.R
import com.solravel.app.databinding.ItemCashbackResultBinding
import com.solravel.app.screen.main.utils.entity.CashbackResultViewItem
import com.solravel.app.screen.main.utils.holder.BaseViewHolder
import com.solravel.app.screen.main.utils.view.PromotionViewHolderDelegate
import com.solravel.app.utils.extension.setViewVisibility

class CashbackResultViewHolder(
    private val binding: ItemCashbackResultBinding,
    private val onPromotionClicked: (CashbackResultViewItem) -> Unit,
    private val onCountChanged: (CashbackResultViewItem, Int) -> Unit,
    private val promotionViewHolderDelegate: PromotionViewHolderDelegate
) :
    BaseViewHolder<CashbackResultViewItem>(binding) {

    override fun bind(item: CashbackResultViewItem) {
        // Holders are reused, so both listeners are replaced on every bind; the lambdas capture
        // this item, so clicks report the row that is currently shown.
        binding.promotionInclude.promoCardView.setOnClickListener { onPromotionClicked(item) }
        binding.promotionInclude.plusMinusInput.setCountListener {
            onCountChanged(item, it)
        }

        val separatorView = binding.promotionInclude.retailerDateLayout
        separatorView.setViewVisibility(false)

        val promotionCardView = binding.promotionInclude.promotionCardLinearLayout
        promotionCardView.removeCardMargin()

        // The counter is capped by promotionsLeft and starts at the item's count.
        binding.promotionInclude.plusMinusInput.apply {
            max = item.promotionsLeft
            value = item.count
        }

        val promotion = item.promotion

        binding.promotionInclude.productNameTextView.text = item.promotion.name
        binding.promotionInclude.saveAmountTextView.text =
            itemView.resources.getString(R.string.promo_saved_amount, item.promotion.price)
        // Count above zero shows both the confirmed mark and the counter; at zero the counter
        // becomes INVISIBLE rather than GONE, so it keeps its space in the row.
        binding.couponConfirmedImageView.setViewVisibility(item.count > 0)
        binding.promotionInclude.plusMinusInput.visibility =
            if (item.count > 0) View.VISIBLE else View.INVISIBLE

        with(promotionViewHolderDelegate) {
            setPromotionImage(promotion, binding.promotionInclude.productImageView)
            setRetailersIcon(
                item.promotion.cardViewRetailer,
                binding.promotionInclude.retailerInclude.retailerImageView,
                binding.promotionInclude.retailerInclude.retailerImageViewStack
            )
            setProductExpireDate(
                item.promotion.daysLeft,
                binding.promotionInclude.productExpireDate
            )
        }
    }

    /**
     * Replaces the card's layout params with new FrameLayout params that match the parent and have
     * zero margins. Any other settings in the previous params are lost, and the parent must accept
     * FrameLayout params.
     */
    private fun LinearLayout.removeCardMargin() {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        params.setMargins(0, 0, 0, 0)
        layoutParams = params
    }
}
