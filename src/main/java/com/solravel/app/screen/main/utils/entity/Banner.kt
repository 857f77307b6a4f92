/*
 * Pairs a banner image URL, empty by default, with its promotion.
 */
package com.solravel.app.screen.main.utils.entity

data class Banner(
    val bannerImageUrl: String = "",
    val promotion: Promotion
)
