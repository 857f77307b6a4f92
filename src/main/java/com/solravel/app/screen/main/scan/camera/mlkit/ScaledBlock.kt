/*
 * Holds a text block's string, its bounding box and its ScaledLine children.
 */
package com.solravel.app.screen.main.scan.camera.mlkit

data class ScaledBlock(
    val text: String,
    val boundingBox: BoundingBox,
    val lines: List<ScaledLine>,
)
