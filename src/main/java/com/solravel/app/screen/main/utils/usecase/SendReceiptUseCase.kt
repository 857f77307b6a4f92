/*
 * Submits a scanned receipt to the cashback requests repository in one of two ways.
 * sendCashbackRequest forwards the receipt, photos and chosen promotion claims as one Completable.
 * sendFoundProductsRequest first takes the user's current active promotions, then sends them with
 * the receipt and returns the repository's CashbackResult.
 */
package com.solravel.app.screen.main.utils.usecase

import com.solravel.app.screen.main.scan.camera.entity.ReceiptResult
import com.solravel.app.screen.main.utils.entity.CashbackResult
import com.solravel.app.screen.main.utils.entity.Photo
import com.solravel.app.screen.main.utils.entity.PromotionClaims
import com.solravel.app.screen.main.utils.repository.CashbackRequestsApiRepository
import com.solravel.app.screen.main.utils.repository.MyPromotionsApiRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SendReceiptUseCase @Inject constructor(
    private val myPromotionsApiRepository: MyPromotionsApiRepository,
    private val cashbackRequestsApiRepository: CashbackRequestsApiRepository
) {

    fun sendCashbackRequest(
        finalReceipt: ReceiptResult,
        photos: List<Photo>,
        promotionClaims: List<PromotionClaims>
    ): Completable {
        return cashbackRequestsApiRepository.sendCashbackRequest(
            promotionClaims = promotionClaims,
            finalReceipt = finalReceipt,
            photos = photos
        )
    }

    fun sendFoundProductsRequest(finalReceipt: ReceiptResult): Single<CashbackResult> {
        // firstOrError keeps only the first emitted list and then disposes the stream. If the
        // stream completes without emitting, the Single fails with NoSuchElementException.
        return myPromotionsApiRepository.getActiveMyPromotionsList()
            .firstOrError()
            .flatMap { myPromotions ->
                cashbackRequestsApiRepository.sendFoundProductsRequest(
                    myPromotions,
                    finalReceipt
                )
            }
    }
}
