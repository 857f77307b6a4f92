/*
 * Drives the user profile screen by fetching the user's metrics and profile on each resume, but
 * only while a user is logged in. Results and one-off navigation or UI events reach the view only
 * through the `LiveData` getters. Clicks either post an event for the view to act on, or run an Rx
 * request whose disposable is handed to `attachToViewModel`. The stored user serves as a fallback
 * when the profile fetch fails, and a successful fetch refreshes that stored copy.
 */
package com.solravel.app.screen.main.profile.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solravel.app.screen.landing.utils.usecases.EditUserUseCase
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase
import com.solravel.app.screen.main.profile.user.personal.usecase.GetUserInformationUseCase
import com.solravel.app.screen.main.profile.user.personal.usecase.VerifyEmailUseCase
import com.solravel.app.screen.main.profile.user.usecase.GetUserMetricsUseCase
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData
import com.solravel.app.utils.user.entities.User
import javax.inject.Inject
import timber.log.Timber

class UserInfoViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val editUserUseCase: EditUserUseCase,
    private val getUserMetricsUseCase: GetUserMetricsUseCase,
    private val getUserInformationUseCase: GetUserInformationUseCase,
    private val verifyEmailUseCase: VerifyEmailUseCase
) : BaseViewModel() {

    /**
     * Every holder is updated with `postValue`, so these updates may come from Rx callbacks on any
     * thread.
     */
    private val userInformation = MutableLiveData<User>()
    private val logOut = SingleLiveData<Unit>()
    private val openHelpAndSupport = SingleLiveData<Unit>()
    private val setTotalEarned = MutableLiveData<Float>()
    private val setApprovedClaims = MutableLiveData<Int>()
    private val setInvitedFriends = MutableLiveData<Int>()
    private val openInviteFriends = SingleLiveData<Unit>()
    private val openSettings = SingleLiveData<Unit>()
    private val openPromotions = SingleLiveData<Unit>()
    private val openAbout = SingleLiveData<Unit>()
    private val showVerificationEmailSent = SingleLiveData<Unit>()
    private val showLoading = SingleLiveData<Unit>()
    private val hideLoading = SingleLiveData<Unit>()

    fun userInformation(): LiveData<User> {
        return userInformation
    }

    fun openHelpAndSupport(): SingleLiveData<Unit> {
        return openHelpAndSupport
    }

    fun setTotalEarned(): LiveData<Float> {
        return setTotalEarned
    }

    fun setApprovedClaims(): LiveData<Int> {
        return setApprovedClaims
    }

    fun setInvitedFriends(): LiveData<Int> {
        return setInvitedFriends
    }

    fun logOut(): LiveData<Unit> {
        return logOut
    }

    fun openInviteFriends(): LiveData<Unit> {
        return openInviteFriends
    }

    fun openSettings(): LiveData<Unit> {
        return openSettings
    }

    fun openPromotions(): LiveData<Unit> {
        return openPromotions
    }

    fun openAbout(): LiveData<Unit> {
        return openAbout
    }

    fun showVerificationEmailSent(): LiveData<Unit> {
        return showVerificationEmailSent
    }

    fun showLoading(): LiveData<Unit> {
        return showLoading
    }

    fun hideLoading(): LiveData<Unit> {
        return hideLoading
    }

    /**
     * Posts `showLoading` when the subscription starts and `hideLoading` in `doFinally`, so the
     * loader closes after success, error or disposal. The three metric fields are posted
     * separately, which means observers may see them arrive one at a time.
     */
    private fun getUserMetrics() {
        val disposable = getUserMetricsUseCase.getUserMetrics()
            .doOnSubscribe { showLoading.postValue(Unit) }
            .doFinally { hideLoading.postValue(Unit) }
            .subscribe({ userMetrics ->
                setTotalEarned.postValue(userMetrics.totalEarned)
                setApprovedClaims.postValue(userMetrics.approvedClaims)
                setInvitedFriends.postValue(userMetrics.invitedFriends)
            }, { Timber.e(it) })

        attachToViewModel(disposable)
    }

    /**
     * If the remote fetch fails, `doOnError` first posts the locally stored user so the screen
     * still shows something, and then the error reaches the subscriber and is logged.
     */
    private fun getUserInformation() {
        val disposable = getUserInformationUseCase.getUserInformation()
            .doOnError { userInformation.postValue(getUserUseCase.getUserInformation()) }
            .subscribe({ savedUserInfo ->
                userInformation.postValue(savedUserInfo)
                // Saving each fetched user keeps the local copy current, so the `doOnError`
                // fallback shows the latest successfully loaded profile.
                editUserUseCase.saveUserInformation(savedUserInfo)
            }, { Timber.e(it) })

        attachToViewModel(disposable)
    }

    /**
     * Clears the stored user and bank account before posting `logOut`, so whatever the view does
     * on that event runs with local state already cleared.
     */
    fun onLogOutClicked() {
        editUserUseCase.deleteCurrentUser()
        editUserUseCase.deleteBankAccount()
        logOut.postValue(Unit)
    }

    fun onInviteFriendsClicked() {
        openInviteFriends.postValue(Unit)
    }

    fun onSettingsClicked() {
        openSettings.postValue(Unit)
    }

    fun onPromotionsClicked() {
        openPromotions.postValue(Unit)
    }

    fun onHelpAndSupportClicked() {
        openHelpAndSupport.postValue(Unit)
    }

    fun onAboutClicked() {
        openAbout.postValue(Unit)
    }

    /**
     * `showVerificationEmailSent` is posted only when `sendVerification` succeeds; a failure is
     * just logged and the user sees nothing.
     */
    fun onVerifyEmailClicked() {
        val disposable = verifyEmailUseCase.sendVerification()
            .subscribe({
                showVerificationEmailSent.postValue(Unit)
            }, { Timber.e(it) })

        attachToViewModel(disposable)
    }

    /**
     * Runs on every resume, so returning to the screen reloads both metrics and profile, and the
     * two requests run independently of each other.
     */
    fun onResume() {
        if (getUserUseCase.isUserLoggedIn()) {
            getUserMetrics()
            getUserInformation()
        }
    }
}
