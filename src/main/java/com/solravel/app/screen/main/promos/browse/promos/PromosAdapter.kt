/*
 * Holds promotions for a RecyclerView, using each Promotion's internalId as a stable id, with an
 * optional tutorial promotion shown first. setItems rebuilds the list with any stored tutorial
 * item at position 0. setTutorialItem stores the item but inserts it only into a non-empty list
 * that lacks it. removeTutorialItem drops it and clears the stored value only when it is actually
 * in the list.
 */
package com.solravel.app.screen.main.promos.browse.promos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solravel.app.databinding.ItemPromoBinding
import com.solravel.app.screen.main.utils.entity.Promotion
import com.solravel.app.screen.main.utils.view.PromotionViewHolderDelegate

class PromosAdapter(
    private val onPromoClicked: (Promotion) -> Unit,
    private val onTogglePromoClicked: (Promotion) -> Unit,
    private val promotionViewHolderDelegate: PromotionViewHolderDelegate
) : RecyclerView.Adapter<PromoViewHolder>() {

    private val promosList: MutableList<Promotion> = mutableListOf()

    private var tutorialPromotion: Promotion? = null

    init {
        // Stable ids need each row's internalId to be unique, including the tutorial item's, for
        // RecyclerView to match rows across notifyDataSetChanged.
        setHasStableIds(true)
    }

    fun setItems(productCategoryList: List<Promotion>) {
        promosList.clear()
        tutorialPromotion?.let { promosList.add(it) }
        promosList.addAll(productCategoryList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder {
        val binding = ItemPromoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromoViewHolder(binding, onPromoClicked, onTogglePromoClicked, promotionViewHolderDelegate)
    }

    override fun getItemCount(): Int = promosList.size

    override fun getItemId(position: Int): Long = promosList[position].internalId

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        holder.bind(promosList[position])
    }

    fun setTutorialItem(item: Promotion) {
        tutorialPromotion = item
        // On an empty list the item is only stored, and the next setItems puts it first.
        if (!promosList.contains(item) && promosList.isNotEmpty()) {
            promosList.add(0, item)
            notifyDataSetChanged()
        }
    }

    fun getTutorialItem() = tutorialPromotion

    fun removeTutorialItem() {
        // If the item isn't in the list, e.g. it was set while the list was empty, nothing changes
        // and tutorialPromotion stays set.
        if (promosList.contains(tutorialPromotion)) {
            promosList.remove(tutorialPromotion)
            notifyDataSetChanged()
            tutorialPromotion = null
        }
    }
}
