/*
 * Carries one page of promotions together with its paging position. Equality and hashing cover all
 * four fields, and the list comparison delegates to Promotion's id-based equals.
 */
package com.solravel.app.screen.main.utils.entity

data class PromotionPageData(
    val currentPage: Int,
    val totalPages: Int,
    val pageSize: Int,
    val promotionList: List<Promotion>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionPageData) return false
         
        return currentPage == other.currentPage &&
               totalPages == other.totalPages &&
               pageSize == other.pageSize &&
               promotionList == other.promotionList
    }

    override fun hashCode(): Int {
        var result = currentPage
        result = 31 * result + totalPages
        result = 31 * result + pageSize
        // Multiplying by 31 at each step makes the hash depend on field order, so swapped values
        // hash differently.
        result = 31 * result + promotionList.hashCode()
        return result
    }

    override fun toString(): String {
        return "PromotionPageData(currentPage=$currentPage, totalPages=$totalPages, pageSize=$pageSize, promotionList=$promotionList)"
    }

    companion object {
        /**
         * As a compile-time constant, it is inlined wherever it is referenced, for example as
         * PromotionPageData.DEFAULT_PROMO_PAGE_SIZE.
         */
        const val DEFAULT_PROMO_PAGE_SIZE = 10
    }
}
