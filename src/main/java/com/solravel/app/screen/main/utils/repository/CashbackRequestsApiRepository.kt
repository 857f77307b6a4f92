/*
 * Defines how a scanned receipt reaches the cashback backend: one call uploads the receipt with
 * its claims and photos, and another asks which promotions the receipt's products match.
 */
package com.solravel.app.screen.main.utils.repository

import com.solravel.app.screen.main.scan.camera.entity.ReceiptResult
import com.solravel.app.screen.main.utils.entity.CashbackResult
import com.solravel.app.screen.main.utils.entity.Photo
import com.solravel.app.screen.main.utils.entity.Promotion
import com.solravel.app.screen.main.utils.entity.PromotionClaims

import io.reactivex.Completable
import io.reactivex.Single

interface CashbackRequestsApiRepository {
    /**
     * Returns a Completable that only signals success or failure and carries no result value.
     */
    fun sendCashbackRequest(
        promotionClaims: List<PromotionClaims>,
        finalReceipt: ReceiptResult,
        photos: List<Photo>,
    ): Completable

    fun sendFoundProductsRequest(
        myPromotions: List<Promotion>,
        finalReceipt: ReceiptResult,
    ): Single<CashbackResult>
}
