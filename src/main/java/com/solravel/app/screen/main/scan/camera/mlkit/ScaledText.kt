/*
 * Top of the hierarchy: the full text string plus its ScaledBlock list.
 */
package com.solravel.app.screen.main.scan.camera.mlkit

data class ScaledText(
   val text: String,
   val textBlocks: List<ScaledBlock>
)
