/*
 * Inspects every response for a JSON error body. When the status and error code allow it, posts an
 * error event carrying the formatted message and a string resource id on the HTTP event bus. The
 * body is read from a cloned buffer, so the response reaches the caller unconsumed.
 */
package com.solravel.app.utils.network

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.solravel.app.utils.network.data.ErrorResponse
import com.solravel.app.utils.rxBus.http.HttpEvent
import com.solravel.app.utils.rxBus.http.HttpEventBus

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Response

class BaseNetworkInterceptor(
    private val httpEventBus: HttpEventBus,
    private val gSon: Gson,
    private val errorResourceMapper: ErrorResourceMapper
) : Interceptor {

    companion object {
        private const val EMPTY_BODY = ""
        private const val NOT_FOUND_ERROR_CODE = 404

        private val NOT_ALLOWED_ERROR_CODE_LIST = listOf(NOT_FOUND_ERROR_CODE)
        private val ALLOWED_ERROR_TYPE_LIST = listOf("Invalid")
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request()).apply { processNetworkRequest(this) }
    }

    private fun processNetworkRequest(response: Response) {
        val responseObject = try {
            gSon.fromJson(parseBody(response), ErrorResponse::class.java)
        } catch (e: JsonParseException) {
            // Bodies that are not valid JSON end processing with no event; Gson's syntax errors
            // are subclasses of JsonParseException.
            return
        }
        val errorMessage = responseObject.formatErrorMessageByLine()
        val errorMessageResource = errorResourceMapper.mapErrorMessageResource(response.code(), responseObject)
        errorMessage?.takeIf { isAllowed ->
            messageAllowedToDisplay(response.code(), isAllowed.second)
        }?.also {
            httpEventBus.send(HttpEvent.Error(it.first, errorMessageResource))
        }
    }

    /**
     * Since && binds tighter than ||, a 500 passes, a 404 fails unless its code is Invalid, and
     * even a 200 with code Invalid passes.
     */
    private fun messageAllowedToDisplay(responseCode: Int, codeType: String?): Boolean {
        return responseCode >= 400 && !NOT_ALLOWED_ERROR_CODE_LIST.contains(responseCode) ||
            ALLOWED_ERROR_TYPE_LIST.contains(codeType)
    }

    private fun ErrorResponse?.formatErrorMessageByLine(): Pair<String, String?>? {
        return this?.error?.let {
            // With details, each entry becomes a "* message" line, so two details a and b give "*
            // a" and "* b" joined by a newline; otherwise the top-level message is used, and the
            // pair's second value is the error code.
            it.details?.let { details ->
                details.joinToString(separator = "\n", transform = { "* ${it.message}" }) to it.code
            } ?: it.message to it.code
        }
    }

    private fun parseBody(response: Response): String {
        try {
            val source = response.body()?.source()?.apply {
                // Requesting Long.MAX_VALUE buffers the whole body, and reading from a clone
                // leaves the original buffer for the real consumer; the text is decoded in the
                // platform default charset.
                request(java.lang.Long.MAX_VALUE)
            }
            val buffer = source?.buffer
            val bodyString = buffer?.clone()?.readString(Charset.defaultCharset())
            return bodyString ?: EMPTY_BODY
        } catch (e: IOException) {
            return EMPTY_BODY
        }
    }
}
