/*
 * Keeps the signed-in user's saved promotions in one shared stream loaded from the API, and adds
 * or removes promotions from that list. Each push on the trigger subject refetches the list, and
 * the newest list is replayed to every current subscriber. Toggle and clear-all push the trigger
 * again once their call completes, so the list reloads.
 */
package com.solravel.app.screen.main.utils.repository

import com.facebook.appevents.AppEventsConstants
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase
import com.solravel.app.screen.main.promos.utils.network.PromotionMapper
import com.solravel.app.screen.main.utils.entity.MyPromotion
import com.solravel.app.screen.main.utils.entity.Promotion
import com.solravel.app.screen.main.utils.network.MyPromotionsApi
import com.solravel.app.utils.firebase.analytics.EventsController
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class MyPromotionsApiRepositoryImpl @Inject constructor(
    private val myPromotionsApi: MyPromotionsApi,
    private val promotionMapper: PromotionMapper,
    private val getUserUseCase: GetUserUseCase,
    private val eventsController: EventsController
) : MyPromotionsApiRepository {

    companion object {
        const val ACTIVE_ONLY = true
    }

    /**
     * Lazy so that myPromotionsChangedSubject, declared below, is already assigned when this chain
     * is built. replay(1) with refCount gives the latest list to each subscriber and drops the
     * cache once none remain.
     */
    private val myPromotions: Observable<List<MyPromotion>> by lazy {
        myPromotionsChangedSubject
            .switchMapSingle {
                if (getUserUseCase.isUserLoggedIn()) {
                    myPromotionsApi.getMyPromotions(ACTIVE_ONLY)
                } else {
                    // For a signed-out user this Single never emits, so that trigger yields no
                    // list.
                    Single.create {}
                }
            }
            .map { promotionMapper.mapPromotions(it) }
            .replay(1)
            .refCount()
    }
    /**
     * Starts holding Unit, so the first subscription fetches without an explicit trigger.
     */
    private val myPromotionsChangedSubject = BehaviorSubject.createDefault(Unit)

    override fun getActiveMyPromotionsList(): Observable<List<Promotion>> {
        //make sure a new list always triggered, every time this function called
        myPromotionsChangedSubject.onNext(Unit)

        // Keeps only active entries and unwraps them; three saved entries with one inactive yield
        // two promotions.
        return myPromotions.map {
            it.filter { myPromotion -> myPromotion.active }.map { activeMyPromotion ->
                activeMyPromotion.promotion
            }
        }
    }

    /**
     * Decides against the first list the stream emits, possibly the replayed cache: an active
     * entry equal to this promotion is deleted by its id, otherwise the promotion is added.
     */
    override fun togglePromotion(promotion: Promotion): Completable {
        return myPromotions
            .firstOrError()
            .flatMapCompletable { currentMyPromotions ->
                currentMyPromotions
                    .firstOrNull { it.promotion == promotion && it.active }
                    ?.let {
                        deleteMyPromotion(it.id)
                    }
                    ?: run {
                        // Logged as soon as the add is chosen, before the add request has
                        // succeeded.
                        with(eventsController) {
                            logEvent(EventsController.Event.ADDED_PROMO_TO_MY_LIST)
                            logFacebookEvent(
                                eventName = AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST,
                                promotion = promotion
                            )
                            logMixpanelEvent(MixpanelEvent.PROMOS_ADDED_TO_MY_LIST, promotion.id)
                        }

                        addMyPromotion(promotion)
                    }
            }
            .doOnComplete {
                //only trigger myPromotions subject if this is completed,
                //cos extract add or remove, we need to Trigger a new list to be loaded
                //since the remove and add api only return a Completable
                myPromotionsChangedSubject.onNext(Unit)
            }
    }

    private fun addMyPromotion(promotion: Promotion): Completable {
        return myPromotionsApi.addPromotion(
            promotionMapper.mapPromotionAddRequest(promotion.id)
        )
    }

    private fun deleteMyPromotion(id: Int): Completable {
        return myPromotionsApi.deleteMyPromotion(id)
    }

    override fun clearAllMyPromotions(): Completable {
        return myPromotionsApi.deleteAllPromotions()
            .doOnComplete {
                //trigger my promotions subject, cos we need to call the logged in list again
                //we are basically forcing a reload of the my promotions list
                myPromotionsChangedSubject.onNext(Unit)
            }
    }
}
