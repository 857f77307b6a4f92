package com.solravel.app.utils

import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.solravel.app.utils.repository.SharedPrefRepository
import javax.inject.Inject
import timber.log.Timber

/**
 * Reads the install referrer from the store once. The checked flag is kept when the referrer was
 * read or the store cannot give one; an unavailable service is tried again at the next start.
 */
class InstallReferrerHelper @Inject constructor(
    private val referrerClient: InstallReferrerClient,
    private val sharedPrefRepository: SharedPrefRepository
) {

    fun checkInstallReferrer() {
        if (sharedPrefRepository.isInstallReferrerChecked()) return

        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerResponse.OK -> try {
                        Timber.d("Install referrer: ${referrerClient.installReferrer.installReferrer}")
                        sharedPrefRepository.setInstallReferrerChecked()
                    } catch (e: RemoteException) {
                        Timber.e(e)
                    }
                    InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> sharedPrefRepository.setInstallReferrerChecked()
                    else -> Timber.d("Install referrer not available: $responseCode")
                }
                referrerClient.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {}
        })
    }
}
