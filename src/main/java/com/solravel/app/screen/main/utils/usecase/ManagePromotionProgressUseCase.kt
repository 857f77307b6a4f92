/*
 * Reads and replaces the list of promotion progress item ids through the repository. Reading gives
 * an Observable to subscribe to. Updating is a plain call that returns nothing to subscribe to.
 */
package com.solravel.app.screen.main.utils.usecase

import com.solravel.app.screen.main.utils.repository.PromotionProgressItemRepository
import io.reactivex.Observable
import javax.inject.Inject

class ManagePromotionProgressUseCase @Inject constructor(
    private val promotionProgressItemRepository: PromotionProgressItemRepository
) {
    fun getPromotionProgressItems(): Observable<List<Int>> {
        return  promotionProgressItemRepository.getPromotionProgressItems()
    }

    fun updatePromotionProgressItems(promotionProgressItemIds: List<Int>) {
        promotionProgressItemRepository.updatePromotionProgressItems(promotionProgressItemIds)
    }
}
