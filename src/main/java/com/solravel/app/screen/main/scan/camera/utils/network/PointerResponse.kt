/*
 * Network pointer pairing a retailer format key with a mapping group id, both nullable.
 */
package com.solravel.app.screen.main.scan.camera.utils.network

data class PointerResponse(
    val retailerFormatKey: String?,

    val mappingGroupId: String?
)
