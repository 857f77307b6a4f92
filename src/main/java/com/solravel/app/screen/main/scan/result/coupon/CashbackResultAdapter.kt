/*
 * Shows cashback result rows in a RecyclerView, one CashbackResultViewHolder per item. The adapter
 * keeps its own list, which setItems replaces completely. Every holder it creates gets the same
 * click callback, count callback and PromotionViewHolderDelegate, so the adapter's creator decides
 * how clicks and count changes are handled.
 */
package com.solravel.app.screen.main.scan.result.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solravel.app.databinding.ItemCashbackResultBinding
import com.solravel.app.screen.main.utils.entity.CashbackResultViewItem
import com.solravel.app.screen.main.utils.view.PromotionViewHolderDelegate

class CashbackResultAdapter(
    private val onPromotionClicked: (CashbackResultViewItem) -> Unit,
    private val onCountChanged: (CashbackResultViewItem, Int) -> Unit,
    private val promotionViewHolderDelegate: PromotionViewHolderDelegate
) :
    RecyclerView.Adapter<CashbackResultViewHolder>() {

    private val couponResultList = arrayListOf<CashbackResultViewItem>()

    init {
        // Row ids come from getItemId, so each promotion.internalId must be unique within the list
        // for RecyclerView to match rows correctly.
        setHasStableIds(true)
    }

    /**
     * Copies the entries into the adapter's own list and redraws every row, so later changes to
     * the caller's list are not shown; an empty list clears all rows.
     */
    fun setItems(productCategoryList: List<CashbackResultViewItem>) {
        couponResultList.clear()
        couponResultList.addAll(productCategoryList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashbackResultViewHolder {
        val binding = ItemCashbackResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CashbackResultViewHolder(binding, onPromotionClicked, onCountChanged, promotionViewHolderDelegate)
    }

    override fun getItemId(position: Int): Long = couponResultList[position].promotion.internalId

    override fun getItemCount(): Int = couponResultList.size

    /**
     * Binding always takes the current entry at this position, so setItems must run on the main
     * thread.
     */
    override fun onBindViewHolder(holder: CashbackResultViewHolder, position: Int) {
        holder.bind(couponResultList[position])
    }
}
