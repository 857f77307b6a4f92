/*
 * Hands out product mappings already converted to domain entities, wrapped in an RxJava Single.
 */
package com.solravel.app.screen.main.scan.camera.utils.network

import com.solravel.app.screen.main.scan.camera.entity.ProductMappings
import io.reactivex.Single

interface ProductMappingsApiRepository{
    fun getProductMappings(): Single<ProductMappings>
}
