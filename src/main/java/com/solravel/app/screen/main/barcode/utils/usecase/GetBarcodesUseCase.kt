/*
 * Fetches the scannable products for one retailer type by passing that type to
 * BarcodesApiRepository and returning its Single as is, without filtering, mapping or scheduling.
 */
package com.solravel.app.screen.main.barcode.utils.usecase

import com.solravel.app.screen.main.barcode.entity.ScannableProduct
import com.solravel.app.screen.main.barcode.utils.network.BarcodesApiRepository
import com.solravel.app.screen.main.scan.camera.retailer.RetailerType
import io.reactivex.Single
import javax.inject.Inject

class GetBarcodesUseCase
@Inject constructor(
    private val barcodesApiRepository: BarcodesApiRepository
) {

    fun getBarcodes(retailerType: RetailerType): Single<List<ScannableProduct>> =
        barcodesApiRepository.getBarcodes(retailerType)

}
