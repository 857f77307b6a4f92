/*
 * Reads and writes the marketing email and notification flags stored on the device. Each getter
 * and setter forwards one call to SharedPrefRepository, so storage, defaults and persistence
 * timing all come from that repository.
 */
package com.solravel.app.screen.main.profile.mailing.usecase

import com.solravel.app.utils.repository.SharedPrefRepository
import javax.inject.Inject

class LocalUserPreferencesUseCase @Inject constructor(
    private val sharedPrefRepository: SharedPrefRepository
) {
    fun isMarketingEmailAllowed(): Boolean {
        return sharedPrefRepository.isMarketingEmailAllowed()
    }

    fun setMarketingEmailAllowed(allowed: Boolean) {
        sharedPrefRepository.setMarketingEmailAllowed(allowed)
    }

    fun isMarketingNotificationsAllowed(): Boolean {
        return sharedPrefRepository.isMarketingNotificationsAllowed()
    }

    fun setMarketingNotificationsAllowed(allowed: Boolean) {
        sharedPrefRepository.setMarketingNotificationsAllowed(allowed)
    }
}
