/*
 * Asynchronous contract that delivers promotions and banners as RxJava Singles. It covers paged,
 * search and by-id lookups, plus separate public variants.
 */
package com.solravel.app.screen.main.promos.utils.network

import com.solravel.app.screen.main.utils.entity.Banner
import com.solravel.app.screen.main.utils.entity.Promotion
import com.solravel.app.screen.main.utils.entity.PromotionPageData
import io.reactivex.Single

interface PromosApiRepository {

    fun getBanners(): Single<List<Banner>>

    /**
     * searchText may be null; currentPage picks which page the result holds.
     */
    fun getPromotions(searchText: String?, currentPage: Int): Single<PromotionPageData>

    fun getPromotionById(id: String): Single<Promotion>

    fun getPublicPromotions(currentPage: Int): Single<PromotionPageData>

    fun getPublicBanners(): Single<List<Banner>>
}
