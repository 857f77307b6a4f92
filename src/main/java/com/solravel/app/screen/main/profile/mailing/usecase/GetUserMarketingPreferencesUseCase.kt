/*
 * Fetches the user's marketing preferences from the server as a Single. The request goes straight
 * to UserInformationApiRepository, with no caching, mapping or error handling added here.
 */
package com.solravel.app.screen.main.profile.mailing.usecase

import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepository
import com.solravel.app.screen.main.profile.user.personal.network.UserMarketingPreferences
import io.reactivex.Single
import javax.inject.Inject

class GetUserMarketingPreferencesUseCase @Inject constructor(
    private val userInformationApiRepository: UserInformationApiRepository
) {
    fun getUserMarketingPreferences(): Single<UserMarketingPreferences> =
        userInformationApiRepository.getUserMarketingPreferences()
}
