/*
 * Hosts the barcode scanning flow as child fragments, with BarcodeOfferFragment as the first
 * screen. Back presses move back through the child back stack. newInstance stores the product list
 * in the arguments, where the injection module reads it.
 */
package com.solravel.app.screen.main.barcode

import android.os.Bundle
import android.view.View
import com.solravel.app.R
import com.solravel.app.screen.main.barcode.entity.BarcodeProduct
import com.solravel.app.screen.main.barcode.offer.BarcodeOfferFragment
import com.solravel.app.utils.extension.replace
import com.solravel.app.utils.fragment.ViewModelFragment
import java.util.ArrayList

class BarcodeScanFragment : ViewModelFragment() {

    override val layoutRes: Int = R.layout.fragment_barcode_scan

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores child fragments itself, so adding the first
        // screen only when there is no saved state avoids stacking a second copy.
        if (savedInstanceState == null) {
            replace(BarcodeOfferFragment.newInstance(), false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {}

    override fun onBackPressed(): Boolean {
        // Returns true when a child entry was popped and false once the child back stack is empty,
        // leaving the back press to the caller.
        return childFragmentManager.popBackStackImmediate()
    }

    override val screenName: String? = null

    companion object {
        const val BARCODE_PRODUCT_LIST_KEY = "barcode_product_list_key"

        fun newInstance(productList: ArrayList<BarcodeProduct>) =
            BarcodeScanFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(BARCODE_PRODUCT_LIST_KEY, productList)
                }
            }
    }
}
