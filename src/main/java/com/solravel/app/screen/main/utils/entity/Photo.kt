package com.solravel.app.screen.main.utils.entity

/**
 * A receipt photo as uploaded: data is the Base64 of the image, with the recognised text pieces.
 */
data class Photo(
    val contentType: String,
    val data: String,
    val ocrFragments: List<OcrFragment>
)
