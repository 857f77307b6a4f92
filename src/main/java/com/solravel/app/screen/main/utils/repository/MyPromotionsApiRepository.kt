/*
 * Defines access to the user's own promotions: a stream of the active list, plus calls that toggle
 * one promotion or clear them all.
 */
package com.solravel.app.screen.main.utils.repository

import com.solravel.app.screen.main.utils.entity.Promotion

import io.reactivex.Completable
import io.reactivex.Observable

interface MyPromotionsApiRepository {
    fun getActiveMyPromotionsList(): Observable<List<Promotion>>

    fun togglePromotion(promotion: Promotion): Completable

    fun clearAllMyPromotions(): Completable
}
