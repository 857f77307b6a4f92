/*
 * Provides product mappings by delegating directly to the injected ProductMappingsApiRepository
 * and returning its RxJava Single unchanged.
 */
package com.solravel.app.screen.main.scan.camera.utils.usecase

import com.solravel.app.screen.main.scan.camera.entity.ProductMappings
import com.solravel.app.screen.main.scan.camera.utils.network.ProductMappingsApiRepository
import io.reactivex.Single
import javax.inject.Inject

class GetProductMappingsUseCase @Inject constructor(
        private val productMappingsApiRepository: ProductMappingsApiRepository
) {
    fun getProductMappings(): Single<ProductMappings> = productMappingsApiRepository.getProductMappings()
}
