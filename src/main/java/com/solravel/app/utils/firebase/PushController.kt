/*
 * Sends an FCM token to the server through PushApi and stores it in SharedPrefRepository only
 * after the call completes. On failure the error is logged with Timber and nothing is saved.
 */
package com.solravel.app.utils.firebase

import com.solravel.app.utils.repository.SharedPrefRepository
import javax.inject.Inject
import timber.log.Timber

class PushController @Inject constructor(
    private val pushApi: PushApi,
    private val sharedPrefRepository: SharedPrefRepository
) {

    fun register(token: String) {
        // The subscription is not kept or disposed, and no scheduler is set, so the call runs on
        // whatever thread the Retrofit adapter uses.
        pushApi.registerPushToken(PushRegistrationToken(token))
            .subscribe({ saveToken(token) }, { Timber.e(it) })
    }

    private fun saveToken(token: String) {
        sharedPrefRepository.savePushToken(token)
    }

    fun getPushToken(): String? {
        return sharedPrefRepository.getPushToken()
    }
}
