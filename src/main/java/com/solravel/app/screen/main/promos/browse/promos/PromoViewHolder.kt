/*
 * Fills one promotion card from a Promotion and wires two taps: the card calls onPromoClicked and
 * the select button calls onTogglePromoClicked. bind first decides whether the promotion can still
 * be picked. It then draws the select button's progress and selection state, then the texts.
 * Image, retailer icons and expiry date are left to the shared PromotionViewHolderDelegate. An
 * unavailable promotion gets an overlay whose label is placed by a callback posted to run after
 * layout.
 */
package com.solravel.app.screen.main.promos.browse.promos

import android.graphics.Paint
import android.graphics.drawable.Animatable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solravel.app.R
import com.solravel.app.databinding.ItemPromoBinding
import com.solravel.app.screen.main.utils.entity.Promotion
import com.solravel.app.screen.main.utils.holder.BaseViewHolder
import com.solravel.app.screen.main.utils.view.PromotionViewHolderDelegate
import com.solravel.app.utils.extension.convertDpToPixel
import com.solravel.app.utils.extension.setViewVisibility
import timber.log.Timber
import android.view.View

class PromoViewHolder(
    private val binding: ItemPromoBinding,
    private val onPromoClicked: (Promotion) -> Unit,
    private val onTogglePromoClicked: (Promotion) -> Unit,
    private val promotionViewHolderDelegate: PromotionViewHolderDelegate
) : BaseViewHolder<Promotion>(binding) {

    override fun bind(item: Promotion) {

        binding.promotionInclude.promoCardView.setOnClickListener {
            onPromoClicked(item)
        }

        checkIfPromotionIsAvailable(item)

        setProgressState(itemView, item)

        binding.promotionInclude.productNameTextView.text = item.name

        binding.promotionInclude.saveAmountTextView.text =
            itemView.resources.getString(R.string.promo_saved_amount, item.price)

        binding.promotionInclude.productSubNameTextView.text = item.subName
        binding.promotionInclude.productSubNameTextView
            .setViewVisibility(item.subName.isNotEmpty())

        binding.selectImageButton.setOnClickListener {
            onTogglePromoClicked(item)
        }

        promotionViewHolderDelegate.setPromotionImage(item, binding.promotionInclude.productImageView)
        promotionViewHolderDelegate.setRetailersIcon(
            item.cardViewRetailer, binding.promotionInclude.retailerInclude.retailerImageView,
            binding.promotionInclude.retailerInclude.retailerImageViewStack
        )
        promotionViewHolderDelegate.setProductExpireDate(
            item.daysLeft,
            binding.promotionInclude.productExpireDate
        )
    }

    private fun checkIfPromotionIsAvailable(promotion: Promotion) {
        // left must be nonzero, and the promotion must either still be addable or already be in
        // the list; e.g. left = 3, canBeAdded = false, inMyList = true stays available, while left
        // = 0 never is.
        val promotionAllowed = promotion.left != 0 && (promotion.canBeAdded || promotion.inMyList)
        if (promotionAllowed) {
            binding.promotionInclude.notAllowedFrameView.setViewVisibility(false)
            binding.selectImageButton.setViewVisibility(true)
        } else {
            // This must run after bind's setOnClickListener, which makes the card clickable again;
            // turning clickability off here is what keeps onPromoClicked from firing for an
            // unavailable card.
            binding.promotionInclude.promoCardView.isClickable = false
            binding.promotionInclude.notAllowedFrameView.setViewVisibility(true)
            binding.selectImageButton.setViewVisibility(false)
            // With canBeAdded true this branch is reached only because left is 0, so the consumed
            // text shows; with canBeAdded false the expired text wins even when left is 0.
            if (!promotion.canBeAdded)
                binding.promotionInclude.promotionNotAllowedTextView.text =
                    itemView.resources.getString(R.string.promotion_expired)
            else
                binding.promotionInclude.promotionNotAllowedTextView.text =
                    itemView.resources.getString(R.string.promotion_consumed)

            // Posted so the label's width and height are read after layout; on a freshly inflated
            // row they could still be 0 here.
            itemView.post {
                calculateRotatedTextViewPosition(
                    binding.promotionInclude.promotionNotAllowedTextView,
                    !promotion.canBeAdded
                )
            }
        }
    }

    private fun calculateRotatedTextViewPosition(textView: TextView, isExpired: Boolean) {
        val parentViewWidth = textView.width
        val text = textView.text.toString()
        val paint: Paint = textView.paint
        val textLength = paint.measureText(text)

        // x moves by half the difference between the drawn text length and the view width, plus a
        // dp offset of 12 when expired or 6 otherwise; e.g. 200 px of text in a 120 px wide view
        // gives x = 40 px plus the offset, and y becomes one view height.
        textView.x = (textLength - parentViewWidth) / 2 + calculateCenterOffset(isExpired)
        textView.y = textView.height.toFloat()
    }

    private fun calculateCenterOffset(isExpired: Boolean): Float {
        val offset = if (isExpired) 12F else 6F
        return offset.convertDpToPixel(itemView.context)
    }

    /**
     * There are four backgrounds, one for each combination of inMyList and inProgress. With
     * inProgress, an item in the list gets the unselected in-progress drawable, and an item not in
     * the list gets the selected in-progress drawable.
     */
    private fun setProgressState(itemView: View, promotion: Promotion) {
        setSelectImageButtonProgress(promotion.inProgress)
        if (promotion.inMyList)
            if (promotion.inProgress)
                binding.selectImageButton.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.promo_check_circle_unselected_in_progress
                    )
            else
                binding.selectImageButton.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.promo_check_circle_selected)
        else if (promotion.inProgress)
            binding.selectImageButton.background =
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.promo_check_circle_selected_in_progress
                )
        else
            binding.selectImageButton.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.promo_check_circle_unselected)
    }

    private fun setSelectImageButtonProgress(inProgress: Boolean) {
        try {
            // The cast lets the indeterminate animation be started or stopped explicitly. A
            // drawable that isn't Animatable throws ClassCastException, which is logged, and the
            // button state below is still applied.
            with(
                binding.selectImageButtonProgress.indeterminateDrawable!!
                        as Animatable
            ) { if (inProgress) start() else stop() }
        } catch (e: ClassCastException) {
            Timber.e(e)
        }
        // While a toggle is in progress the button is disabled, so further taps can't call
        // onTogglePromoClicked until a later bind with inProgress false.
        binding.selectImageButton.isEnabled = !inProgress
        binding.selectImageButtonProgress.setViewVisibility(inProgress)
    }
}
