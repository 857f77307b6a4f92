/*
 * Fetches product mappings through the Retrofit API and turns the nullable network response into
 * domain entities. Null strings become empty strings and null lists become empty lists. Groups are
 * gathered into a map keyed by their id.
 */
package com.solravel.app.screen.main.scan.camera.utils.network

import com.solravel.app.screen.main.scan.camera.entity.MappingGroup
import com.solravel.app.screen.main.scan.camera.entity.Pointer
import com.solravel.app.screen.main.scan.camera.entity.ProductMapping
import com.solravel.app.screen.main.scan.camera.entity.ProductMappings
import com.solravel.app.screen.main.scan.camera.entity.ProductOcrMapping
import io.reactivex.Single
import javax.inject.Inject

class ProductMappingsApiRepositoryImpl@Inject constructor(
    private val productMappingsApi: ProductMappingsApi,
) : ProductMappingsApiRepository {

    override fun getProductMappings(): Single<ProductMappings> {
        // A request error passes through unchanged, and an exception thrown while mapping reaches
        // subscribers as onError.
        return productMappingsApi.getProductMappings().map { response ->
            mapProductMappings(response)
        }
    }

    private fun mapProductMappings(response: ProductMappingsResponse): ProductMappings {
        // Pointers are copied one-to-one and in order; a pointer is kept even when its key or
        // group id is null.
        val pointers = mutableListOf<Pointer>()
        // Holds groups in insertion order; a later group with a duplicate id replaces the earlier
        // value.
        val mappingGroups = mutableMapOf<String, MappingGroup>()

        // Map pointers
        response.pointers.forEach { pointerResponse ->
            pointers.add(
                Pointer(
                    retailerFormatKey = pointerResponse.retailerFormatKey ?: "",
                    mappingGroupId = pointerResponse.mappingGroupId ?: ""
                )
            )
        }

        // Map mapping groups
        response.mappingGroups?.forEach { mappingGroupResponse ->
            val productMappings = mutableListOf<ProductMapping>()
            mappingGroupResponse.productMappings?.forEach { productMappingResponse ->
                val ocrMappings = productMappingResponse.values?.map { ocrMappingResponse ->
                    ProductOcrMapping(
                        productMappingId = ocrMappingResponse.productMappingId,
                        ocrValue = ocrMappingResponse.ocrValue
                    )
                } ?: emptyList()

                productMappings.add(
                    ProductMapping(
                        productId = productMappingResponse.productId ?: "",
                        values = ocrMappings
                    )
                )
            }

            // A group with a null id is skipped, so its product mappings are dropped too.
            val groupId = mappingGroupResponse.id
            groupId?.let {
                mappingGroups[it] = MappingGroup(
                    id = it,
                    productMappings = productMappings.toList()
                )
            }
        }

        // If mappingGroups is null in the response, the map is empty.
        return ProductMappings(
            pointers = pointers,
            mappingGroups = mappingGroups
        )
    }
}
