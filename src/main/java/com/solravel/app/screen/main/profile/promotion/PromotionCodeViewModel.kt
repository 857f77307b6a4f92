/*
 * Submits a referral code and tells the fragment once the claim succeeds. On success, it logs an
 * analytics event and posts a one-shot Unit through SingleLiveData. On failure, it only logs the
 * error, so the screen stays open and shows nothing new.
 */
package com.solravel.app.screen.main.profile.promotion

import androidx.lifecycle.LiveData
import com.solravel.app.screen.main.profile.promotion.network.ReferralRequest
import com.solravel.app.utils.firebase.analytics.EventsController
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData
import javax.inject.Inject
import timber.log.Timber

class PromotionCodeViewModel @Inject constructor(
    private val claimRewardUseCase: ClaimRewardUseCase,
    private val eventsController: EventsController
) : BaseViewModel() {

    private val referralCodeClaimed = SingleLiveData<Unit>()
    /**
     * Exposed as read-only LiveData, so only this view model can post to it.
     */
    fun referralCodeClaimed() = referralCodeClaimed as LiveData<Unit>

    fun onApplyClicked(referralCode: String) {
        // Each click starts its own claim request. Nothing here cancels or blocks a request that
        // is already in flight.
        attachToViewModel(
            claimRewardUseCase
                .claimReward(ReferralRequest(referralCode))
                .subscribe({
                    eventsController.logMixpanelEvent(MixpanelEvent.PROMO_CODE_SUCCESS)
                    // postValue can be called from any thread, so the callback does not need to
                    // run on the main thread.
                    referralCodeClaimed.postValue(Unit)
                }, {
                    // A failed claim is not confirmed; no success event is posted.
                    Timber.e(it)
                })
        )
    }
}
