/*
 * Holds one inflated tutorial page and fills its image, title and body from resources picked by
 * the page position. The holder keeps its binding, so rebinding only swaps content and never
 * inflates again.
 */
package com.solravel.app.screen.landing.tutorial

import androidx.recyclerview.widget.RecyclerView
import com.solravel.app.R
import com.solravel.app.databinding.ItemTutorialBinding

class TutorialViewHolder(private val itemBinding: ItemTutorialBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(position: Int) {
        // Positions 0 and 1 are matched directly. Any other index, including 2 or an unexpected
        // value, falls to the third page's content instead of failing. getText keeps styling from
        // the string resources.
        when (position) {
            0 -> {
                itemBinding.tutorialImageView.setImageResource(R.drawable.ic_onboarding_1)
                itemBinding.tutorialTitleTextView.text =
                    itemView.resources.getText(R.string.tutorial1_title_text)
                itemBinding.tutorialTextView.text =
                    itemView.resources.getText(R.string.tutorial1_info_text)
            }
            1 -> {
                itemBinding.tutorialImageView.setImageResource(R.drawable.ic_onboarding_2)
                itemBinding.tutorialTitleTextView.text =
                    itemView.resources.getText(R.string.tutorial2_title_text)
                itemBinding.tutorialTextView.text =
                    itemView.resources.getText(R.string.tutorial2_info_text)
            }
            else -> {
                itemBinding.tutorialImageView.setImageResource(R.drawable.ic_onboarding_3)
                itemBinding.tutorialTitleTextView.text =
                    itemView.resources.getText(R.string.tutorial3_title_text)
                itemBinding.tutorialTextView.text =
                    itemView.resources.getText(R.string.tutorial3_info_text)
            }
        }
    }
}
