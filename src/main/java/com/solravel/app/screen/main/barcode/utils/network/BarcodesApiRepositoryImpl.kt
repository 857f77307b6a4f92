/*
 * Implements the repository on top of BarcodesApi. It turns domain inputs into request objects and
 * response objects into domain entities, so callers never handle network classes. Each method
 * returns the Rx type from the API call with a map step added, or with its request built up front.
 */
package com.solravel.app.screen.main.barcode.utils.network

import com.solravel.app.screen.main.barcode.entity.BarcodesConfiguration
import com.solravel.app.screen.main.barcode.entity.OcrBarcode
import com.solravel.app.screen.main.barcode.entity.ScannableProduct
import com.solravel.app.screen.main.scan.camera.retailer.RetailerType
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class BarcodesApiRepositoryImpl @Inject constructor(
    private val barcodeApi: BarcodesApi
): BarcodesApiRepository {

    /**
     * Only the retailer type's key goes into the query. The mapping runs on each successful
     * response.
     */
    override fun getBarcodes(retailerType: RetailerType): Single<List<ScannableProduct>> =
        barcodeApi.getBarcodes(retailerType.key).map(::mapBarcodes)

    override fun sendBarcodes(barcodes: List<OcrBarcode>): Completable =
        barcodeApi.sendBarcodes(mapOcrBarcodes(barcodes))

    override fun getBarcodesConfiguration(): Single<BarcodesConfiguration> =
        barcodeApi.getBarcodesConfiguration().map {
            // The fields are passed by position, so their order must follow the
            // BarcodesConfiguration constructor.
            BarcodesConfiguration(
                it.scanReward,
                it.scannableItemsLimit,
                it.receiptProductsLimit,
                it.purchasePeriod
            )
        }

    private fun mapBarcodes(barcodesResponse: BarcodesResponse): List<ScannableProduct> =
        barcodesResponse.scannableProducts.map {
            ScannableProduct(
                it.ocrValueId,
                it.ocrValue,
                it.priceFrom,
                it.priceTo
            )
        }

    private fun mapOcrBarcodes(barcodes: List<OcrBarcode>): ScannedBarcodesRequest {
        // Only ocrId and barcode are sent for each scanned barcode, in input order.
        val listOfBarcodes = barcodes.map {
            ScannedBarcodeRequest(
                it.ocrId,
                it.barcode
            )
        }
        return ScannedBarcodesRequest(listOfBarcodes)
    }
}
