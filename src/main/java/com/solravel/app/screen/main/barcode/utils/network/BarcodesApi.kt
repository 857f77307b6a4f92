/*
 * Declares the Retrofit endpoints for barcodes: getting scannable products for a retailer format
 * key, posting scanned barcodes as a request body, and getting the configuration, all as RxJava
 * types.
 */
package com.solravel.app.screen.main.barcode.utils.network

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BarcodesApi {

    @GET("/api/v9/barcodes")
    fun getBarcodes(
        @Query("retailerFormatKey") retailerFormatKey: String
    ): Single<BarcodesResponse>

    @POST("/api/v9/barcodes")
    fun sendBarcodes(
        @Body scannedBarcodesRequest: ScannedBarcodesRequest
    ): Completable

    @GET("/api/v9/barcodes/configuration")
    fun getBarcodesConfiguration(): Single<BarcodesConfigurationResponse>
}
