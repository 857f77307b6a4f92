/*
 * Shows one retailer's logo by loading logoUrl with a retailer placeholder and then making the
 * image view visible.
 */
package com.solravel.app.screen.main.details.retailers

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.solravel.app.R
import com.solravel.app.databinding.ItemRetailerBinding
import com.solravel.app.screen.main.utils.entity.AllowedRetailer
import com.solravel.app.utils.image.ImageLoader

class RetailerViewHolder(
    private val binding: ItemRetailerBinding,
    private val imageLoader: ImageLoader,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(retailer: AllowedRetailer?) {
        // A null retailer leaves the row untouched, so it keeps whatever image and visibility it
        // already had.
        retailer?.let {
            imageLoader.display(it.logoUrl, binding.retailerImageView, R.drawable.retailer_placeholder).apply {
                binding.retailerImageView.isVisible = true
            }
        }
    }
}
