/*
 * Network payload of special groups, each holding an order, a banner image and its promotions.
 */
package com.solravel.app.screen.main.promos.utils.network

data class BannersResponse(
    val specials: List<Special>
) {

    data class Special(
        val order: Int,
        val banner: Banner,
        val promotions: List<PromotionItemResponse>
    ) {

        data class Banner(
            val url: String = ""
        )
    }
}
