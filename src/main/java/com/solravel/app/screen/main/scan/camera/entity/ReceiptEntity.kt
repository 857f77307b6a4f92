/*
 * Bundles one scanned receipt: ML Kit's recognised text, its grouped lines, the captured bitmap
 * and its size, plus extracted metadata and products.
 */
package com.solravel.app.screen.main.scan.camera.entity

import android.graphics.Bitmap
import android.util.Size
import com.google.mlkit.vision.text.Text

/**
 * Metadata and products have defaults, so an entity can be built from the recognition output
 * alone; each entity gets its own fresh metadata instance.
 */
data class ReceiptEntity(
    val lines: List<ReceiptLine>,
    val image: Bitmap,
    val size: Size,
    val rawText: Text,
    val metadata: ReceiptMetadata = ReceiptMetadata(),
    val scannedProducts: List<ScannedProduct> = listOf(),
)
