/*
 * Wraps SharedPrefRepository for scan screen settings: the scanned-overlay mode flag and whether
 * the scan tutorial has been shown. Each getter and setter delegates directly, with no extra
 * logic.
 */
package com.solravel.app.screen.main.scan.camera.utils.usecase

import com.solravel.app.utils.repository.SharedPrefRepository
import javax.inject.Inject

class ScanSettingsUseCase @Inject constructor(
    private val sharedPrefRepository: SharedPrefRepository
) {
    fun getScannedOverlayMode() = sharedPrefRepository.getScannedOverlayMode()

    fun setScannedOverlayMode(normal: Boolean) = sharedPrefRepository.setScannedOverlayMode(normal)

    fun isScanTutorialDisplayed() = sharedPrefRepository.isScanTutorialDisplayed()

    fun setScanTutorialDisplayed(displayed: Boolean) = sharedPrefRepository.setScanTutorialDisplayed(displayed)
}
