/*
 * Lists retailer logos in a RecyclerView from a list that is fixed at construction and may be
 * null.
 */
package com.solravel.app.screen.main.details.retailers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solravel.app.databinding.ItemRetailerBinding
import com.solravel.app.screen.main.utils.entity.AllowedRetailer
import com.solravel.app.utils.image.ImageLoader

class RetailersAdapter(
    private val retailers: List<AllowedRetailer>?,
    private val imageLoader: ImageLoader,
) : RecyclerView.Adapter<RetailerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RetailerViewHolder {
        val binding = ItemRetailerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RetailerViewHolder(binding, imageLoader)
    }

    /**
     * A null list counts as zero rows, so the adapter shows nothing.
     */
    override fun getItemCount(): Int = retailers?.size ?: 0

    override fun onBindViewHolder(holder: RetailerViewHolder, position: Int) {
        // The ?. makes the result nullable, but this line is not reached with a null list because
        // the item count is then zero.
        val retailer = retailers?.get(position)
        holder.bind(retailer)
    }
}
