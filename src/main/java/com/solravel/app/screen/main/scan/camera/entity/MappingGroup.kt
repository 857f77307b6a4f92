/*
 * Immutable value pairing a string id with a read-only list of ProductMapping entries.
 */
package com.solravel.app.screen.main.scan.camera.entity

data class MappingGroup(
    val id: String,
    val productMappings: List<ProductMapping>,
)
