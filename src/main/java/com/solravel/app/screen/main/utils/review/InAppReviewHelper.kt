/*
 * Asks the Play review library for review details and, when they arrive, starts the in-app review
 * flow over the given activity. Both steps complete asynchronously through listeners, so
 * requestReview returns before either finishes.
 */
package com.solravel.app.screen.main.utils.review

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import timber.log.Timber

class InAppReviewHelper(
 private  val manager: ReviewManager) {

    fun requestReview(activity: Activity) {
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Timber.i("Review flow request successful")
                val reviewInfo: ReviewInfo = task.result
                // The completion listener ignores its task and only logs, so a failed launch looks
                // the same as a successful one here.
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener { _ ->
                    Timber.i("Review launch flow completed")
                }
            } else {
                Timber.i("Review flow request failed")
            }
        }
    }
}
