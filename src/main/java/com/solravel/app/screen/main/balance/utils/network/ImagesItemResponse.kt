/*
 * Holds an image size and URL as strings, each defaulting to empty.
 */
package com.solravel.app.screen.main.balance.utils.network

data class ImagesItemResponse(
    val size: String = "",
    val url: String = ""
)
