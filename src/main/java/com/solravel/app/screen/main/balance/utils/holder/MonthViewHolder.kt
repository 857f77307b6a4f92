/*
 * Shows a month heading in the list by copying the item's month into its text view. bind keeps no
 * state and can run any number of times.
 */
package com.solravel.app.screen.main.balance.utils.holder

import com.solravel.app.databinding.ItemMonthBinding
import com.solravel.app.screen.main.balance.utils.entity.ClaimTimeSpanItem
import com.solravel.app.screen.main.utils.holder.BaseViewHolder

class MonthViewHolder(
    private val itemBinding: ItemMonthBinding
) : BaseViewHolder<ClaimTimeSpanItem>(itemBinding) {

    override fun bind(item: ClaimTimeSpanItem) {
        itemBinding.monthTextView.text = item.month
    }
}
