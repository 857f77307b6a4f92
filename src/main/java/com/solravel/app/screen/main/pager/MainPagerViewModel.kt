/*
 * Turns the main pager's tab and camera clicks into navigation events. Each event is gated on
 * checks from GetUserUseCase: whether the user is logged in, whether the promos tutorial has been
 * seen, and whether the user is verified. When a check fails, the model emits a prompt event
 * instead of the navigation event. onCreated subscribes to the user's promotions to drive the My
 * List badge, and to the HTTP event bus so that SendReceipt switches to the promos tab. Both
 * subscriptions are attached to the view model. A promotion id that arrives before the promos page
 * exists is held in promotionId, and onPageChanged replays it.
 */
package com.solravel.app.screen.main.pager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solravel.app.screen.landing.utils.usecases.EditUserUseCase
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase
import com.solravel.app.screen.main.profile.user.personal.usecase.GetUserInformationUseCase
import com.solravel.app.screen.main.utils.usecase.GetMyPromotionsUseCase
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData
import com.solravel.app.utils.rxBus.http.HttpEvent
import com.solravel.app.utils.rxBus.http.HttpEventBus
import com.solravel.app.utils.user.entities.User
import javax.inject.Inject
import timber.log.Timber

internal class MainPagerViewModel @Inject constructor(
    private val getMyPromotionsUseCase: GetMyPromotionsUseCase,
    private val httpEventBus: HttpEventBus,
    private val getUserUseCase: GetUserUseCase,
    private val getUserInformationUseCase: GetUserInformationUseCase,
    private val editUserUseCase: EditUserUseCase
) : BaseViewModel() {

    private val openCameraLiveData = SingleLiveData<Unit>()
    private val openPromosLiveData = SingleLiveData<Unit>()
    private val openMyListLiveData = SingleLiveData<Unit>()
    private val openBalanceLiveData = SingleLiveData<Unit>()
    private val openSettingsLiveData = SingleLiveData<Unit>()
    /**
     * Unlike the other fields this is plain MutableLiveData, so the last badge count is kept and
     * delivered again to new observers.
     */
    private val showMyListCouponsLiveData = MutableLiveData<Int>()
    private val showRegisterMessageFragmentLiveData = SingleLiveData<Unit>()
    private val showAddPromosMessageLiveData = SingleLiveData<Unit>()
    private val showUnverifiedUserMessageLiveData = SingleLiveData<Unit>()
    private val openPromotionByIdLiveData: SingleLiveData<String> = SingleLiveData()
    /**
     * Set to true on the first onPageChanged and never reset.
     */
    private var promosPageCreated = false
    /**
     * The id waiting to be opened once the promos page exists.
     */
    private var promotionId: String? = null

    fun openCamera(): LiveData<Unit> = openCameraLiveData
    fun openPromos(): LiveData<Unit> = openPromosLiveData
    fun openMyList(): LiveData<Unit> = openMyListLiveData
    fun openBalance(): LiveData<Unit> = openBalanceLiveData
    fun openSettings(): LiveData<Unit> = openSettingsLiveData
    fun showMyListCoupons(): MutableLiveData<Int> = showMyListCouponsLiveData
    fun showRegisterMessageFragment(): LiveData<Unit> = showRegisterMessageFragmentLiveData
    fun showAddPromosMessage(): LiveData<Unit> = showAddPromosMessageLiveData
    fun showUnverifiedUserMessage(): LiveData<Unit> = showUnverifiedUserMessageLiveData
    fun openPromotionById(): LiveData<String> = openPromotionByIdLiveData

    /**
     * An activated camera opens only when the tutorial is seen and the user is verified. Because
     * of &&, the verification check and its network refresh run only when the tutorial is seen.
     * This branch has no login check.
     */
    fun onCameraClicked(isActivated: Boolean) {
        if (isActivated) {
            if (isTutorialOverlaySeen() && isUserVerified()) {
                openCameraLiveData.postValue(Unit)
            }
        } else {
            // Not activated: a logged-in user gets the add-promos message, and anyone else gets
            // the registration prompt.
            if (isUserLoggedIn()) {
                showAddPromosMessageLiveData.postValue(Unit)
            } else {
                showRegisterMessageFragmentLiveData.postValue(Unit)
            }
        }
    }

    fun onPromosClicked() {
        openPromosLiveData.postValue(Unit)
    }

    /**
     * Returns true only when the event was posted. A logged-out user gets the registration prompt
     * and false. A logged-in user who has not seen the tutorial gets false with no message.
     */
    fun onMyListClicked(): Boolean {
        return if (isUserLoggedIn() && isTutorialOverlaySeen()) {
            openMyListLiveData.postValue(Unit)
            true
        } else {
            false
        }
    }

    /**
     * Same gate and return contract as onMyListClicked.
     */
    fun onBalanceClicked(): Boolean {
        return if (isUserLoggedIn() && isTutorialOverlaySeen()) {
            openBalanceLiveData.postValue(Unit)
            true
        } else {
            false
        }
    }

    /**
     * Same gate and return contract as onMyListClicked.
     */
    fun onSettingsClicked(): Boolean {
        return if (isUserLoggedIn() && isTutorialOverlaySeen()) {
            openSettingsLiveData.postValue(Unit)
            true
        } else {
            false
        }
    }

    override fun onCreated() {
        // Badge count is the list size, so three promotions post 3; errors are only logged.
        attachToViewModel(
            getMyPromotionsUseCase.getMyPromotionList()
                .subscribe({ promotions -> setMyListBadge(promotions.size) }, Timber::e)
        )

        // Only SendReceipt reacts, by switching to the promos tab; every other event is ignored.
        attachToViewModel(
            httpEventBus.subscribeForEvents { event ->
                when (event) {
                    is HttpEvent.SendReceipt -> onPromosClicked()
                    else -> {}
                }
            }
        )
    }

    private fun setMyListBadge(couponCount: Int) {
        showMyListCouponsLiveData.postValue(couponCount)
    }

    /**
     * Also posts the registration prompt when it returns false, so every caller shows that prompt
     * for a logged-out user.
     */
    private fun isUserLoggedIn(): Boolean {
        return if (getUserUseCase.isUserLoggedIn()) {
            true
        } else {
            showRegisterMessageFragmentLiveData.postValue(Unit)
            false
        }
    }

    private fun isTutorialOverlaySeen(): Boolean {
        return getUserUseCase.isPromosListTutorialSeen()
    }

    // When the cached user is not verified, refreshes the user from the server and
    // shows the unverified message if the e-mail is still unverified or the refresh fails.
    private fun isUserVerified(): Boolean {
        // The cached flag is returned at once, and the refresh below never changes this return
        // value. An unverified user's click therefore never opens the camera, even if the server
        // reports the user as verified; only a later click re-reads the flag.
        val isUserVerified = getUserUseCase.isUserVerified()
        if (!isUserVerified) {
            attachToViewModel(
                getUserInformationUseCase.getUserInformation()
                    .doOnError { showUnverifiedUserMessageLiveData.postValue(Unit) }
                    .subscribe({ user: User ->
                        val emailVerified = user.emailVerified
                        // The refreshed user is saved whether or not the e-mail is verified.
                        editUserUseCase.saveUserInformation(user)
                        if (!emailVerified) {
                            showUnverifiedUserMessageLiveData.postValue(Unit)
                        }
                    }, Timber::e)
            )
        }
        return isUserVerified
    }

    // Until the promos page exists, the id is kept and opened from onPageChanged().
    fun onOpenPromotionDetails(promoId: String) {
        if (promosPageCreated) {
            // Cleared before posting, so later page changes do not reopen the same promotion.
            promotionId = null
            openPromotionByIdLiveData.postValue(promoId)
        } else {
            promotionId = promoId
        }
    }

    fun onPageChanged() {
        // The flag is set before the replay, so the nested call posts the id instead of storing it
        // again. For example, "p1" requested early is stored, then posted here and cleared.
        promosPageCreated = true
        promotionId?.let { onOpenPromotionDetails(it) }
    }
}
