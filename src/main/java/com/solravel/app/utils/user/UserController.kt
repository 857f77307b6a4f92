/*
 * Wraps the user network calls and keeps the signed-in session in SharedPrefRepository. Login,
 * registration and refresh each yield a CurrentUser, and saveCurrentUser persists it.
 * saveCurrentUser also sets the analytics user id from a claim in the access token.
 * getValidAccessToken reads the stored token and checks its expiry. If the token expires within 45
 * minutes, it blocks on the shared refresh stream, which calls the API and saves the new session
 * through saveCurrentUser, and then returns the token it re-reads from storage. The remaining
 * members pass flags, user info and the bank account straight through to the repository.
 */
package com.solravel.app.utils.user

import com.auth0.android.jwt.JWT
import com.google.firebase.analytics.FirebaseAnalytics
import com.solravel.app.base.BaseApplication
import com.solravel.app.screen.main.profile.user.bank.network.MyBankAccount
import com.solravel.app.utils.DaggerScope
import com.solravel.app.utils.repository.SharedPrefRepository
import com.solravel.app.utils.user.entities.CurrentUser
import com.solravel.app.utils.user.entities.EmailRegisterUser
import com.solravel.app.utils.user.entities.EmailUser
import com.solravel.app.utils.user.entities.RefreshToken
import com.solravel.app.utils.user.entities.ResetEmail
import com.solravel.app.utils.user.entities.SocialRegisterUser
import com.solravel.app.utils.user.entities.SocialUser
import com.solravel.app.utils.user.entities.User
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The scope keeps one instance per BaseApplication component, so every caller of
 * getValidAccessToken goes through the same shared refresh stream.
 */
