/*
 * Turns recognized receipt lines into scanned products and reconciles product lists from repeated
 * scans. formProductList stops at the first product-end line and asks the LineAnalyzer for one
 * PreProduct per line. It then marks the earlier parts of multi-line products so only their last
 * part becomes a ScannedProduct, and borrows a name from the line before when a price line has
 * none. isCurrentProductListBetter ranks two receipt results by their subtotals, while
 * compareAndAddScannedProducts and mergeProductLists splice or pair lists using Jaro-Winkler
 * similarity above PRODUCT_NAME_SIMILARITY.
 */
package com.solravel.app.screen.main.scan.camera.utils.product

import com.solravel.app.screen.main.scan.camera.analyzer.LineAnalyzer
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ReceiptEntity
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.entity.ScannedProduct
import com.solravel.app.screen.main.scan.camera.utils.LineUtilities
import com.solravel.app.screen.main.scan.camera.utils.format.PriceFormatter
import info.debatty.java.stringsimilarity.JaroWinkler
import javax.inject.Inject
import kotlin.math.absoluteValue

class ProductManager @Inject constructor(
    private val jaroWinkler: JaroWinkler,
    private val lineUtilities: LineUtilities,
    private val priceFormatter: PriceFormatter,
) {

    /**
     * Returns the lines from startIndex up to, but not including, the first end line found at or
     * after startIndex. Lines before startIndex are skipped without being checked, and a
     * startIndex past the end gives an empty list.
     */
    fun filterProductLineList(
        lineList: List<ReceiptLine>,
        startIndex: Int,
        endeStringList: List<String>,
    ): List<ReceiptLine> {
        val productLineList = mutableListOf<ReceiptLine>()
        for ((index, line) in lineList.withIndex()) {
            if (index >= startIndex) {
                if (lineUtilities.isProductEndLine(line, endeStringList)) break
                productLineList.add(line)
            }
        }
        return productLineList.toList()
    }

    fun formProductList(
        lineAnalyzer: LineAnalyzer,
        lines: List<ReceiptLine>,
        lineConfig: Map<ComponentType, ColumnConfiguration>?,
    ): List<ScannedProduct> {
        val finalProductPreProductList = mutableListOf<PreProduct>()
        val finalProductList = mutableListOf<ScannedProduct>()

        val productEndStringList = lineAnalyzer.productEndStringList()
        for (line in lines) {
            if (lineUtilities.isProductEndLine(line, productEndStringList)) break
            // A default PreProduct is stored when the analyzer returns null, so positions in this
            // list stay aligned with line positions. The multi-line marking and the previous-name
            // lookup below both depend on that alignment.
            finalProductPreProductList.add(
                lineAnalyzer.preProductFrom(
                    line = line,
                    lineList = lines,
                    columnConfigurationDict = lineConfig
                ) ?: PreProduct()
            )
        }

        // remark multi-line products
        finalProductPreProductList.forEachIndexed { i, preProduct ->
            if (!preProduct.isLastPartOfMultiLineProduct) return@forEachIndexed
            // Flags the previousPartCount entries just before the last part, for example i=5 with
            // count 2 flags indexes 4 and 3. Indexes below 0 are ignored.
            repeat(preProduct.previousPartCount) { repeatCount ->
                val previousIndex = i - repeatCount - 1
                if (previousIndex >= 0) {
                    finalProductPreProductList[previousIndex].isPreviousPartOfMultiLineProduct = true
                }
            }
        }

        // Earlier parts of multi-line products are skipped. Entries with null metadata or an empty
        // sum price also produce nothing.
        finalProductPreProductList.forEachIndexed { i, preProduct ->
            if (preProduct.isPreviousPartOfMultiLineProduct) return@forEachIndexed

            preProduct.productMetadata?.apply {
                // Leaves apply and moves on to the next pre-product.
                if (sumPriceString.isEmpty()) return@forEachIndexed

                // A comma decimal is read with a dot and a negative count is made positive, so
                // "-2,5" gives 2.5. An empty or unparsable count becomes 0.0.
                val count: Double = unitCountString.replace(",", ".").toDoubleOrNull()
                    ?.let { nonNullCount ->
                        if (nonNullCount < 0) nonNullCount.absoluteValue else nonNullCount
                    } ?: 0.0
                // The sum price is converted with the non-null formatter, while the unit price may
                // stay null.
                val price = priceFormatter.formatToBigDecimal(sumPriceString)
                val unitPrice = priceFormatter.formatToBigDecimalOrNull(unitPriceString)
                val productName = if (name.isEmpty()) {
                    if (i > 0) {
                        val lastPreProduct = finalProductPreProductList.toList()[i - 1]
                        // if this line has a sum price but no name, and the last pre-product
                        // has a name but no sum price, the product name was put on the line
                        // before its price line, so take the name from there

                        // this commonly occurs when there are items that has ' character in prices
                        // e.g. KAVUNLU UNLU MAMUL %0,3 2*75'99
                        //                                      9,00
                        //                             TAX
                        val lastProductMetadata = lastPreProduct.productMetadata
                        if (lastProductMetadata != null &&
                            lastProductMetadata.name.isNotEmpty() &&
                            lastProductMetadata.sumPriceString.isEmpty()
                        ) {
                            lastProductMetadata.name
                        } else name
                    } else name
                } else name

                val product = ScannedProduct(
                    name = productName,
                    price = price,
                    count = count,
                    unitPrice = unitPrice,
                    isCentsOnly = preProduct.isCentsOnly,
                )
                // A product whose final name is still empty is dropped, even though it has a
                // price.
                if (productName.isNotEmpty()) {
                    finalProductList.add(product)
                }
            }
        }

        return finalProductList
    }

    /**
     * Returns true when the current receipt should replace the best one. If neither has a
     * subtotal, the current one must have strictly more products. If only the current one has a
     * subtotal, it wins. If only the best one has a subtotal, the current one loses. If both have
     * one, the smaller gap between subtotal and product sum wins. Example: best subtotal 10.00
     * with sum 9.50 (gap 0.50) against current subtotal 10.00 with sum 10.00 (gap 0) gives true.
     * Equal gaps give false.
     */
    fun isCurrentProductListBetter(
        bestReceipt: ReceiptEntity,
        currentReceipt: ReceiptEntity,
    ): Boolean {
        val bestReceiptMetadata = bestReceipt.metadata
        var bestSubtotal: Double? = null
        bestReceiptMetadata.subtotalPriceString?.let { subtotalPrice ->
            bestSubtotal = priceFormatter.formatToDouble(subtotalPrice)
        }

        // Prices are summed as Double, so the gaps compared below can carry floating-point error.
        var bestReceiptScannedProductsPriceSum = 0.0
        bestReceipt.scannedProducts.forEach {
            bestReceiptScannedProductsPriceSum += it.price.toDouble()
        }

        val currentReceiptMetadata = currentReceipt.metadata
        var currentSubtotal: Double? = null
        currentReceiptMetadata.subtotalPriceString?.let { subtotalPrice ->
            currentSubtotal = priceFormatter.formatToDouble(subtotalPrice)
        }

        var currentReceiptScannedProductsPriceSum = 0.0
        currentReceipt.scannedProducts.forEach {
            currentReceiptScannedProductsPriceSum += it.price.toDouble()
        }

        val bestReceiptLength = bestReceipt.scannedProducts.size
        val currentReceiptLength = currentReceipt.scannedProducts.size
        if (bestSubtotal == null && currentSubtotal == null) {
            if (currentReceiptLength <= bestReceiptLength) return false
        } else if (bestSubtotal == null && currentSubtotal != null) {
            // all good
        } else if (bestSubtotal != null && currentSubtotal == null) {
            return false
        } else {
            val bestDiff = (bestSubtotal!! - bestReceiptScannedProductsPriceSum).absoluteValue
            val currentDiff = (currentSubtotal!! - currentReceiptScannedProductsPriceSum).absoluteValue
            if (!(currentDiff < bestDiff)) return false
        }
        return true
    }

    /**
     * Checks the last six existing products, starting from the end. At the first one that has a
     * similar new product, it replaces that product and everything after it with the new list from
     * the match onward, mutating existingProducts in place. Example: existing [A,B,C,D] and new
     * [C',D',E], where D matches D' and C matches C', give [A,B,C,D',E]. If nothing matches, the
     * list is left unchanged.
     */
    fun compareAndAddScannedProducts(
        existingProducts: MutableList<ScannedProduct>,
        newProducts: List<ScannedProduct>
    ) {
        val comparableProductRange = 1..6
        comparableProductRange.forEach { i ->
            val existingProductIndex = existingProducts.size - i
            // This return leaves the whole function once fewer than i products exist.
            if (existingProductIndex < 0) return

            val existingProduct = existingProducts[existingProductIndex]

            val similarProduct = getSimilarProduct(newProducts, existingProduct)
                ?: return@forEach

            val similarProductIndex = newProducts.indexOf(similarProduct)

            // When both sides have a predecessor, the predecessors must match too, which rejects a
            // lone coincidental match.
            if (
                existingProductIndex > 0 &&
                similarProductIndex > 0 &&
                !isPreviousProductsMatching(
                    existingProducts[existingProductIndex - 1],
                    newProducts[similarProductIndex - 1]
                )
            ) {
                return@forEach
            }

            // dropLast builds a new list, so the kept products survive the clear call on the next
            // line.
            val keptProducts = existingProducts.dropLast(i)
            existingProducts.clear()
            existingProducts.addAll(keptProducts)
            existingProducts.addAll(newProducts.subList(similarProductIndex, newProducts.size))

            return
        }
    }

    private fun isPreviousProductsMatching(
        existingProduct: ScannedProduct,
        newProduct: ScannedProduct
    ): Boolean {
        return isProductSimilarTo(existingProduct, newProduct)
    }

    /**
     * The shorter list becomes the base and each product of the longer list is paired with the
     * first base product whose name is similar enough. On equal sizes, newProducts is the base.
     * The result always has the longer list's size, and base products that never match are not
     * included.
     */
    fun mergeProductLists(
        existingProducts: List<ScannedProduct>,
        newProducts: List<ScannedProduct>
    ): List<ScannedProduct> {
        val final = mutableListOf<ScannedProduct>()
        var base = newProducts.toMutableList()
            var toMerge = existingProducts

        if (existingProducts.size < newProducts.size) {
            base = existingProducts.toMutableList()
            toMerge = newProducts
        }

        toMerge.forEach { toAddProduct ->
            var merged = toAddProduct.copy()
            for (baseProduct in base) {
                val similarity = jaroWinkler.similarity(toAddProduct.name, baseProduct.name)
                if (similarity > PRODUCT_NAME_SIMILARITY) {
                    merged = updateProduct(merged, baseProduct)
                    // Removing the match stops it from pairing twice, and the immediate break
                    // avoids iterating over the list after it has changed.
                    base.remove(baseProduct)
                    break
                }
            }

            final.add(merged)
        }

        return final.toList()
    }

    /**
     * The existing product's values win except in these cases: a negative incoming price replaces
     * a positive one, a cents-only price is always replaced, a missing unit price is filled in,
     * and a larger count is taken. Example: 0.99 marked cents-only updated with 12.99 becomes
     * 12.99.
     */
    private fun updateProduct(
        existingProduct: ScannedProduct,
        updateWithProduct: ScannedProduct,
    ): ScannedProduct {
        var updated = existingProduct.copy()

        if (updateWithProduct.price.toDouble() < 0 && existingProduct.price.toDouble() > 0) {
            updated = updated.copy(price = updateWithProduct.price)
        }

        if (existingProduct.isCentsOnly) {
            updated = updated.copy(price = updateWithProduct.price)
        }

        if (existingProduct.unitPrice == null) {
            updated = updated.copy(unitPrice = updateWithProduct.unitPrice)
        }

        if (updateWithProduct.count > existingProduct.count) {
            updated = updated.copy(count = updateWithProduct.count)
        }

        return updated
    }

    /**
     * Returns the first similar product in list order, not the most similar one.
     */
    private fun getSimilarProduct(
        products: List<ScannedProduct>,
        product: ScannedProduct
    ): ScannedProduct? {
        products.forEach { productItem ->
            if (isProductSimilarTo(product, productItem)) return productItem
        }

        return null
    }

    /**
     * Compares the name joined with the price's string form, with spaces removed. For example,
     * "Milk 1L" with a price of 1.29 becomes "Milk1L1.29", so both name and price must agree.
     */
    private fun isProductSimilarTo(product: ScannedProduct, otherProduct: ScannedProduct): Boolean {
        return jaroWinkler.similarity(
            (product.name + product.price).replace(" ", ""),
            (otherProduct.name + otherProduct.price).replace(" ", "")
        ) > PRODUCT_NAME_SIMILARITY
    }

    companion object {
        /**
         * This is a strict threshold, shared by the name-only and the name-plus-price comparisons.
         */
        private const val PRODUCT_NAME_SIMILARITY = 0.9
    }
}
