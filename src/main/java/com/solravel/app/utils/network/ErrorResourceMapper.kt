/*
 * Maps an HTTP status and a parsed error body to a string resource id for the user, or to null
 * when nothing matches.
 */
package com.solravel.app.utils.network

import com.solravel.app.R
import com.solravel.app.utils.network.data.ErrorResponse
import com.solravel.app.utils.network.data.ErrorType

class ErrorResourceMapper {

    fun mapErrorMessageResource(
        errorCode: Int,
        responseObject: ErrorResponse?
    ): Int? {
        return when (errorCode) {
            400 -> {
                if (responseObject?.error?.code == ErrorType.BAD_ARGUMENT.type) {
                    // A bad-argument 400 whose details name BAD_ARGUMENT's target means a
                    // duplicate user name; any other bad argument gets the generic message.
                    if (responseObject?.error?.details?.map { it.target }?.contains(ErrorType.BAD_ARGUMENT.target) == true) {
                        R.string.duplicateUserName
                    } else {
                        R.string.badArgument
                    }
                } else {
                    // Other 400 codes are matched against every ErrorType by type, and no match or
                    // a null body gives null.
                    ErrorType.values()
                        .firstOrNull { it.type == responseObject?.error?.code }
                        ?.errorResourceId
                }
            }
            404 -> {
                if (responseObject?.error?.code == ErrorType.NOT_FOUND.type) {
                    ErrorType.NOT_FOUND.errorResourceId
                } else {
                    null
                }
            }
            401 -> R.string.server_error_401
            403 -> R.string.server_error_403
            else -> null
        }
    }
}
