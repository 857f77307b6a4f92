/*
 * Network shape of one mapping group; id and product mappings may be null.
 */
package com.solravel.app.screen.main.scan.camera.utils.network

data class MappingGroupResponse(
    val id: String?,

    val productMappings: List<ProductMappingResponse>?
)
