/*
 * Pairs a user promotion id with a count that defaults to 1. Equality and hashing cover both
 * fields, so the same id with different counts gives distinct values.
 */
package com.solravel.app.screen.main.utils.entity

data class PromotionClaims(
    val userPromotionId: Int,
    val count: Int = 1
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionClaims) return false
         
        return userPromotionId == other.userPromotionId &&
               count == other.count
    }

    override fun hashCode(): Int {
        var result = userPromotionId
        // For example, id 5 and count 1 hash to 31*5+1 = 156.
        result = 31 * result + count
        return result
    }

    override fun toString(): String {
        return "PromotionClaims(userPromotionId=$userPromotionId, count=$count)"
    }
}
