/*
 * Immutable container holding a Pointer list and a string-keyed map of MappingGroup values.
 */
package com.solravel.app.screen.main.scan.camera.entity

data class ProductMappings(
    val pointers: List<Pointer>,
    val mappingGroups: Map<String, MappingGroup>,
)
