/*
 * Builds a User-Agent style header string from the product name, header version and device
 * details. The key/value map is filled once when the factory is constructed, so the UUID from
 * UuidProvider is read at that point and reused by every create call.
 */
package com.solravel.app.utils.network

import android.os.Build
import com.solravel.app.utils.providers.UuidProvider
import javax.inject.Inject

class UserAgentHeaderFactory @Inject constructor(
    private val uuidProvider: UuidProvider
) {

    /**
     * LinkedHashMap keeps insertion order, so the entries always appear as os, build, device,
     * uuid.
     */
    private val keyMap: LinkedHashMap<String, String> = linkedMapOf(
        KEY_OS to getOsValue(),
        KEY_BUILD to getBuildValue(),
        KEY_DEVICE to getDeviceValue(),
        KEY_UUID to getUuidValue()
    )

    fun create(): String = StringBuilder().apply {
        append(PRODUCT)
        append(SEPARATOR_SLASH)
        append(HEADER_VERSION)
        append(SEPARATOR_SPACE)
        append("(")
        keyMap.forEach { (key, value) ->
            append("$key$SEPARATOR_KEYS$value$SEPARATOR_VALUES")
        }
        // Removes the trailing "; " left after the last entry, which is in range because the map
        // is never empty; e.g. Promos/1.1 (os: android 14; build: 1.3.3(169); device: X Y; uuid:
        // U).
        delete(length - SEPARATOR_VALUES.length, length)
        append(")")
    }.toString()

    private fun getOsValue(): String = "$OS ${Build.VERSION.RELEASE}"

    private fun getDeviceValue(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    private fun getUuidValue(): String = uuidProvider.getId()

    private fun getBuildValue(): String = "1.3.3(169)"

    companion object {
        private const val HEADER_VERSION = "1.1"

        private const val OS = "android"

        private const val PRODUCT = "Promos"

        private const val SEPARATOR_KEYS = ": "
        private const val SEPARATOR_VALUES = "; "
        private const val SEPARATOR_SPACE = " "
        private const val SEPARATOR_SLASH = "/"

        private const val KEY_BUILD = "build"
        private const val KEY_OS = "os"
        private const val KEY_DEVICE = "device"
        private const val KEY_UUID = "uuid"
    }
}
