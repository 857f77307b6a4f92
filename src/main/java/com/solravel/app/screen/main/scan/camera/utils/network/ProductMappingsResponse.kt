/*
 * Top-level network response: a non-null pointer list plus an optional list of mapping groups.
 */
package com.solravel.app.screen.main.scan.camera.utils.network

data class ProductMappingsResponse(
    val pointers: List<PointerResponse>,
    val mappingGroups: List<MappingGroupResponse>?
)
