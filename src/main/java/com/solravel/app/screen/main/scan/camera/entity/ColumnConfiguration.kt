/*
 * Mutable pair of integer bounds; both fields can be reassigned after construction.
 */
package com.solravel.app.screen.main.scan.camera.entity

data class ColumnConfiguration(
    var leftEdgeMin: Int,
    var rightEdgeMax: Int
)
