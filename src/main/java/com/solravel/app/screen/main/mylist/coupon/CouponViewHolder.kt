/*
 * Fills one coupon list row from a Promotion and forwards taps on the card and on the remove
 * button to the two callbacks given at construction. Text and the saved-amount string come
 * straight from the item. Image, retailer icons and expiry are drawn by the shared
 * PromotionViewHolderDelegate. The remove button's enabled state and its spinner follow the item's
 * inProgress flag.
 */
package com.solravel.app.screen.main.mylist.coupon

import android.view.View
import com.solravel.app.R
import com.solravel.app.databinding.ItemCouponBinding
import com.solravel.app.screen.main.utils.entity.Promotion
import com.solravel.app.screen.main.utils.holder.BaseViewHolder
import com.solravel.app.screen.main.utils.view.PromotionViewHolderDelegate
import com.solravel.app.utils.extension.setViewVisibility

internal class CouponViewHolder(
        private val binding: ItemCouponBinding,
        private val onCouponClicked: (Promotion) -> Unit,
        private val onCouponRemoveClicked: (Promotion) -> Unit,
        private val promotionViewHolderDelegate: PromotionViewHolderDelegate
) : BaseViewHolder<Promotion>(binding) {

    override fun bind(item: Promotion) {
        setProgressState(item)
        // Both click listeners are set again on every bind, so a recycled row reports the item it
        // now shows and not an earlier one.
        binding.promotionInclude.promoCardView.setOnClickListener { onCouponClicked.invoke(item) }
        binding.promotionInclude.productNameTextView.text = item.name
        binding.promotionInclude.productSubNameTextView.text = item.subName
        binding.promotionInclude.productSubNameTextView.setViewVisibility(item.subName.isNotEmpty())
        binding.promotionInclude.saveAmountTextView.text = itemView.resources
                .getString(R.string.promo_saved_amount, item.price)
        binding.removeCouponImageButton.setOnClickListener { onCouponRemoveClicked.invoke(item) }
        promotionViewHolderDelegate.setPromotionImage(item, binding.promotionInclude.productImageView)
        promotionViewHolderDelegate.setRetailersIcon(item.cardViewRetailer,
                binding.promotionInclude.retailerInclude.retailerImageView,
                binding.promotionInclude.retailerInclude.retailerImageViewStack)
        promotionViewHolderDelegate.setProductExpireDate(
                item.daysLeft, binding.promotionInclude.productExpireDate)
    }

    /**
     * While a removal is in flight the button is disabled and the spinner is shown, so a second
     * tap cannot start another request for the same coupon. Both branches set both views because
     * rows are recycled.
     */
    private fun setProgressState(promotion: Promotion) {
        if (promotion.inProgress) {
            binding.removeCouponImageButton.isEnabled = false
            binding.removeCouponImageButtonProgress.visibility = View.VISIBLE
        } else {
            binding.removeCouponImageButton.isEnabled = true
            binding.removeCouponImageButtonProgress.visibility = View.GONE
        }
    }
}
