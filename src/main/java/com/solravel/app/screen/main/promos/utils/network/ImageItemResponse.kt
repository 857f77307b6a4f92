/*
 * Network payload for one image: its size label, URL and primary flag.
 */
package com.solravel.app.screen.main.promos.utils.network

data class ImageItemResponse(
    val size: String,
    val url: String,
    val isPrimary: Boolean
)
