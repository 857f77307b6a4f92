/*
 * Shows the balance history as one RecyclerView list mixing several row kinds, such as promotion
 * claims, cash-outs, referrals, barcodes, personal surveys and month headers. Each BalanceItem's
 * viewType picks which holder is inflated for it. setItems replaces the whole list and redraws it.
 * Every holder except the month header is given the same onBalanceHistoryClicked callback, so the
 * caller tells row kinds apart from the BalanceItem it receives.
 */
package com.solravel.app.screen.main.balance.current

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solravel.app.databinding.ItemBalanceBinding
import com.solravel.app.databinding.ItemBarcodeBinding
import com.solravel.app.databinding.ItemCashoutBinding
import com.solravel.app.databinding.ItemMonthBinding
import com.solravel.app.databinding.ItemPersonalSurveyBinding
import com.solravel.app.databinding.ItemReferralBinding
import com.solravel.app.screen.main.balance.utils.entity.BalanceItem
import com.solravel.app.screen.main.balance.utils.holder.BarcodeViewHolder
import com.solravel.app.screen.main.balance.utils.holder.CashOutViewHolder
import com.solravel.app.screen.main.balance.utils.holder.MonthViewHolder
import com.solravel.app.screen.main.balance.utils.holder.PersonalSurveyViewHolder
import com.solravel.app.screen.main.balance.utils.holder.PromotionClaimViewHolder
import com.solravel.app.screen.main.balance.utils.holder.ReferralViewHolder
import com.solravel.app.screen.main.utils.holder.BaseViewHolder
import com.solravel.app.utils.image.ImageLoader

class BalanceAdapter(
    private val onBalanceHistoryClicked: (BalanceItem) -> Unit,
    private val imageLoader: ImageLoader
) :
    RecyclerView.Adapter<BaseViewHolder<in BalanceItem>>() {
    /**
     * Owned by the adapter and changed only by setItems, so positions stay in step with the
     * notifications it sends.
     */
    private val balanceList: MutableList<BalanceItem> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BalanceItem> {
        val inflater = LayoutInflater.from(parent.context)

        // The numbers must match the viewType values carried by BalanceItem. Any value other than
        // 1 to 5, for example 0 or 6, falls to the month header row.
        return when (viewType) {

            1 -> {
                val binding: ItemBalanceBinding =
                    ItemBalanceBinding.inflate(inflater, parent, false)
                PromotionClaimViewHolder(binding, onBalanceHistoryClicked, imageLoader)
            }

            2 -> {
                val binding: ItemCashoutBinding =
                    ItemCashoutBinding.inflate(inflater, parent, false)
                CashOutViewHolder(binding, onBalanceHistoryClicked)
            }

            3 ->{
                val binding: ItemReferralBinding =
                    ItemReferralBinding.inflate(inflater, parent, false)
                ReferralViewHolder(binding, onBalanceHistoryClicked)
            }

            4 -> {
                val binding: ItemBarcodeBinding =
                    ItemBarcodeBinding.inflate(inflater, parent, false)
                BarcodeViewHolder(binding, onBalanceHistoryClicked)
            }

            5 ->{
                val binding = ItemPersonalSurveyBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                PersonalSurveyViewHolder(binding, onBalanceHistoryClicked)
            }

            else -> {
                val binding = ItemMonthBinding.inflate(inflater, parent, false)
                // Month headers get no click callback, so tapping them does nothing.
                MonthViewHolder(binding)
            }
        } as BaseViewHolder<BalanceItem>
    }

    override fun getItemViewType(position: Int): Int {
        // RecyclerView calls this before onCreateViewHolder, so the item's own viewType decides
        // the row layout, and holders are reused only among items with the same value.
        return balanceList[position].viewType
    }

    fun setItems(
        balanceItems: List<BalanceItem>
    ) {
        // Clearing and copying the elements means the adapter does not keep the caller's list, so
        // later changes to that list do not reach the adapter until setItems is called again.
        balanceList.clear()
        balanceList.addAll(balanceItems)
        // Every row is rebound and no change animations run, because the whole list is replaced at
        // once.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = balanceList.size

    override fun onBindViewHolder(
        holder: BaseViewHolder<in BalanceItem>,
        position: Int
    ) {
        holder.bind(balanceList[position])
    }
}
