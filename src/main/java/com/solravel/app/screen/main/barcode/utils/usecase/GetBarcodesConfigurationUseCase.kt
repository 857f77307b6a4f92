/*
 * Forwards a request for the barcodes configuration to BarcodesApiRepository and returns its
 * RxJava Single unchanged, adding no mapping, threading or error handling.
 */
package com.solravel.app.screen.main.barcode.utils.usecase

import com.solravel.app.screen.main.barcode.entity.BarcodesConfiguration
import com.solravel.app.screen.main.barcode.utils.network.BarcodesApiRepository
import io.reactivex.Single
import javax.inject.Inject

class GetBarcodesConfigurationUseCase
@Inject constructor(
    private val barcodesApiRepository: BarcodesApiRepository
) {

    fun getBarcodesConfiguration(): Single<BarcodesConfiguration> = barcodesApiRepository.getBarcodesConfiguration()
}
