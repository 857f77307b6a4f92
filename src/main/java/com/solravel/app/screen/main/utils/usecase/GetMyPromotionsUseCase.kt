/*
 * Exposes the repository's stream of active promotions unchanged. As an Observable it may emit
 * several lists, and SendReceiptUseCase reads only the first one.
 */
package com.solravel.app.screen.main.utils.usecase

import com.solravel.app.screen.main.utils.entity.Promotion
import com.solravel.app.screen.main.utils.repository.MyPromotionsApiRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetMyPromotionsUseCase @Inject constructor(
    private val myPromotionsApiRepository: MyPromotionsApiRepository
) {

    fun getMyPromotionList(): Observable<List<Promotion>> {
        return myPromotionsApiRepository.getActiveMyPromotionsList()
    }
}
