package com.solravel.app.screen.main.utils.entity

/**
 * One recognised text element of a photo and its box in pixels.
 */
data class OcrFragment(
    val label: String,
    val x: Int,
    val y: Int,
    val w: Int,
    val h: Int
)
