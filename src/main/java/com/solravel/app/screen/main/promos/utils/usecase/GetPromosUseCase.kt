/*
 * Builds the promotion lists and details shown on the promos screen by combining promotion and
 * banner requests from PromosApiRepository with the user's active coupon list from
 * MyPromotionsApiRepository. For the searched list, each page is merged with the coupon list, and
 * items whose inMyList flag disagrees with that list are fetched again by id. Public lists and
 * banners are passed through without that merge.
 */
package com.solravel.app.screen.main.promos.utils.usecase

import com.solravel.app.screen.main.promos.utils.network.PromosApiRepository
import com.solravel.app.screen.main.utils.entity.Banner
import com.solravel.app.screen.main.utils.entity.Promotion
import com.solravel.app.screen.main.utils.entity.PromotionPageData
import com.solravel.app.screen.main.utils.repository.MyPromotionsApiRepository

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class GetPromosUseCase @Inject constructor(
    private val promosApiRepository: PromosApiRepository,
    private val couponApiRepository: MyPromotionsApiRepository
) {

    fun getPromotionsMainList(
        searchText: String,
        currentPage: Int
    ): Observable<PromotionPageData> {
        // combineLatest emits only after both sources have emitted, then again each time either
        // does, so every new coupon-list emission re-merges the same loaded page.
        return Observable
            .combineLatest(
                promosApiRepository.getPromotions(searchText, currentPage).toObservable(),
                couponApiRepository.getActiveMyPromotionsList(),
                BiFunction { promotionPageData: PromotionPageData, myCoupons: List<Promotion> ->
                    promotionPageData.copy(
                        promotionList = mapPromotionsWithMyCoupons(promotionPageData, myCoupons)
                    )
                }
            )
    }


    private fun mapPromotionsWithMyCoupons(
        promotionPageData: PromotionPageData,
        myCoupons: List<Promotion>
    ): List<Promotion> {
        // Example: a promotion with inMyList true but absent from myCoupons counts as removed, and
        // one with false but present counts as added. Both are reloaded; matching ones are kept as
        // they are.
        return promotionPageData.promotionList
            .map { promotion ->
                val promoInMyList = myCoupons.firstOrNull { it.id == promotion.id }
                if (isPromotionRemoved(promotion, promoInMyList) || isPromotionAdded(
                        promotion,
                        promoInMyList
                    )
                ) {
                    // blockingGet waits on the combiner's thread, one request per mismatched item,
                    // and an error from it ends the combined stream.
                    return@map getPromotionById(promotion.id).blockingGet()
                } else {
                    return@map promotion
                }
            }
    }

    private fun isPromotionAdded(promotion: Promotion, promoInMyList: Promotion?) =
        !promotion.inMyList && promoInMyList != null

    private fun isPromotionRemoved(promotion: Promotion, promoInMyList: Promotion?) =
        promotion.inMyList && promoInMyList == null

    fun getPromotionDetails(promotion: Promotion): Observable<Promotion> {
        // The membership test uses Promotion equality, not the id match used in the list merge.
        return couponApiRepository.getActiveMyPromotionsList()
            .map { myCoupons ->
                val inMyList = promotion in myCoupons
                promotion.copy(inMyList = inMyList)
            }
    }

    fun getBanners(): Observable<List<Banner>> {
        return promosApiRepository.getBanners().toObservable()
    }

    fun getPublicBanners(): Observable<List<Banner>> {
        return promosApiRepository.getPublicBanners().toObservable()
    }

    /**
     * Unlike the searched list, this page is not checked against the coupon list.
     */
    fun getPublicPromotionsMainList(
        currentPage: Int
    ): Observable<PromotionPageData> {
        return promosApiRepository.getPublicPromotions(currentPage).toObservable()
    }

    fun getPromotionById(id: String): Single<Promotion> {
        return promosApiRepository.getPromotionById(id)
    }
}
