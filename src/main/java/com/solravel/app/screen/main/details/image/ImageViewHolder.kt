/*
 * Binds one Image to a product image row by loading its url with a placeholder and routing taps on
 * the whole row to the callback.
 */
package com.solravel.app.screen.main.details.image

import com.solravel.app.R
import com.solravel.app.databinding.ItemProductImageBinding
import com.solravel.app.screen.main.utils.entity.Image
import com.solravel.app.screen.main.utils.holder.BaseViewHolder
import com.solravel.app.utils.image.ImageLoader

class ImageViewHolder(
    private val itemBinding: ItemProductImageBinding,
    private val imageLoader: ImageLoader,
    private val onImageClicked: (Image) -> Unit,
) : BaseViewHolder<Image>(itemBinding) {
    override fun bind(item: Image) {
        imageLoader.display(item.url, itemBinding.productImageView, R.drawable.cards_placeholder)
        // The listener is set again on each bind, so a recycled holder reports the item it now
        // shows.
        itemView.setOnClickListener { onImageClicked.invoke(item) }
    }
}
