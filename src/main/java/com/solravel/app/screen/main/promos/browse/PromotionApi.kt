/*
 * Retrofit endpoints for promotions content, each returning a Single. Banners and paged promotion
 * lists come in a public and a non-public variant, and one more call fetches a single promotion by
 * id.
 */
package com.solravel.app.screen.main.promos.browse

import com.solravel.app.screen.main.promos.utils.network.BannersResponse
import com.solravel.app.screen.main.promos.utils.network.PromotionItemResponse
import com.solravel.app.screen.main.promos.utils.network.PromotionsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PromotionApi {
    @GET("/api/v9/public-specials")
    fun getPublicBanners(): Single<BannersResponse>

    @GET("/api/v9/specials")
    fun getBanners(): Single<BannersResponse>

    @GET("/api/v9/public-promotions")
    fun getPublicPromotions(
        @Query("page")
        currentPage: Int,
        @Query("pageSize")
        pageSize: Int
    ): Single<PromotionsResponse>

    /**
     * Unlike the public list, this one also sends a search query as q; paging uses the same page
     * and pageSize parameters.
     */
    @GET("/api/v9/promotions")
    fun getPromotions(
        @Query("q")
        query: String,
        @Query("page")
        page: Int,
        @Query("pageSize")
        pageSize: Int
    ): Single<PromotionsResponse>

    @GET("/api/v9/promotions/{id}")
    fun getPromotionById(
        @Path("id")
        id: String,
    ): Single<PromotionItemResponse>
}
