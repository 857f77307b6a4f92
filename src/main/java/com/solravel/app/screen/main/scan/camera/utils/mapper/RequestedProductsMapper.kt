/*
 * Marks scanned products that match one of the user's promotions, using product mappings and
 * promotion product ids loaded by subscriptions started when the instance is built. For one
 * retailer format key, mapRequestedProducts gathers that format's mappings, keeps those whose
 * product id belongs to a promotion, and fuzzy-matches each product name against their values. On
 * a match it writes the mapping id, product id and rounded confidence back onto the product. A
 * call made before the loads arrive finds no mappings or ids and changes nothing.
 */
package com.solravel.app.screen.main.scan.camera.utils.mapper

import com.solravel.app.screen.main.scan.camera.entity.ProductMapping
import com.solravel.app.screen.main.scan.camera.entity.ProductMappings
import com.solravel.app.screen.main.scan.camera.entity.ScannedProduct
import com.solravel.app.screen.main.scan.camera.utils.LineUtilities
import com.solravel.app.screen.main.scan.camera.utils.extension.round
import com.solravel.app.screen.main.scan.camera.utils.usecase.GetProductMappingsUseCase
import com.solravel.app.screen.main.utils.usecase.GetMyPromotionsUseCase

import io.reactivex.disposables.Disposables

import javax.inject.Inject

import timber.log.Timber

class RequestedProductsMapper @Inject constructor(
    getMyPromotionsUseCase: GetMyPromotionsUseCase,
    getProductMappingsUseCase: GetProductMappingsUseCase,
    private val lineUtilities: LineUtilities
) {

    /**
     * Both start disposed, so the dispose() calls in init do nothing before the first real
     * subscription is stored.
     */
    private var myPromotionsDisposable = Disposables.disposed()
    private var productDisposable = Disposables.disposed()

    /**
     * Set only by the mappings subscription; it stays uninitialized on error or before the first
     * emission, which formRetailerProductMappingList checks.
     */
    private lateinit var productMappings: ProductMappings
    /**
     * Filled on each promotion emission without clearing, so it may hold duplicates; contains() is
     * unaffected.
     */
    private var myProductIdList = mutableListOf<String>()

    init {
        productDisposable.dispose()
        productDisposable = getProductMappingsUseCase.getProductMappings().subscribe(
            { productMappings -> this.productMappings = productMappings },
            { error -> Timber.e(error) }
        )

        // Collects the ids of all products that belong to the user's promotions.
        myPromotionsDisposable.dispose()
        myPromotionsDisposable = getMyPromotionsUseCase.getMyPromotionList().subscribe(
            { promotionList ->
                promotionList.forEach { promotion ->
                    promotion.products.forEach { product ->
                        myProductIdList.add(product.productId)
                    }
                }
            },
            { error -> Timber.e(error) }
        )
    }

    /**
     * An empty format key or product name leaves products untouched.
     */
    fun mapRequestedProducts(scannedProducts: List<ScannedProduct>, retailerFormatKey: String) {
        if (retailerFormatKey.isEmpty()) {
            return
        }

        val productMappingList = formRetailerProductMappingList(retailerFormatKey)

        scannedProducts.forEach { product ->
            if (product.name.isEmpty()) {
                return@forEach
            }

            // Every qualifying mapping is tried, so when several match, the last one overwrites
            // earlier values on the product.
            productMappingList.forEach productListForEach@{
                if (myProductIdList.contains(it.productId)) {
                    // A null result skips only this mapping; otherwise the pair's first value
                    // becomes productMappingId and its second the confidence.
                    val mapping = lineUtilities.getSimilarProductOcrMapping(
                        product.name,
                        it.values,
                        PRODUCT_NAME_SIMILARITY
                    ) ?: return@productListForEach

                    product.isSelectedPromotion = true
                    product.mappedProductId = it.productId
                    // Rounded to three fractional digits.
                    product.confidence =
                        mapping.second round CONFIDENCE_NUMBER_OF_FRACTIONAL_DIGITS
                    product.productMappingId = mapping.first
                }
            }
        }
    }

    /**
     * Collects the mappings of every group whose pointer carries this format key; a pointer to an
     * absent group is skipped, and two pointers to one group add its mappings twice.
     */
    private fun formRetailerProductMappingList(retailerFormatKey: String): List<ProductMapping> {
        val productMappingList = mutableListOf<ProductMapping>()

        if (!::productMappings.isInitialized) return productMappingList
        productMappings.pointers.forEach { pointer ->
            val isFormatKeyEquals = retailerFormatKey == pointer.retailerFormatKey
            if (isFormatKeyEquals) {
                val mappingGroup = productMappings.mappingGroups[pointer.mappingGroupId]
                    ?: return@forEach

                // A group with null productMappings adds nothing.
                val mappingGroupList = mappingGroup.productMappings.orEmpty()
                productMappingList.addAll(mappingGroupList)
            }
        }

        return productMappingList
    }

    companion object {
        private const val PRODUCT_NAME_SIMILARITY = 0.85
        private const val CONFIDENCE_NUMBER_OF_FRACTIONAL_DIGITS = 3
    }
}
