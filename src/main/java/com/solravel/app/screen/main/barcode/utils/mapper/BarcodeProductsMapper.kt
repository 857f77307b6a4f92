/*
 * Matches scanned products against the scannable product list by name and price range, and returns
 * the matches as BarcodeProduct entries, up to maxListSize.
 */
package com.solravel.app.screen.main.barcode.utils.mapper

import com.solravel.app.screen.main.barcode.entity.BarcodeProduct
import com.solravel.app.screen.main.barcode.entity.ScannableProduct
import com.solravel.app.screen.main.scan.camera.entity.ScannedProduct
import javax.inject.Inject

class BarcodeProductsMapper @Inject constructor() {

    fun mapBarcodeProducts(
        scannedProducts: List<ScannedProduct>,
        scannableProductList: List<ScannableProduct>,
        maxListSize: Int
    ): ArrayList<BarcodeProduct> {
        val barcodeProductList = ArrayList<BarcodeProduct>()

        scannedProducts.forEach { scannedProduct ->
            if (scannedProduct.name.isEmpty()) {
                // Scanned entries with an empty name are skipped before any matching.
                return@forEach
            }
            scannableProductList.forEach { scannableProduct ->
                if (scannableProduct.ocrValue.equals(scannedProduct.name, ignoreCase = true)) {
                    // The range check uses unitPrice when present, but the stored price is always
                    // price. For example, unitPrice 2.5 with price 5 passes a 2 to 3 range and is
                    // stored as 5.0.
                    val price = (scannedProduct.unitPrice ?: scannedProduct.price).toDouble()
                    if (price >= scannableProduct.priceFrom && price <= scannableProduct.priceTo) {
                        val barcodeProduct = BarcodeProduct(
                            scannedProduct.name,
                            scannedProduct.price.toDouble(),
                            scannableProduct.ocrValueId
                        )
                        // contains relies on BarcodeProduct.equals, so an entry equal to one
                        // already in the list is added only once.
                        if (!barcodeProductList.contains(barcodeProduct)) {
                            barcodeProductList.add(barcodeProduct)
                        }
                        // The size is checked after every match. If maxListSize is zero or below,
                        // the first match already makes the size 1, so this never fires and all
                        // matches are returned.
                        if (barcodeProductList.size == maxListSize) {
                            return barcodeProductList
                        }
                    }
                }
            }
        }
        return barcodeProductList
    }
}
