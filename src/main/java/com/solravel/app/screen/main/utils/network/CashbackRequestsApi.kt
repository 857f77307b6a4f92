/*
 * Retrofit interface with two POST calls: a receipt upload that reports only completion, and a
 * found-products request that yields a MyPromotionsResponse; as RxJava types, neither is sent
 * until subscribed.
 */
package com.solravel.app.screen.main.utils.network

import android.graphics.Bitmap

import com.solravel.app.screen.main.utils.entity.ReceiptData
import com.solravel.app.screen.main.utils.network.entity.FoundProductsRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface CashbackRequestsApi {

    @POST("/api/v9/cashback-requests")
    fun sendReceipt(@Body receiptData: ReceiptData): Completable

    @POST("/api/v9/my-promotions/suggest-promotions")
    fun sendFoundProducts(@Body receiptData: FoundProductsRequest): Single<MyPromotionsResponse>

    companion object {
        // JPEG compression format kept beside its matching MIME type string.
        val IMAGE_COMPRESS_TYPE: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
        const val IMAGE_TYPE = "image/jpeg"
    }
}
