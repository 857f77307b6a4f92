/*
 * Holds one line's text, its bounding box and its ScaledElement children.
 */
package com.solravel.app.screen.main.scan.camera.mlkit

data class ScaledLine(
    val text: String,
    val boundingBox: BoundingBox,
    val elements: List<ScaledElement>,
)
