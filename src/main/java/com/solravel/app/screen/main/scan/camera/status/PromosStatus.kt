/*
 * Three states a caller can match exhaustively with when; only ResultsStatus carries scanned
 * product lines.
 */
package com.solravel.app.screen.main.scan.camera.status

import com.solravel.app.screen.main.scan.camera.entity.ScannedProduct

sealed class PromosStatus {
    object DetectionStatus : PromosStatus()
    object EmptyMyListStatus : PromosStatus()
    class ResultsStatus(val lines: List<ScannedProduct>) : PromosStatus()
}
