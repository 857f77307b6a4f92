/*
 * Draws one category row and toggles its selection on tap. bind sets the card's selected state,
 * bold or normal label, text and icon from the CategoryType, and the click listener flips the
 * item's isSelected, the card and the typeface before passing that already changed object to
 * onCategoryClick.
 */
package com.solravel.app.screen.main.promos.browse.category

import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import com.solravel.app.databinding.ItemCategoryBinding
import com.solravel.app.screen.main.promos.utils.entity.CategoryType

class CategoryViewHolder(
    private val binding: ItemCategoryBinding,
    private val onCategoryClick: (CategoryType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(category: CategoryType) {
        binding.categoryCardView.isSelected = category.isSelected
        setCategoryTextTypeFace(category.isSelected)
        binding.categoryTextView.text = itemView.resources.getString(category.textId)
        binding.categoryImageView.setImageResource(category.icon)
        binding.categoryCardView.setOnClickListener {
            category.isSelected = !category.isSelected
            // The card is flipped from its own state, not set from category.isSelected, so the two
            // stay equal only because bind made them equal just before.
            binding.categoryCardView.isSelected = !binding.categoryCardView.isSelected
            setCategoryTextTypeFace(category.isSelected)
            onCategoryClick(category)
        }
    }

    private fun setCategoryTextTypeFace(isSelected: Boolean) {
        binding.categoryTextView.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
    }
}
