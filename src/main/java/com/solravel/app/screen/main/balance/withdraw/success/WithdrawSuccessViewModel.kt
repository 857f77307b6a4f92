/*
 * Turns a done click into two one-shot events, a review request followed by a close. Both are
 * exposed read-only as LiveData, while the mutable SingleLiveData instances stay private.
 */
package com.solravel.app.screen.main.balance.withdraw.success

import androidx.lifecycle.LiveData

import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData

import javax.inject.Inject

class WithdrawSuccessViewModel @Inject constructor() : BaseViewModel() {

    private val closeSuccessLiveData = SingleLiveData<Unit>()
    fun closeSuccess(): LiveData<Unit> = closeSuccessLiveData

    private val requestReviewLiveData = SingleLiveData<Unit>()
    fun requestReview(): LiveData<Unit> = requestReviewLiveData

    fun onDoneClicked() {
        // Posted before the close event, so the review request is queued ahead of it.
        requestReviewLiveData.postValue(Unit)

        closeSuccessLiveData.postValue(Unit)
    }
}
