/*
 * Adds a User-Agent header, built once at construction, and a fresh random UUID as x-request-id to
 * every request passing through.
 */
package com.solravel.app.utils.network

import java.io.IOException
import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Response

class HttpHeaderInterceptor(userAgentHeaderFactory: UserAgentHeaderFactory) : Interceptor {

    private val userAgentValue = userAgentHeaderFactory.create()

    companion object {
        private const val HEADER_KEY_USER_AGENT = "User-Agent"
        private const val HEADER_KEY_X_REQUEST_ID = "x-request-id"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestId = "${UUID.randomUUID()}"
        val customizedRequest = chain.request().newBuilder()
            .addHeader(HEADER_KEY_USER_AGENT, userAgentValue)
            .addHeader(HEADER_KEY_X_REQUEST_ID, requestId)

        return chain.proceed(customizedRequest.build())
    }
}
