/*
 * Declares Retrofit endpoints for the current user's promotions. Reads return a Single carrying a
 * parsed body, while the add and delete calls are Completable and only signal success or error.
 */
package com.solravel.app.screen.main.utils.network

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MyPromotionsApi {

    @GET("/api/v9/my-promotions")
    fun getMyPromotions(@Query("active") activeOnly: Boolean): Single<MyPromotionsResponse>

    @POST("/api/v9/my-promotions")
    fun addPromotion(@Body promotion: PromotionAddRequest): Completable

    @DELETE("/api/v9/my-promotions/{id}")
    fun deleteMyPromotion(@Path("id") id: Int): Completable

    /**
     * This has no id in the path, so it targets the whole promotions collection rather than one
     * entry.
     */
    @DELETE("/api/v9/my-promotions")
    fun deleteAllPromotions(): Completable


    @GET("/api/v9/my-promotions/{id}")
    fun getMyPromotion(@Path("id") id: Int): Single<MyPromotionResponse>
}
