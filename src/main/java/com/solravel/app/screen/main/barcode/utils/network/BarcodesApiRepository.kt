/*
 * A contract over the barcodes API in domain types. Callers pass a RetailerType or OcrBarcode list
 * and get back ScannableProduct lists or BarcodesConfiguration.
 */
package com.solravel.app.screen.main.barcode.utils.network

import com.solravel.app.screen.main.barcode.entity.BarcodesConfiguration
import com.solravel.app.screen.main.barcode.entity.OcrBarcode
import com.solravel.app.screen.main.barcode.entity.ScannableProduct
import com.solravel.app.screen.main.scan.camera.retailer.RetailerType
import io.reactivex.Completable
import io.reactivex.Single

interface BarcodesApiRepository {

    fun getBarcodes(retailerType: RetailerType): Single<List<ScannableProduct>>

    fun sendBarcodes(barcodes: List<OcrBarcode>): Completable

    fun getBarcodesConfiguration(): Single<BarcodesConfiguration>
}
