/*
 * Implements the repository by passing each call straight to the injected UserInformationApi and
 * returning its Single or Completable unchanged, with no caching, mapping, thread switching or
 * error handling added. Retrofit's Rx calls are cold, so no request is sent until a caller
 * subscribes, and each new subscription sends a new request.
 */
package com.solravel.app.screen.main.profile.user.personal.network

import com.solravel.app.utils.user.entities.ChangePasswordRequest
import com.solravel.app.utils.user.entities.User
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class UserInformationApiRepositoryImpl @Inject constructor(
    private val userInformationApi: UserInformationApi
) : UserInformationApiRepository {

    override fun getUserInformation(): Single<User> {
        return userInformationApi.getUserInformation()
    }

    override fun saveUserInformation(userInformationRequest: UserInformationRequest): Completable {
        return userInformationApi.saveUserInformation(userInformationRequest)
    }

    override fun getUserMetrics(): Single<UserMetrics> {
        return userInformationApi.getUserMetrics()
    }

    override fun changePassword(changePasswordRequest: ChangePasswordRequest): Completable {
        return userInformationApi.changePassword(changePasswordRequest)
    }

    override fun getUserMarketingPreferences(): Single<UserMarketingPreferences> {
        return userInformationApi.getUserMarketingPreferences()
    }

    override fun setUserMarketingPreferences(userMarketingPreferences: UserMarketingPreferences): Completable {
        return userInformationApi.setUserMarketingPreferences(userMarketingPreferences)
    }

    override fun sendVerification(): Completable {
        return userInformationApi.sendVerification()
    }
}
