/*
 * Checks that PromotionMapper turns one promotion response into the card model twice: once with a
 * user promotion and two allowed retailers, and once with neither. It compares the fields the card
 * and My List rely on.
 */
package com.solravel.app.screen.main.promos.utils.network

import com.solravel.app.utils.formatter.SpanishDateFormatter
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PromotionMapperTest {

    private val mapper = PromotionMapper(SpanishDateFormatter())

    /**
     * Builds a response with fixed values (maximum 5, total 100, expiry 36 hours ahead) that the
     * assertions compare against. A null retailer list leaves restriction null instead of wrapping
     * an empty list.
     */
    private fun response(userPromotion: UserPromotionResponse?, retailers: List<AllowedRetailerResponse>?) =
        PromotionItemResponse(
            id = "p1", name = "Milk", description = "", products = emptyList(), price = 1.5,
            maximumPerPurchase = 3, maximumAmount = 5, startedAt = Date(),
            expiresAt = Date(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(36)), images = emptyList(),
            userPromotion = userPromotion, restriction = retailers?.let { RestrictionResponse(it) },
            totalAmount = 100, subName = "", canBeAdded = true, type = null
        )

    @Test
    fun userPromotionAndRetailersFillTheCardAndMyListFields() {
        val retailers = listOf(AllowedRetailerResponse(1, "A", "a.png"), AllowedRetailerResponse(2, "B", "b.png"))
        val inMyList = mapper.mapPromotion(response(UserPromotionResponse(7, 2, "", true), retailers))
        assertTrue(inMyList.inMyList)
        assertEquals(7, inMyList.userPromotionId)
        // The user's left count wins for maximumAmount; left keeps the promotion's own maximum.
        assertEquals(2, inMyList.maximumAmount)
        assertEquals(5, inMyList.left)
        assertEquals(100, inMyList.totalAmount)
        // An expiry 36 hours from now is expected to show as 2 days left, so the part day counts
        // as a whole one.
        assertEquals(2, inMyList.daysLeft)
        assertEquals("a.png", inMyList.cardViewRetailer.firstRetailerImage)
        assertTrue(inMyList.cardViewRetailer.showIcon && inMyList.cardViewRetailer.showStack)

        val plain = mapper.mapPromotion(response(null, null))
        assertFalse(plain.inMyList)
        assertEquals(0, plain.userPromotionId)
        assertEquals(5, plain.maximumAmount)
        assertNull(plain.allowedRetailer)
        assertFalse(plain.cardViewRetailer.showIcon || plain.cardViewRetailer.showStack)
    }
}
