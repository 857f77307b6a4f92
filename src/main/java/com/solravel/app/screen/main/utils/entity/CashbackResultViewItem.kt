package com.solravel.app.screen.main.utils.entity

data class CashbackResultViewItem(
    val promotion: Promotion,
    val count: Int = 0,
    val promotionsLeft: Int
) {
    // Items are identified by their promotion's id only.
    override fun equals(other: Any?): Boolean =
        other is CashbackResultViewItem && (promotion.id == other.promotion.id)

    /**
     * Uses the same id as equals, so equal items always hash alike.
     */
    override fun hashCode(): Int {
        return promotion.id.hashCode()
    }
}
