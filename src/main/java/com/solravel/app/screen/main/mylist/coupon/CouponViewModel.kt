/*
 * Backs the coupon list screen. When the user is logged in it loads their promotions, marks each
 * one whose id is in the in-progress collection, and exposes the list, navigation and loading
 * signals as LiveData. Loading is driven from onResume and runs again on later resumes until the
 * stream completes. Remove and clear-all mark rows as in progress before calling the edit use
 * case, and unmark them only when the call fails. Every subscription is attached to the view model
 * through attachToViewModel.
 */
package com.solravel.app.screen.main.mylist.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase
import com.solravel.app.screen.main.utils.entity.Promotion
import com.solravel.app.screen.main.utils.usecase.EditMyPromotionsUseCase
import com.solravel.app.screen.main.utils.usecase.GetMyPromotionsUseCase
import com.solravel.app.screen.main.utils.usecase.ManagePromotionProgressUseCase
import com.solravel.app.utils.extension.replaceFirstMatching
import com.solravel.app.utils.firebase.analytics.EventsController
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

internal class CouponViewModel @Inject constructor(
        private val getMyPromotionsUseCase: GetMyPromotionsUseCase,
        private val editMyPromotionsUseCase: EditMyPromotionsUseCase,
        private val managePromotionProgressUseCase: ManagePromotionProgressUseCase,
        private val getUserUseCase: GetUserUseCase,
        private val eventsController: EventsController
) : BaseViewModel() {
    private var isDataLoaded = false
    private var couponListDisposable: Disposable? = null

    private val couponList = MutableLiveData<List<Promotion>>()
    private val openCouponDetails = SingleLiveData<Promotion>()
    private val enableDeleteAll = MutableLiveData<Boolean>()
    private val showLoading = SingleLiveData<Unit>()
    private val hideLoading = SingleLiveData<Unit>()

    fun couponList(): LiveData<List<Promotion>> = couponList
    fun openCouponDetails(): LiveData<Promotion> = openCouponDetails
    fun enableDeleteAll() = enableDeleteAll
    fun showLoading(): LiveData<Unit> = showLoading
    fun hideLoading(): LiveData<Unit> = hideLoading

    /**
     * Resets the flag so the first onResume after creation loads the list.
     */
    override fun onCreated() {
        isDataLoaded = false
    }

    private fun initCouponList() {
        // For a logged-out user nothing is loaded and no spinner is shown, and isDataLoaded stays
        // false.
        if (getUserUseCase.isUserLoggedIn()) {
            // isDataLoaded turns true only on completion. After an error, or while the stream is
            // still emitting, it stays false, so the next onResume replaces the subscription. doOnNext
            // hides the spinner on the first list, because the stream may keep emitting without
            // completing.
            couponListDisposable?.dispose()
            val disposable = getPromotionsWithProgress()
                    .doOnSubscribe { showLoading.postValue(Unit) }
                    .doFinally { hideLoading.postValue(Unit) }
                    .doOnComplete { isDataLoaded = true }
                    .doOnNext { hideLoading.postValue(Unit) }
                    .subscribe(
                            { couponList.postValue(it) },
                            { Timber.e(it) })
            couponListDisposable = disposable
            attachToViewModel(disposable)
        }
    }

    /**
     * Joins the in-progress ids with the promotion list. flatMap keeps earlier inner streams
     * alive, so each new progress emission adds another list subscription rather than replacing
     * the previous one.
     */
    private fun getPromotionsWithProgress(): Observable<List<Promotion>> {
        return managePromotionProgressUseCase
                .getPromotionProgressItems()
                .flatMap { couponsInProgress ->
                    getMyPromotionsUseCase
                            .getMyPromotionList()
                            .map { promotions: List<Promotion> ->
                                promotions.map {
                                    // Matched by userPromotionId. For example, with progress ids
                                    // [7], a promotion whose userPromotionId is 7 gets inProgress
                                    // true and every other promotion gets false.
                                    it.copy(inProgress = couponsInProgress
                                            .contains(it.userPromotionId))
                                }
                            }
                }
    }

    fun onCouponClicked(coupon: Promotion) {
        openCouponDetails.postValue(coupon)
    }

    fun onCouponRemoveClicked(coupon: Promotion) {
        // The event is logged before the request, so a removal that later fails is still counted.
        eventsController.logMixpanelEvent(MixpanelEvent.MY_LIST_PROMO_REMOVED, coupon.id)

        // On success nothing here clears inProgress. The row changes again only when the list
        // stream emits or the error branch runs.
        val disposable = editMyPromotionsUseCase.togglePromotion(coupon)
                .doOnSubscribe { notifyPromotionListItemSelected(coupon.copy(inProgress = true)) }
                .subscribe({},
                        {
                            Timber.e(it)
                            notifyPromotionListItemSelected(coupon.copy(inProgress = false))
                        })
        attachToViewModel(disposable)
    }

    /**
     * Marks every row as in progress, and on failure unmarks all of them, including rows still
     * waiting on a separate removal.
     */
    fun onClearAllClicked() {
        val disposable = editMyPromotionsUseCase
                .clearAllCoupons()
                .doOnSubscribe { setAllListProgress(true) }
                .subscribe({},
                        {
                            Timber.e(it)
                            setAllListProgress(false)
                        })
        attachToViewModel(disposable)
    }

    /**
     * couponList.value does not yet include values still pending from postValue, so two quick
     * updates can both start from the same list. If there is no value yet, the ?. chain posts
     * nothing.
     */
    private fun notifyPromotionListItemSelected(newPromotion: Promotion) {
        couponList.value
                ?.replaceFirstMatching(newPromotion) {
                    // Matched by id, while the stream's progress flags are matched by
                    // userPromotionId.
                    it.id == newPromotion.id
                }?.let { newCouponList ->
                    couponList.postValue(newCouponList)
                }
    }

    private fun setAllListProgress(progress: Boolean) {
        val promotionsWithProgress = couponList
                .value
                ?.map { it.copy(inProgress = progress) }
        // If there is no current list, this posts null to observers.
        couponList.postValue(promotionsWithProgress)
    }

    /**
     * Loading starts only while no list subscription has completed, but both analytics events are
     * logged on every resume.
     */
    fun onResume() {
        if (!isDataLoaded) initCouponList()

        eventsController.logEvent(EventsController.Event.OPENED_MY_LIST_SCREEN)
        eventsController.logMixpanelEvent(MixpanelEvent.MY_LIST_SCREEN_OPENED)
    }
}
