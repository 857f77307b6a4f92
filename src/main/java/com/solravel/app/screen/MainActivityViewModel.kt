/*
 * Turns bus events, version checks, push-token state and deep links into LiveData signals that the
 * main activity observes. Each signal is a private SingleLiveData with a public getter that
 * exposes it only as read-only LiveData. When onCreated runs, it subscribes to the HTTP and user
 * event buses, posts the first screen signals, and starts the token and version checks. Each
 * subscription goes to attachToViewModel. The screen calls the on* and handle* methods, and each
 * one posts to its matching signal.
 */
package com.solravel.app.screen

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import com.google.firebase.messaging.FirebaseMessaging
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase
import com.solravel.app.screen.main.utils.usecase.ManagePromotionProgressUseCase
import com.solravel.app.screen.main.utils.version.GetVersionStatusUseCase
import com.solravel.app.screen.main.utils.version.VersionStatus
import com.solravel.app.utils.firebase.PushController
import com.solravel.app.utils.firebase.analytics.EventsController
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData
import com.solravel.app.utils.notification.DeepLinkAction
import com.solravel.app.utils.notification.DeepLinkActionParser
import com.solravel.app.utils.rxBus.http.HttpEvent
import com.solravel.app.utils.rxBus.http.HttpEventBus
import com.solravel.app.utils.rxBus.user.LogOutUserEvent
import com.solravel.app.utils.rxBus.user.UserEventBus
import javax.inject.Inject
import timber.log.Timber

/**
 * Every collaborator comes in through constructor injection, so tests can pass in fakes for the
 * buses, the use cases and the push controller.
 */
