/*
 * Keeps the latest list of promotion progress item ids in memory and replays it to observers.
 */
package com.solravel.app.screen.main.utils.repository

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class PromotionProgressItemRepositoryImpl @Inject constructor(
) : PromotionProgressItemRepository {

    /**
     * Starts empty so observers get a list at once; each update replaces the whole list.
     */
    private var currentPromotionProgressItems: BehaviorSubject<List<Int>> =
        BehaviorSubject.createDefault(emptyList())


    override fun updatePromotionProgressItems(promotionProgressItemIds: List<Int>) {
        currentPromotionProgressItems.onNext(promotionProgressItemIds)
    }

    override fun getPromotionProgressItems(): Observable<List<Int>> {
        return currentPromotionProgressItems
    }
}
