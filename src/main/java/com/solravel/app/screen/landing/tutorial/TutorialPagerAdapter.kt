/*
 * Feeds the tutorial pager a fixed number of pages. It inflates one ItemTutorialBinding per holder
 * and leaves each page's content to TutorialViewHolder.bind.
 */
package com.solravel.app.screen.landing.tutorial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solravel.app.databinding.ItemTutorialBinding

class TutorialPagerAdapter : RecyclerView.Adapter<TutorialViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialViewHolder {
        val binding =
            ItemTutorialBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TutorialViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TutorialViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * The fragment reads this count to find the last page. The view model only names screens for
     * indices 0 to 2.
     */
    override fun getItemCount(): Int {
        return 3
    }
}