class MainActivityViewModel @Inject constructor(
    private val httpEventBus: HttpEventBus,
    private val userEventBus: UserEventBus,
    private val getUserUseCase: GetUserUseCase,
    private val managePromotionProgressUseCase: ManagePromotionProgressUseCase,
    private val pushController: PushController,
    private val eventsController: EventsController,
    private val getVersionStatusUseCase: GetVersionStatusUseCase,
    private val deepLinkActionParser: DeepLinkActionParser
) : BaseViewModel() {

    /**
     * Every pair below follows one pattern: only this class posts to the private field, and
     * observers get it through the getter as plain LiveData.
     */
    private val _httpErrorEvent = SingleLiveData<String>()
    fun httpErrorEvent(): LiveData<String> = _httpErrorEvent

    private val _httpErrorResourceEvent = SingleLiveData<Int>()
    fun httpErrorResourceEvent(): LiveData<Int> = _httpErrorResourceEvent

    private val _httpStartEvent = SingleLiveData<Unit>()
    fun httpStartEvent(): LiveData<Unit> = _httpStartEvent

    private val _httpStopEvent = SingleLiveData<Unit>()
    fun httpStopEvent(): LiveData<Unit> = _httpStopEvent

    private val _openWelcomeScreen = SingleLiveData<Unit>()
    fun openWelcomeScreen(): LiveData<Unit> = _openWelcomeScreen

    private val _openBrowseScreen = SingleLiveData<Unit>()
    fun openBrowseScreen(): LiveData<Unit> = _openBrowseScreen

    private val _openTutorialScreen = SingleLiveData<Unit>()
    fun openTutorialScreen(): LiveData<Unit> = _openTutorialScreen

    private val _openPromosDetailsTutorial = SingleLiveData<Unit>()
    fun openPromosDetailsTutorial(): LiveData<Unit> = _openPromosDetailsTutorial

    /**
     * These three overlay signals carry the screen Rect of the view to highlight, which the caller
     * passes in unchanged.
     */
    private val _showPromosNameTutorialOverlay = SingleLiveData<Rect>()
    fun showPromosNameTutorialOverlay(): LiveData<Rect> = _showPromosNameTutorialOverlay

    private val _showPromosCouponTutorialOverlay = SingleLiveData<Rect>()
    fun showPromosCouponTutorialOverlay(): LiveData<Rect> = _showPromosCouponTutorialOverlay

    private val _showPromosAvailableAtOverlay = SingleLiveData<Rect>()
    fun showPromosAvailableAtOverlay(): LiveData<Rect> = _showPromosAvailableAtOverlay

    private val _onEndTutorial = SingleLiveData<Unit>()
    fun onEndTutorial(): LiveData<Unit> = _onEndTutorial

    private val _scrollToCoupon = SingleLiveData<Unit>()
    fun scrollToCoupon(): LiveData<Unit> = _scrollToCoupon

    private val _scrollToAvailableAt = SingleLiveData<Unit>()
    fun scrollToAvailableAt(): LiveData<Unit> = _scrollToAvailableAt

    /**
     * Only checkVersionStatus posts these two update signals, each for a different VersionStatus
     * value.
     */
    private val _initFlexibleUpdate = SingleLiveData<Unit>()
    fun initFlexibleUpdate(): LiveData<Unit> = _initFlexibleUpdate

    private val _initImmediateUpdate = SingleLiveData<Unit>()
    fun initImmediateUpdate(): LiveData<Unit> = _initImmediateUpdate

    private val _openPromosDetailsById = SingleLiveData<String>()
    fun openPromosDetailsById(): LiveData<String> = _openPromosDetailsById

    private val _openBalance = SingleLiveData<Unit>()
    fun openBalance(): LiveData<Unit> = _openBalance

    private val _openRegisterReferral = SingleLiveData<String>()
    fun openRegisterReferral(): LiveData<String> = _openRegisterReferral

    private val _openInviteFriends = SingleLiveData<Unit>()
    fun openInviteFriends(): LiveData<Unit> = _openInviteFriends

    /**
     * The bus subscriptions come before the screen signals. The browse signal is always posted,
     * and the tutorial signal follows only for a user who has not seen it, so both can be posted
     * in one launch.
     */
    override fun onCreated() {
        eventsController.logEvent(EventsController.Event.APPLICATION_LAUNCHED)
        subscribeHttpEvents()
        subscribeLogoutEvent()

        _openBrowseScreen.postValue(Unit)

        if (!getUserUseCase.isTutorialSeen())
            _openTutorialScreen.postValue(Unit)

        // This returns at once unless a token lookup is needed. The lookup itself runs
        // asynchronously, and onCreated does not wait for it.
        checkIfTokenIsRegistered()

        checkVersion()
    }

    private fun checkVersion() {
        // An error from the version stream is only logged, and no update signal is posted.
        val disposable = getVersionStatusUseCase.getVersionStatus()
            .subscribe(::checkVersionStatus, Timber::e)

        attachToViewModel(disposable)
    }

    /**
     * An OBSOLETE status posts the flexible update and UNSUPPORTED posts the immediate one. Any
     * other status posts nothing.
     */
    private fun checkVersionStatus(versionStatus: VersionStatus) {
        when (versionStatus) {
            VersionStatus.OBSOLETE -> _initFlexibleUpdate.postValue(Unit)
            VersionStatus.UNSUPPORTED -> _initImmediateUpdate.postValue(Unit)
            else -> {
            }
        }
    }

    private fun subscribeHttpEvents() {
        attachToViewModel(httpEventBus.subscribeForEvents(::handle))
    }

    private fun subscribeLogoutEvent() {
        attachToViewModel(
            userEventBus.subscribeForEvents { event ->
                when (event) {
                    is LogOutUserEvent -> {
                        // Only LogOutUserEvent gets a response here; every other user event is
                        // ignored.
                        _openWelcomeScreen.postValue(Unit)
                    }
                }
            }
        )
    }

    private fun handle(event: HttpEvent) {
        when (event) {
            is HttpEvent.SendReceipt -> {
                // A receipt being sent passes the userPromotionId of each of its claims. Upload
                // success and failure both pass an empty list instead.
                managePromotionProgressUseCase.updatePromotionProgressItems(event.promotionClaims.map {
                    it.userPromotionId
                })
            }
            is HttpEvent.ReceiptUploadSuccess -> {
                managePromotionProgressUseCase.updatePromotionProgressItems(listOf())
            }
            is HttpEvent.ReceiptUploadFailed -> {
                managePromotionProgressUseCase.updatePromotionProgressItems(listOf())
            }
            is HttpEvent.Error -> {
                // A resource id takes priority over a message. For example, an Error with resId
                // set and a message set posts only the resource id, and an Error with both null
                // posts nothing.
                when {
                    event.resId != null -> _httpErrorResourceEvent.postValue(event.resId)
                    event.message != null -> _httpErrorEvent.postValue(event.message)
                }
            }
            is HttpEvent.Start -> _httpStartEvent.postValue(Unit)
            is HttpEvent.Stop -> _httpStopEvent.postValue(Unit)
        }
    }

    private fun checkIfTokenIsRegistered() {
        // A token is fetched only when the user is logged in and the push controller has none
        // stored yet. Logged-out users and users who already have a token return here.
        if(!getUserUseCase.isUserLoggedIn() || pushController.getPushToken() != null) return
        // The listener runs after the asynchronous request completes. A failed task is logged as a
        // warning and nothing is registered, and a null result is skipped.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.w(task.exception)
                return@addOnCompleteListener
            }
            val token = task.result
            Timber.d(token)
            token?.let { pushController.register(it) }
        }
    }

    fun onShowPromosNameTutorialOverlay(rect: Rect) {
        _showPromosNameTutorialOverlay.postValue(rect)
    }

    fun onShowPromosCouponTutorialOverlay(rect: Rect) {
        _showPromosCouponTutorialOverlay.postValue(rect)
    }

    fun onShowPromosAvailableAtTutorialOverlay(rect: Rect) {
        _showPromosAvailableAtOverlay.postValue(rect)
    }

    /**
     * The tutorial state is persisted through the use case before the end signal is posted.
     */
    fun onTutorialOverlayFinished() {
        getUserUseCase.setPromosListTutorialSeen()
        _onEndTutorial.postValue(Unit)
    }

    fun onScrollToCoupon() {
        _scrollToCoupon.postValue(Unit)
    }

    fun onScrollToAvailableAt() {
        _scrollToAvailableAt.postValue(Unit)
    }

    fun onPromosItemClicked() {
        _openPromosDetailsTutorial.postValue(Unit)
    }

    /**
     * Notification extras and URIs are parsed by different parser methods, but both lead into the
     * same handleDeepLinkAction.
     */
    fun handleNewIntent(bundle: Bundle) {
        val deepLinkAction = deepLinkActionParser.parseFromBundle(bundle)
        handleDeepLinkAction(deepLinkAction)
    }

    fun handleUri(uri: Uri) {
        val deepLinkAction = deepLinkActionParser.parseDeepLinkActionFromUri(uri)
        handleDeepLinkAction(deepLinkAction)
    }

    /**
     * The login state decides which action codes apply. Any code not listed for the current state
     * is dropped without a signal; for example, action 4 while logged in does nothing.
     */
    private fun handleDeepLinkAction(deepLinkAction: DeepLinkAction) {
        val isLoggedIn = getUserUseCase.isUserLoggedIn()

        if(isLoggedIn) {
            // 1: promotion details, 2: balance, 5: invite friends
            when(deepLinkAction.action) {
                1 -> {
                    // An action 1 with an empty promotionId posts nothing, so the details screen
                    // never opens without an id.
                    if(deepLinkAction.promotionId.isNotEmpty()) {
                        _openPromosDetailsById.postValue(deepLinkAction.promotionId)
                    }
                }
                2 -> _openBalance.postValue(Unit)
                5 -> _openInviteFriends.postValue(Unit)
            }
        } else {
            // 4: register with a referral code
            when(deepLinkAction.action) {
                4 -> _openRegisterReferral.postValue(deepLinkAction.referralCode)
            }
        }
    }
}
