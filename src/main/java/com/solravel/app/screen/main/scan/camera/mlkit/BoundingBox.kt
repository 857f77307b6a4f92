package com.solravel.app.screen.main.scan.camera.mlkit

/**
 * Pixel box of a recognised block, line or element, in the scaled image's coordinates.
 */
data class BoundingBox(val left: Int, val top: Int, val right: Int, val bottom: Int) {

    val centerX: Int
        get() = (left + right) / 2
    val centerY: Int
        get() = (top + bottom) / 2

    fun height(): Int = bottom - top
}
