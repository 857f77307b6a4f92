/*
 * Retrofit declarations for the user profile endpoints, all under /api/v9/user. Reads return an
 * RxJava Single holding the parsed body, and writes return a Completable that carries no body and
 * only reports success or error. The repository in this package forwards to these methods.
 */
package com.solravel.app.screen.main.profile.user.personal.network

import com.solravel.app.utils.user.entities.ChangePasswordRequest
import com.solravel.app.utils.user.entities.User
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface UserInformationApi {
    @GET("/api/v9/user/me")
    fun getUserInformation(): Single<User>

    /**
     * PUT serializes the whole UserInformationRequest as the request body, nullable fields
     * included.
     */
    @PUT("/api/v9/user/user-information")
    fun saveUserInformation(@Body userRequest: UserInformationRequest): Completable

    @GET("/api/v9/user/metrics")
    fun getUserMetrics(): Single<UserMetrics>

    @POST("/api/v9/user/change-password")
    fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): Completable

    @GET("/api/v9/user/marketing-preferences")
    fun getUserMarketingPreferences(): Single<UserMarketingPreferences>

    @PUT("/api/v9/user/marketing-preferences")
    fun setUserMarketingPreferences(@Body userMarketingPreferences: UserMarketingPreferences): Completable

    /**
     * Sends no body; the result only shows whether the server accepted the request.
     */
    @POST("/api/v9/user/send-verification")
    fun sendVerification(): Completable
}
