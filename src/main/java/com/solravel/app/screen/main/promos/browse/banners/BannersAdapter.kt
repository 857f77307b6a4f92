/*
 * Feeds banners to a RecyclerView. setItems copies the given list into the adapter's own list and
 * refreshes every row. onCreateViewHolder inflates a banner item and hands it the shared click
 * callback and image loader, and onBindViewHolder binds the banner at each position.
 */
package com.solravel.app.screen.main.promos.browse.banners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solravel.app.databinding.ItemBannerBinding
import com.solravel.app.screen.main.utils.entity.Banner
import com.solravel.app.utils.image.ImageLoader

class BannersAdapter(
    private val onBannersClick: (Banner) -> Unit,
    private val imageLoader: ImageLoader
): RecyclerView.Adapter<BannerViewHolder>() {

    private val banners: MutableList<Banner> = mutableListOf()

    /**
     * The list is cleared before adding, so each call replaces the contents rather than appending;
     * an empty list leaves no rows, and the full refresh redraws every row.
     */
    fun setItems(productCategoryList: List<Banner>) {
        banners.clear()
        banners.addAll(productCategoryList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            ItemBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onBannersClick,
            imageLoader
        )
    }

    override fun getItemCount(): Int = banners.size

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(banners[position])
    }

}
