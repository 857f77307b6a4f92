/*
 * Defines the closed set of events a receipt scan reports: timer ticks, searching and results
 * states, retailer detection, alignment warnings, page completion and detected text. Because the
 * class is sealed, a when over it can be exhaustive without an else branch.
 */
package com.solravel.app.screen.main.scan.camera.event

import android.graphics.Bitmap
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.entity.ScannedProduct
import com.solravel.app.screen.main.scan.camera.mlkit.ScaledElement
import com.solravel.app.screen.main.scan.camera.retailer.RetailerType

sealed class ScanEvent {
    class ElapsedSecondsState(val seconds: Int) : ScanEvent()
    object SearchingState : ScanEvent()
    object ResultsState : ScanEvent()
    object StartScanTimer : ScanEvent()

    class RetailerTypeScanned(val retailerType: RetailerType) : ScanEvent()

    enum class AlignmentWarning { UP, DOWN, TOO_FAR, LEFT, RIGHT, ZOOM_OUT }

    class ReceiptWarning(val alignmentWarning: AlignmentWarning) : ScanEvent()
    /**
     * The bitmap defaults to null, so a page can be reported without an image.
     */
    class CurrentPageScannedWaitForNext(val bitmap: Bitmap? = null) : ScanEvent()

    data class DetectedTextResult(
        val scaledElements: List<ScaledElement>,
        val productsList: List<ScannedProduct>,
        val traceableLine: ReceiptLine?
    ) : ScanEvent()
}
