/*
 * Declares the Retrofit GET call that fetches all product mappings as one RxJava Single.
 */
package com.solravel.app.screen.main.scan.camera.utils.network

import io.reactivex.Single
import retrofit2.http.GET

interface ProductMappingsApi {
    @GET("/api/v9/product-mappings")
    fun getProductMappings(): Single<ProductMappingsResponse>
}