@DaggerScope(BaseApplication::class)
class UserController @Inject constructor(
    private val userApi: UserApi,
    private val sharedPrefRepository: SharedPrefRepository,
    private val analytics: FirebaseAnalytics
) {

    fun loginWithExternalToken(socialUser: SocialUser): Single<CurrentUser> {
        return userApi.loginWithExternalToken(socialUser)
    }

    fun registerWithExternalToken(socialRegisterUser: SocialRegisterUser): Single<CurrentUser> {
        return userApi.registerWithExternalToken(socialRegisterUser)
    }

    fun login(emailUser: EmailUser): Single<CurrentUser> {
        return userApi.login(emailUser)
    }

    fun register(
        password: String,
        email: String,
        referralCode: String,
        emailSpamAllowed: Boolean
    ): Single<CurrentUser> {
        // Storing the acceptance time before building the request makes termsAcceptedTime return
        // the value just saved, and that value is sent for both timestamps.
        setTermsAcceptedTime()
        return userApi.register(
            EmailRegisterUser(
                email = email,
                password = password,
                termsOfServiceAcceptedAt = termsAcceptedTime,
                referralCode = referralCode,
                marketingConsentAcceptedAt = if (emailSpamAllowed) termsAcceptedTime else ""
            )
        )
    }

    fun reset(email: String): Completable {
        return userApi.reset(ResetEmail(email))
    }

    fun saveCurrentUser(currentUser: CurrentUser) {
        // The token is decoded first, so a malformed token makes JWT throw before any part of the
        // session is written.
        setFirebaseUserId(currentUser.accessToken)
        sharedPrefRepository.saveAccessToken(currentUser.accessToken)
        sharedPrefRepository.saveRefreshToken(currentUser.refreshToken)
        sharedPrefRepository.saveAuthenticationType(currentUser.authenticationType)
        sharedPrefRepository.saveUserInformation(currentUser.user)
    }

    fun saveUserInformation(user: User) {
        sharedPrefRepository.saveUserInformation(user)
    }

    private fun setFirebaseUserId(accessToken: String) {
        val jwtToken = JWT(accessToken)

        // If the claim is absent, the safe call passes null to setUserId.
        analytics.setUserId(jwtToken.claims[API_JWT_ID_NAME]?.asString())
    }

    private val accessToken: String?
        get() = sharedPrefRepository.getAccessToken()

    /**
     * Returns null when no token is stored, and returns the stored token unchanged when it has no
     * exp claim. Example: at 10:00 the cutoff is 10:45, so a token expiring at 10:30 is refreshed
     * and one expiring at 11:00 is returned as is. The refresh blocks the calling thread, and any
     * refresh error, including InvalidUserException, is rethrown here.
     */
    fun getValidAccessToken(): String? {
        accessToken?.let {
            val jwtToken = JWT(it)
            val accessTokenExpiration = jwtToken.expiresAt
            // Dropping milliseconds matches the whole-second precision of the JWT exp claim: for
            // example, 1000.750 s becomes 1000 s.
            val currentDate =
                Date(TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(Date().time)))
            val minimalDateForRefreshToken =
                Date(currentDate.time + TimeUnit.MINUTES.toMillis(ACCESS_TOKEN_DURATION_IN_MINUTES))
            // Refresh ahead of time when the token expires within the access token duration
            return if (accessTokenExpiration != null && minimalDateForRefreshToken.after(accessTokenExpiration)) {
                refreshToken().blockingAwait()
                // Re-reads storage because the refresh saved the new token there through
                // saveCurrentUser.
                accessToken
            } else {
                it
            }
        }
        return null
    }

    private val refreshToken: String?
        get() = sharedPrefRepository.getRefreshToken()

    val authenticationType: String?
        get() = sharedPrefRepository.getAuthenticationType()

    val userInformation: User?
        get() = sharedPrefRepository.getUserInformation()

    fun setTermsAcceptedTime() {
        sharedPrefRepository.saveTermsAcceptedTime()
    }

    val termsAcceptedTime: String
        get() = sharedPrefRepository.getTermsAcceptedTime()

    fun setTutorialSeen() {
        sharedPrefRepository.setTutorialSeen()
    }

    fun isTutorialSeen(): Boolean {
        return sharedPrefRepository.isTutorialSeen()
    }

    fun setMyListTutorialSeen() {
        sharedPrefRepository.setMyListTutorialSeen()
    }

    fun isMyListTutorialSeen(): Boolean {
        return sharedPrefRepository.isMyListTutorialSeen()
    }

    fun setPromosListTutorialSeen() {
        sharedPrefRepository.setPromosListTutorialSeen()
    }

    fun isPromosListTutorialSeen(): Boolean {
        return sharedPrefRepository.isPromosListTutorialSeen()
    }

    fun deleteCurrentUser() {
        sharedPrefRepository.deleteUser()
    }

    /**
     * defer reads both tokens at subscription time rather than when the controller is built. The
     * throw becomes an onError for the subscriber. share() lets callers that subscribe while a
     * request is in flight join it instead of sending another; once it finishes, the next
     * subscription starts a fresh request.
     */
    private val refresh = Observable.defer {
        val accessToken = accessToken
        val refreshToken = refreshToken
        if (accessToken != null && refreshToken != null) {

            userApi.refreshToken(RefreshToken(accessToken, refreshToken))
                .doOnSuccess { currentUser ->
                    saveCurrentUser(currentUser)
                }.toObservable()

        } else {
            throw InvalidUserException()
        }

    }.share()

    private fun refreshToken(): Completable {
        // Drops the emitted CurrentUser, because saving already happened in doOnSuccess; only
        // completion or error reaches the caller.
        return refresh.ignoreElements()
    }

    fun saveBankAccount(myBankAccount: MyBankAccount) {
        sharedPrefRepository.saveBankAccount(myBankAccount)
    }

    fun getBankAccount(): MyBankAccount? {
        return sharedPrefRepository.getBankAccount()
    }

    fun deleteBankAccount() {
        sharedPrefRepository.deleteBankAccount()
    }

    fun isUserLoggedIn(): Boolean {
        // Both a token and stored user info are required, so a partial session counts as logged
        // out.
        return accessToken != null && userInformation != null
    }

    fun isUserVerified(): Boolean {
        // Returns false when no user info is stored.
        return userInformation?.emailVerified ?: false
    }

    fun isFirstReceiptUploaded(): Boolean {
        return sharedPrefRepository.isFirstReceiptUploaded()
    }

    fun setFirstReceiptUploaded() {
        sharedPrefRepository.setFirstReceiptUploaded()
    }

    companion object {
        private const val API_JWT_ID_NAME = "nameid"
        /**
         * Refresh window, in minutes before expiry, used by getValidAccessToken.
         */
        private const val ACCESS_TOKEN_DURATION_IN_MINUTES = 45L
    }
}
