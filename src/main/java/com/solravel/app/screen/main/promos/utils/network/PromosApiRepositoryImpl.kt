/*
 * Fetches promotions and banners through PromotionApi and turns each raw response into app
 * entities with PromotionMapper, returning RxJava Singles. Paged calls always request
 * PromotionPageData.DEFAULT_PROMO_PAGE_SIZE items, so callers choose only the page number, and the
 * public variants take no search text.
 */
package com.solravel.app.screen.main.promos.utils.network

import com.solravel.app.screen.main.promos.browse.PromotionApi
import com.solravel.app.screen.main.utils.entity.Banner
import com.solravel.app.screen.main.utils.entity.Promotion
import com.solravel.app.screen.main.utils.entity.PromotionPageData

import io.reactivex.Single

import javax.inject.Inject

class PromosApiRepositoryImpl @Inject constructor(private val promotionApi: PromotionApi, private val promotionMapper: PromotionMapper
) : PromosApiRepository {
    /**
     * A null searchText becomes an empty string before the call, so the API always receives a
     * non-null query.
     */
    override fun getPromotions(searchText: String?, currentPage: Int): Single<PromotionPageData> =
        promotionApi.getPromotions(searchText.orEmpty(), currentPage, PromotionPageData.DEFAULT_PROMO_PAGE_SIZE).map { promotionMapper.mapPromotionPageData(it) }

    /**
     * The mapper runs only on a successful emission; an error from the API passes through the
     * Single unmapped.
     */
    override fun getBanners(): Single<List<Banner>> =
        promotionApi.getBanners().map { promotionMapper.mapBanners(it) }

    override fun getPublicPromotions(currentPage: Int): Single<PromotionPageData> =
        promotionApi.getPublicPromotions(currentPage, PromotionPageData.DEFAULT_PROMO_PAGE_SIZE).map { promotionMapper.mapPromotionPageData(it) }

    override fun getPublicBanners(): Single<List<Banner>> =
        promotionApi.getPublicBanners().map { promotionMapper.mapBanners(it) }

    override fun getPromotionById(id: String): Single<Promotion> =
        promotionApi.getPromotionById(id).map { promotionMapper.mapPromotion(it) }
}
