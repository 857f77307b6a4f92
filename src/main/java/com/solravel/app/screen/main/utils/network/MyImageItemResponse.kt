/*
 * One promotion image: size as text, URL and primary flag.
 */
package com.solravel.app.screen.main.utils.network

data class MyImageItemResponse(
    val size: String,
    val url: String,
    val isPrimary: Boolean
)
