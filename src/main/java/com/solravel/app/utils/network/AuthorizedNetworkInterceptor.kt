/*
 * Attaches the user's access token as a Bearer header when one is available and watches every
 * response for 401, which deletes the current user and posts a logout event while still returning
 * the response to the caller.
 */
package com.solravel.app.utils.network

import com.solravel.app.utils.rxBus.user.LogOutUserEvent
import com.solravel.app.utils.rxBus.user.UserEventBus
import com.solravel.app.utils.user.UserController

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class AuthorizedNetworkInterceptor(
    private val userController: UserController,
    private val userEventBus: UserEventBus
) : Interceptor {

    companion object {
        private const val AUTHORIZATION = "Authorization"
        private const val ACCESS_TOKEN_ERROR_CODE = 401
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = userController.getValidAccessToken()
        // A null token skips the header and sends the original request unchanged.
        val response = accessToken?.let {
            val authorizedRequest = chain.request().newBuilder()
                .header(AUTHORIZATION, accessToken.formatToken())
                .build()
            chain.proceed(authorizedRequest)
        } ?: chain.proceed(chain.request())

        // Checked even when no token was sent, so any 401 logs the user out.
        if (response.code() == ACCESS_TOKEN_ERROR_CODE) {
            userController.deleteCurrentUser()
            userEventBus.send(LogOutUserEvent())
        }

        return response
    }

    private fun String.formatToken() = "Bearer $this"
}
