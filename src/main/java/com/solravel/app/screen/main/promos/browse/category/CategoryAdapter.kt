/*
 * Shows CategoryType items in a RecyclerView: setItems replaces the whole list and redraws every
 * row, and each created CategoryViewHolder gets the same click callback, which it calls after
 * toggling that category's selection.
 */
package com.solravel.app.screen.main.promos.browse.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solravel.app.databinding.ItemCategoryBinding
import com.solravel.app.screen.main.promos.utils.entity.CategoryType

class CategoryAdapter(private val onCategoryClick: (CategoryType) -> Unit) :
    RecyclerView.Adapter<CategoryViewHolder>() {

    private val productCategories: MutableList<CategoryType> = mutableListOf()

    fun setItems(productCategoryList: List<CategoryType>) {
        // Only references are copied, so selection toggled inside a row changes the caller's
        // CategoryType objects too, while adding to or removing from the caller's list shows
        // nothing until setItems runs again.
        productCategories.clear()
        productCategories.addAll(productCategoryList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding =
            ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding, onCategoryClick)
    }

    override fun getItemCount(): Int = productCategories.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(productCategories[position])
    }
}
