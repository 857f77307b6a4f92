/*
 * Abstraction over the user profile calls, with the same seven methods and return types as
 * UserInformationApi, so callers depend on this interface and not on Retrofit directly.
 */
package com.solravel.app.screen.main.profile.user.personal.network

import com.solravel.app.utils.user.entities.ChangePasswordRequest
import com.solravel.app.utils.user.entities.User
import io.reactivex.Completable
import io.reactivex.Single

interface UserInformationApiRepository {

    fun getUserInformation(): Single<User>

    fun saveUserInformation(userInformationRequest: UserInformationRequest): Completable

    fun getUserMetrics(): Single<UserMetrics>

    fun changePassword(changePasswordRequest: ChangePasswordRequest): Completable

    fun getUserMarketingPreferences(): Single<UserMarketingPreferences>

    fun setUserMarketingPreferences(userMarketingPreferences: UserMarketingPreferences): Completable

    fun sendVerification(): Completable
}
