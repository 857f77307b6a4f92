/*
 * Supplies Image items to a RecyclerView and creates one ImageViewHolder per row. Every holder
 * shares the adapter's ImageLoader and click callback, and setItems replaces the whole list before
 * redrawing all rows.
 */
package com.solravel.app.screen.main.details.image

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solravel.app.databinding.ItemProductImageBinding
import com.solravel.app.screen.main.utils.entity.Image
import com.solravel.app.utils.image.ImageLoader

class ProductImageAdapter(
    private val onImageClicked: (Image) -> Unit,
    private val imageLoader: ImageLoader,
) : RecyclerView.Adapter<ImageViewHolder>() {
    /**
     * This is the adapter's own copy of the data, and callers change it only through setItems.
     */
    private val images = mutableListOf<Image>()

    fun setItems(imageList: List<Image>) = with(images) {
        clear()
        addAll(imageList)
        // No per-item change events are sent, so going from 3 images to 2 rebinds every visible
        // row.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
        ImageViewHolder(
            itemBinding = ItemProductImageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onImageClicked = onImageClicked,
            imageLoader = imageLoader,
        )

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(images[position])
    }
}
