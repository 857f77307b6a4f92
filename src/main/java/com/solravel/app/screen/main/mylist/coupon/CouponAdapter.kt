/*
 * RecyclerView adapter that shows Promotion items from its own list, which setItems replaces as a
 * whole. Each view holder it creates gets the click and remove callbacks and the shared promotion
 * delegate.
 */
package com.solravel.app.screen.main.mylist.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solravel.app.databinding.ItemCouponBinding
import com.solravel.app.screen.main.utils.entity.Promotion
import com.solravel.app.screen.main.utils.view.PromotionViewHolderDelegate

internal class CouponAdapter(
        private val onCouponClicked: (Promotion) -> Unit,
        private val onCouponRemoveClicked: (Promotion) -> Unit,
        private val promotionViewHolderDelegate: PromotionViewHolderDelegate,
) : RecyclerView.Adapter<CouponViewHolder>() {

    private val couponList: MutableList<Promotion> = ArrayList()

    init {
        // Stable ids let RecyclerView match views to items across full refreshes, so internalId
        // must be unique within the list.
        setHasStableIds(true)
    }

    fun setItems(productCategoryList: List<Promotion>) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // have no effect until setItems is called again.
        couponList.clear()
        couponList.addAll(productCategoryList)
        // There is no diffing: every visible row is rebound, and stable ids are what keep the
        // views matched to their items.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val binding = ItemCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponViewHolder(
                binding,
                onCouponClicked,
                onCouponRemoveClicked,
                promotionViewHolderDelegate
        )
    }

    override fun getItemCount(): Int = couponList.size

    /**
     * For example, two promotions with the same internalId would be treated as the same item.
     */
    override fun getItemId(position: Int): Long = couponList[position].internalId

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) = holder.bind(couponList[position])
}
