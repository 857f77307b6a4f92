/*
 * Displays a list of BarcodeProduct items, creating a BarcodeProductViewHolder for each row and
 * handing each one the shared PriceFormatter. The adapter keeps its own copy of the items, which
 * setItems replaces wholesale, and binds each row by its index in that copy.
 */
package com.solravel.app.screen.main.barcode.products

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solravel.app.databinding.ItemBarcodeProductBinding
import com.solravel.app.screen.main.barcode.entity.BarcodeProduct
import com.solravel.app.screen.main.barcode.utils.holder.BarcodeProductViewHolder
import com.solravel.app.screen.main.utils.formatter.PriceFormatter
import com.solravel.app.screen.main.utils.holder.BaseViewHolder

class ProductAdapter(private val priceFormatter: PriceFormatter) :
    RecyclerView.Adapter<BaseViewHolder<in BarcodeProduct>>() {

    private val productList = mutableListOf<BarcodeProduct>()

    /**
     * viewType is ignored because every row uses the same layout and holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BarcodeProduct> =
        BarcodeProductViewHolder(
            ItemBarcodeProductBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            priceFormatter
        )

    /**
     * Copies the given products into the internal list instead of keeping the caller's list, then
     * redraws every row; an empty list clears the display.
     */
    fun setItems(products: List<BarcodeProduct>) {
        productList.clear()
        productList.addAll(products)
        notifyDataSetChanged()
    }

    override fun getItemCount() = productList.size

    override fun onBindViewHolder(holder: BaseViewHolder<in BarcodeProduct>, position: Int) =
        holder.bind(productList[position])
}
