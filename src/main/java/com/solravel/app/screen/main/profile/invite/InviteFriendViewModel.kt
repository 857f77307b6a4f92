/*
 * Backs the invite-friend screen: for a logged-in user it publishes the referral code, builds a
 * shareable link for it, and loads referral statistics and reward configuration through Rx
 * subscriptions tied to the ViewModel. The link and the invitee reward arrive asynchronously into
 * two private fields. A later invite click reads both fields to emit a share event pairing the
 * formatted invitee reward with the link.
 */
package com.solravel.app.screen.main.profile.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase
import com.solravel.app.screen.main.profile.invite.entity.ReferralStatistics
import com.solravel.app.screen.main.profile.invite.usecase.GetReferralConfigurationUseCase
import com.solravel.app.screen.main.profile.invite.usecase.GetReferralStatisticsUseCase
import com.solravel.app.screen.main.utils.formatter.PriceFormatter
import com.solravel.app.utils.firebase.link.ReferralCodeDynamicLinkHelper
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData
import javax.inject.Inject
import timber.log.Timber

class InviteFriendViewModel @Inject constructor(
        private val getUserUseCase: GetUserUseCase,
        private val getReferralStatisticsUseCase: GetReferralStatisticsUseCase,
        private val getReferralConfigurationUseCase: GetReferralConfigurationUseCase,
        private val priceFormatter: PriceFormatter,
        private val dynamicLinkHelper: ReferralCodeDynamicLinkHelper
) : BaseViewModel() {

    /**
     * Stays 0.0 until an active configuration arrives, so a share before then formats a zero
     * reward.
     */
    private var inviteeAmount: Double = 0.0

    private val referralCode = MutableLiveData<String>()
    private val referralStatistics = MutableLiveData<ReferralStatistics>()
    private val referralRewardAmount = MutableLiveData<String>()
    /**
     * The first element is the formatted invitee reward and the second is the link to share.
     */
    private val shareReferralCode = SingleLiveData<Pair<String, String>>()
    private val referralNotActive = MutableLiveData<Unit>()

    /**
     * Stays empty until the link request completes, and stays empty for good when the user has no
     * referral code.
     */
    private var referralDynamicLink = ""

    fun referralCode(): LiveData<String> = referralCode

    fun referralStatistics(): LiveData<ReferralStatistics> = referralStatistics

    fun referralRewardAmount(): LiveData<String> = referralRewardAmount

    fun shareReferralCode(): LiveData<Pair<String, String>> = shareReferralCode

    fun referralNotActive(): LiveData<Unit> = referralNotActive

    override fun onCreated() {
        if (getUserUseCase.isUserLoggedIn()) {
            // A missing user or code skips link creation, so invite clicks emit nothing, but
            // statistics and configuration still load.
            getUserUseCase.getUserInformation()?.referralCode?.let { referralCode ->
                this.referralCode.postValue(referralCode)
                createDynamicLink(referralCode)
            }
            getReferralStatistics()
            getReferralConfiguration()
        }
    }

    fun onInviteFriendClicked() {
        // This ignores clicks that arrive before the link callback has set a value, so the screen
        // never shares an empty link.
        if (referralDynamicLink.isNotEmpty()) {
            shareReferralCode.postValue(
                    priceFormatter.formatIgnoringZerosWithCurrency(inviteeAmount) to referralDynamicLink
            )
        }
    }

    private fun getReferralStatistics() {
        getReferralStatisticsUseCase.getReferralStatistics()
                .subscribe({ statistics ->
                    referralStatistics.postValue(statistics)
                }, { error -> Timber.e(error) })
                .attachToViewModel()
    }

    private fun getReferralConfiguration() {
        getReferralConfigurationUseCase.getReferralConfiguration()
                .subscribe({ configuration ->
                    if (configuration.isActive) {
                        // The referrer reward is only shown to the user, while the invitee reward
                        // is kept for the share message.
                        referralRewardAmount.postValue(priceFormatter.formatIgnoringZerosWithCurrency(configuration.referrerReward))
                        inviteeAmount = configuration.inviteeReward
                    } else {
                        // An inactive configuration leaves inviteeAmount at its previous value and
                        // posts no reward amount.
                        referralNotActive.postValue(Unit)
                    }
                }, { error -> Timber.e(error) })
                .attachToViewModel()
    }

    private fun createDynamicLink(referralCode: String) {
        val link = dynamicLinkHelper.createDynamicLink(referralCode)
        // The long URI is kept so both callbacks can fall back to it.
        val dynamicUri = link.uri

        // Fall back to the long link when shortening fails or yields no link
        Firebase.dynamicLinks.shortLinkAsync {
            longLink = link.uri
        }
                .addOnSuccessListener { (shortLink, _) ->
                    referralDynamicLink = shortLink?.toString() ?: dynamicUri.toString()
                }
                .addOnFailureListener { exception ->
                    Timber.e(exception)
                    referralDynamicLink = dynamicUri.toString()
                }
    }
}
