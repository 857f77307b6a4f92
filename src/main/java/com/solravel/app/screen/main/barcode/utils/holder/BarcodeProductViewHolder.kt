/*
 * Fills one product row of a barcode list. The name is shown as given, and the price is formatted
 * with its currency by the injected PriceFormatter.
 */
package com.solravel.app.screen.main.barcode.utils.holder

import com.solravel.app.databinding.ItemBarcodeProductBinding
import com.solravel.app.screen.main.barcode.entity.BarcodeProduct
import com.solravel.app.screen.main.utils.formatter.PriceFormatter
import com.solravel.app.screen.main.utils.holder.BaseViewHolder

class BarcodeProductViewHolder(
    private val binding: ItemBarcodeProductBinding,
    private val priceFormatter: PriceFormatter
) : BaseViewHolder<BarcodeProduct>(binding) {

    override fun bind(item: BarcodeProduct) {
        binding.name.text = item.name
        binding.price.text = priceFormatter.formatIgnoringZerosWithCurrency(item.price)
    }
}
