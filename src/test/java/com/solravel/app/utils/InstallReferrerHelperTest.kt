/*
 * Checks, under Robolectric, that InstallReferrerHelper reads the install referrer only until the
 * repository records it as checked, and asks the store again while its service is unavailable. A
 * scripted StoreClient answers each connection with the next queued response code and counts
 * connections. A real SharedPrefRepository keeps the checked flag between the helper's calls, so
 * the test can read it after each one.
 */
package com.solravel.app.utils

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.gson.Gson
import com.solravel.app.utils.formatter.DateFormatter
import com.solravel.app.utils.repository.SharedPrefRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstallReferrerHelperTest {

    /**
     * The repository sits on the "plain" and "secure" preference files of the Robolectric
     * application, so the flag the helper writes is read back here through the same object.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val repository = SharedPrefRepository(
        context.getSharedPreferences("plain", Context.MODE_PRIVATE),
        context.getSharedPreferences("secure", Context.MODE_PRIVATE),
        DateFormatter(),
        Gson()
    )

    /** Answers each connection with the next response code, as the store's service would. */
    private class StoreClient(vararg responses: Int) : InstallReferrerClient() {
        val responses = responses.toMutableList()
        var connections = 0
        override fun isReady() = false
        override fun startConnection(listener: InstallReferrerStateListener) {
            // Each connection takes the next scripted code; a connection beyond the scripted list
            // would make removeAt throw IndexOutOfBoundsException, so the third check in the test
            // must not connect at all.
            connections++
            listener.onInstallReferrerSetupFinished(responses.removeAt(0))
        }
        override fun endConnection() {}
        override fun getInstallReferrer() = ReferrerDetails(Bundle().apply { putString("install_referrer", "utm_source=mail") })
    }

    @Test
    fun theReferrerIsReadOnceAndAnUnavailableStoreIsAskedAgain() {
        // The first connection answers SERVICE_UNAVAILABLE and the second OK, so only the second
        // check can get as far as getInstallReferrer.
        val client = StoreClient(InstallReferrerResponse.SERVICE_UNAVAILABLE, InstallReferrerResponse.OK)
        val helper = InstallReferrerHelper(client, repository)
        helper.checkInstallReferrer()
        // An unavailable service leaves the flag unset, which is what makes the next call connect
        // again.
        assertFalse(repository.isInstallReferrerChecked())
        helper.checkInstallReferrer()
        assertTrue(repository.isInstallReferrerChecked())
        helper.checkInstallReferrer()
        // Two connections for three calls: the third call found the flag set and did not connect.
        assertEquals(2, client.connections)
    }
}
