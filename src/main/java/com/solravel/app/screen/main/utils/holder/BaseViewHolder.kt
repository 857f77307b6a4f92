/*
 * RecyclerView holder base that shows the binding's root view; subclasses fill it per item in
 * bind.
 */
package com.solravel.app.screen.main.utils.holder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<T>(itemBinding: ViewBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    abstract fun bind(item: T)
}
