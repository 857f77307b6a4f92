/*
 * Fills promotion card views: the retailer icon and its stack marker, the product image and the
 * days-left label. Images go through the injected ImageLoader, and product images get the cards
 * placeholder.
 */
package com.solravel.app.screen.main.utils.view

import android.widget.ImageView
import android.widget.TextView
import com.solravel.app.R
import com.solravel.app.screen.main.utils.entity.CardViewRetailer
import com.solravel.app.screen.main.utils.entity.Promotion
import com.solravel.app.utils.extension.setViewVisibility
import com.solravel.app.utils.image.ImageLoader
import javax.inject.Inject

open class PromotionViewHolderDelegate @Inject constructor(private val imageLoader: ImageLoader) {

    fun setRetailersIcon(
        allowedRetailer: CardViewRetailer,
        retailerImageView: ImageView,
        retailerImageViewStack: ImageView
    ) {
        // The image is loaded even when showIcon is false; only visibility decides whether it
        // appears.
        imageLoader.display(allowedRetailer.firstRetailerImage, retailerImageView)
        retailerImageView.setViewVisibility(allowedRetailer.showIcon)
        retailerImageViewStack.setViewVisibility(allowedRetailer.showStack)
    }

    fun setPromotionImage(
        promotion: Promotion,
        productImageView: ImageView
    ) {
        // With no images the placeholder is shown.
        if (promotion.images.isNotEmpty()) {
            // Only a primary Square300 image is used; if none matches, imageUrl is null, the same
            // input the else branch passes.
            val imageUrl = promotion.images.firstOrNull {
                it.size == "Square300" && it.isPrimary
            }?.url
            imageLoader.display(imageUrl, productImageView, R.drawable.cards_placeholder)
        } else {
            imageLoader.display(null, productImageView, R.drawable.cards_placeholder)
        }
    }

    fun setProductExpireDate(daysLeft: Int, productExpireDate: TextView) {
        productExpireDate.text =
            if (daysLeft < 2) {
                productExpireDate.resources.getString(R.string.last_day)
            } else {
                productExpireDate.resources.getQuantityString(
                    R.plurals.promo_days_left_format,
                    daysLeft,
                    daysLeft
                )
            }
    }
}
