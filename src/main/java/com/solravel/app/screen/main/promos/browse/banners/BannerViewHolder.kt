/*
 * Renders one promotional banner. bind wires the card's click to the adapter's callback, passing
 * this banner, and asks the image loader to show its image with a placeholder drawable.
 */
package com.solravel.app.screen.main.promos.browse.banners

import androidx.recyclerview.widget.RecyclerView
import com.solravel.app.R
import com.solravel.app.databinding.ItemBannerBinding
import com.solravel.app.screen.main.utils.entity.Banner
import com.solravel.app.utils.image.ImageLoader

class BannerViewHolder(
    private val itemBinding: ItemBannerBinding,
    private val onBannerClicked: (Banner) -> Unit,
    private val imageLoader: ImageLoader
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(banner: Banner) {
        // Each bind sets a new listener, so a recycled holder reports the banner it currently
        // shows.
        itemBinding.extraOfferCardView.setOnClickListener { onBannerClicked(banner) }
        imageLoader.display(
            banner.bannerImageUrl,
            itemBinding.extraOfferImageView,
            R.drawable.banner_placeholder
        )
    }

}
