/*
 * Retrofit endpoint that posts the app's build details and receives a version status string.
 */
package com.solravel.app.screen.main.utils.version

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface VersionApi {

    @POST("/api/v9/version")
    fun getVersion(
        @Body versionRequest: VersionRequest
    ): Single<VersionResponse>
}
