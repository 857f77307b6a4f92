/*
 * Immutable pair of two strings; data-class equality and hashing compare both fields.
 */
package com.solravel.app.screen.main.scan.camera.entity

data class Pointer(
    val retailerFormatKey: String,
    val mappingGroupId: String,
)
