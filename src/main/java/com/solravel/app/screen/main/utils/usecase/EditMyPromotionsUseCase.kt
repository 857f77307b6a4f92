/*
 * Passes promotion edits straight to the promotions repository and returns its Completable
 * unchanged, so subscribing, threading and error handling are left to the caller.
 */
package com.solravel.app.screen.main.utils.usecase

import com.solravel.app.screen.main.utils.entity.Promotion
import com.solravel.app.screen.main.utils.repository.MyPromotionsApiRepository
import io.reactivex.Completable
import javax.inject.Inject

class EditMyPromotionsUseCase @Inject constructor(
    private val myPromotionsApiRepository: MyPromotionsApiRepository
) {

    fun togglePromotion(promotion: Promotion): Completable {
        return myPromotionsApiRepository.togglePromotion(promotion)
    }

    fun clearAllCoupons():Completable {
        return myPromotionsApiRepository.clearAllMyPromotions()
    }
}
