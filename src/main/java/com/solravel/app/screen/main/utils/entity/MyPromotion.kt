package com.solravel.app.screen.main.utils.entity

/**
 * An entry of the user's My List; id is the entry's own id, which removing it takes.
 */
data class MyPromotion(
    val id: Int,
    val createdAt: String,
    val expiresAt: String,
    val promotion: Promotion,
    val active: Boolean
)
