/*
 * A Retrofit interface for the account endpoints, where each method POSTs its argument as the
 * request body. Login, registration and token refresh emit a CurrentUser through a Single, while
 * reset returns a Completable that signals only completion or error.
 */
package com.solravel.app.utils.user

import com.solravel.app.utils.user.entities.CurrentUser
import com.solravel.app.utils.user.entities.EmailRegisterUser
import com.solravel.app.utils.user.entities.EmailUser
import com.solravel.app.utils.user.entities.RefreshToken
import com.solravel.app.utils.user.entities.ResetEmail
import com.solravel.app.utils.user.entities.SocialRegisterUser
import com.solravel.app.utils.user.entities.SocialUser
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface UserApi {

	/**
	 * These provider and registration names are not used by any method in this interface.
	 */
	companion object {
		const val FACEBOOK_ACCOUNT = "Facebook"
		const val GOOGLE_ACCOUNT = "Google"
		const val SOCIAL_USER_REGISTER = "RegistrationWithThirdPartyProvider"
	}

	/**
	 * The leading slash makes Retrofit resolve each path from the host root, which drops any path
	 * segment in the base URL.
	 */
	@POST("/api/v9/login")
	fun login(@Body emailUser: EmailUser): Single<CurrentUser>

	@POST("/api/v9/third-party-login")
	fun loginWithExternalToken(@Body socialLoginUser: SocialUser): Single<CurrentUser>

	@POST("/api/v9/register")
	fun register(@Body emailUser: EmailRegisterUser): Single<CurrentUser>

	@POST("/api/v9/third-party-register")
	fun registerWithExternalToken(@Body socialLoginUser: SocialRegisterUser): Single<CurrentUser>

	@POST("/api/v9/recover")
	fun reset(@Body emailUser: ResetEmail): Completable

	/**
	 * This sends a RefreshToken and gets back a CurrentUser, the same type that login returns.
	 */
	@POST("/api/v9/refresh")
	fun refreshToken(@Body refreshToken: RefreshToken): Single<CurrentUser>
}
