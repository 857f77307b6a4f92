/*
 * Keeps the two marketing-consent flags consistent across local storage, the server and the
 * switches. On creation it posts the stored values at once, then fetches the server values, stores
 * them and posts again. A toggle sends a one-field update to the server. Storage changes only on
 * success, and on failure the switches are reset from storage.
 */
package com.solravel.app.screen.main.profile.mailing

import androidx.lifecycle.LiveData
import com.solravel.app.screen.main.profile.mailing.usecase.GetUserMarketingPreferencesUseCase
import com.solravel.app.screen.main.profile.mailing.usecase.LocalUserPreferencesUseCase
import com.solravel.app.screen.main.profile.mailing.usecase.SetUserMarketingPreferencesUseCase
import com.solravel.app.screen.main.profile.user.personal.network.UserMarketingPreferences
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData
import javax.inject.Inject
import timber.log.Timber

class MailingAndPrivacyViewModel @Inject constructor(
    private val localUserPreferencesUseCase: LocalUserPreferencesUseCase,
    private val getUserMarketingPreferencesUseCase: GetUserMarketingPreferencesUseCase,
    private val setUserMarketingPreferencesUseCase: SetUserMarketingPreferencesUseCase
) : BaseViewModel() {

    private val switchEmail = SingleLiveData<Boolean>()
    private val switchNotifications = SingleLiveData<Boolean>()

    fun switchEmail() : LiveData<Boolean> = switchEmail
    fun switchNotifications() : LiveData<Boolean> = switchNotifications

    override fun onCreated() = initPreferences()

    private fun initPreferences() {
        setCurrentOptions()
        syncPreferencesWithServer()
    }

    private fun syncPreferencesWithServer() {
        getUserMarketingPreferencesUseCase.getUserMarketingPreferences().subscribe({
            // A missing server value counts as not accepted, so null becomes false before it is
            // stored.
            localUserPreferencesUseCase.setMarketingEmailAllowed(it.marketingEmailsAccepted ?: false)
            localUserPreferencesUseCase.setMarketingNotificationsAllowed(it.marketingPushNotificationsAccepted ?: false)

            setCurrentOptions()
        }, {
            // Cached local values stay shown when the server cannot be reached.
            Timber.e(it)
        }).attachToViewModel()
    }

    private fun setCurrentOptions() {
        // postValue lets this run from subscription callbacks regardless of their thread.
        switchEmail.postValue(localUserPreferencesUseCase.isMarketingEmailAllowed())
        switchNotifications.postValue(localUserPreferencesUseCase.isMarketingNotificationsAllowed())
    }

    fun onEmailChecked(isChecked: Boolean) {
        // Stops echoes of programmatic updates. For example, if true is posted from storage, the
        // switch listener calls this with true, it matches the stored value, and nothing is sent.
        if (localUserPreferencesUseCase.isMarketingEmailAllowed() == isChecked) return

        setUserMarketingPreferencesUseCase
            .setUserMarketingPreferences(
                UserMarketingPreferences(marketingEmailsAccepted = isChecked)
            )
            .subscribe({
                // Storage is written only after the server accepts, so the two stay in agreement.
                localUserPreferencesUseCase.setMarketingEmailAllowed(isChecked)
            }, {
                Timber.e(it)
                // Reverts the switch. For example, if turning email on fails, storage still holds
                // false, so false is posted and the switch flips back. That flip calls
                // onEmailChecked(false), which returns early.
                setCurrentOptions()
            }).attachToViewModel()
    }

    fun onNotificationsChecked(isChecked: Boolean) {
        // Same echo guard as the email handler, applied to push notifications.
        if (localUserPreferencesUseCase.isMarketingNotificationsAllowed() == isChecked) return

        setUserMarketingPreferencesUseCase
            .setUserMarketingPreferences(
                UserMarketingPreferences(marketingPushNotificationsAccepted = isChecked)
            )
            .subscribe({
                localUserPreferencesUseCase.setMarketingNotificationsAllowed(isChecked)
            }, {
                Timber.e(it)
                // Restores both switches from storage after a failed push update.
                setCurrentOptions()
            }).attachToViewModel()
    }
}
