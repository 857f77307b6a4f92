/*
 * Sends updated marketing preferences to the server by delegating to UserInformationApiRepository.
 * The Completable is returned unchanged, so the caller subscribes, picks threads and handles
 * errors.
 */
package com.solravel.app.screen.main.profile.mailing.usecase

import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepository
import com.solravel.app.screen.main.profile.user.personal.network.UserMarketingPreferences
import io.reactivex.Completable
import javax.inject.Inject

class SetUserMarketingPreferencesUseCase @Inject constructor(
    private val userInformationApiRepository: UserInformationApiRepository
) {
    fun setUserMarketingPreferences(userMarketingPreferences: UserMarketingPreferences): Completable =
        userInformationApiRepository.setUserMarketingPreferences(userMarketingPreferences)
}
