/*
 * Hands a list of OCR barcodes to BarcodesApiRepository for sending and returns its Completable
 * unchanged; an empty list is passed through too.
 */
package com.solravel.app.screen.main.barcode.utils.usecase

import com.solravel.app.screen.main.barcode.entity.OcrBarcode
import com.solravel.app.screen.main.barcode.utils.network.BarcodesApiRepository
import io.reactivex.Completable
import javax.inject.Inject

class SendBarcodesUseCase
@Inject constructor(
    private val barcodesApiRepository: BarcodesApiRepository
) {

    fun sendBarcodes(barcodes: List<OcrBarcode>): Completable =
        barcodesApiRepository.sendBarcodes(barcodes)

}
