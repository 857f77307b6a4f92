/*
 * Retrofit declaration of the PUT call that sends a push registration token as the request body;
 * the Completable reports only success or failure.
 */
package com.solravel.app.utils.firebase

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.PUT

interface PushApi {
    @PUT("/api/v9/notifications/subscriptions")
    fun registerPushToken(
        @Body pushRegistrationToken: PushRegistrationToken
    ): Completable
}
