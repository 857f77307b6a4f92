/*
 * Contract for storing and observing the current promotion progress item ids.
 */
package com.solravel.app.screen.main.utils.repository

import io.reactivex.Observable

interface PromotionProgressItemRepository {
    fun updatePromotionProgressItems(promotionProgressItemIds: List<Int>)
    fun getPromotionProgressItems(): Observable<List<Int>>
}
