/*
 * Thin layer over SharedPrefRepository: saving a barcodes configuration and reading the
 * scan-product reward both pass straight to it, with no logic or caching of their own.
 */
package com.solravel.app.screen.main.barcode.utils.usecase

import com.solravel.app.screen.main.barcode.entity.BarcodesConfiguration
import com.solravel.app.utils.repository.SharedPrefRepository
import javax.inject.Inject

class BarcodesConfigurationLocalUseCase
@Inject constructor(
private val sharedPrefRepository: SharedPrefRepository
) {

    fun saveBarcodeConfiguration(barcodesConfiguration: BarcodesConfiguration) = sharedPrefRepository.saveBarcodeConfiguration(barcodesConfiguration)

    fun getScanProductReward() = sharedPrefRepository.getScanProductReward()
}
