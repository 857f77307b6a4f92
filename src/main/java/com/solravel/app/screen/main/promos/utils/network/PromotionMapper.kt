/*
 * Turns promotion API responses into the screen's entity models: banners, paged promotion lists,
 * the user's saved promotions, a tutorial promotion and the add request. Plain promotion items go
 * through mapPromotion and saved entries go through mapMyPromotion. Both use the same date
 * formatting, days-left count and retailer summary logic, but read user state from different
 * places. The injected date formatter is the only field, and the mapper keeps no state between
 * calls, so its methods can be called in any order.
 */
package com.solravel.app.screen.main.promos.utils.network

import com.solravel.app.screen.main.utils.entity.AllowedRetailer
import com.solravel.app.screen.main.utils.entity.Banner
import com.solravel.app.screen.main.utils.entity.CardViewRetailer
import com.solravel.app.screen.main.utils.entity.Category
import com.solravel.app.screen.main.utils.entity.Image
import com.solravel.app.screen.main.utils.entity.MyPromotion
import com.solravel.app.screen.main.utils.entity.Product
import com.solravel.app.screen.main.utils.entity.Promotion
import com.solravel.app.screen.main.utils.entity.PromotionPageData
import com.solravel.app.screen.main.utils.network.MyAllowedRetailerResponse
import com.solravel.app.screen.main.utils.network.MyPromotionResponse
import com.solravel.app.screen.main.utils.network.MyPromotionsResponse
import com.solravel.app.screen.main.utils.network.PromotionAddRequest
import com.solravel.app.utils.formatter.SpanishDateFormatter
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import timber.log.Timber

class PromotionMapper @Inject constructor(
    private val dateFormatter: SpanishDateFormatter
) {

    companion object {
        /**
         * Retailer count that must be exceeded before the card shows a stacked icon, so two or
         * more retailers stack.
         */
        private const val MORE_THAN_ONE = 1
        /**
         * Fixed day count shown on the tutorial promotion, and also how far ahead of now its
         * expiry date is placed.
         */
        private const val TUTORIAL_DAYS_LEFT = 2
    }

    /**
     * Sorting and banner building happen in the private overload below; this one only pulls the
     * specials list out of the response.
     */
    fun mapBanners(bannersResponse: BannersResponse): List<Banner> = bannersResponse.specials.let(::mapBanners)

    /**
     * Paging numbers are copied unchanged, and each item goes through mapPromotion.
     */
    fun mapPromotionPageData(promotionsResponse: PromotionsResponse): PromotionPageData {
        return PromotionPageData(
            currentPage = promotionsResponse.currentPage,
            totalPages = promotionsResponse.totalPages,
            pageSize = promotionsResponse.pageSize,
            promotionList = promotionsResponse.items.map { promotionItemResponse -> mapPromotion(promotionItemResponse) }
        )
    }

    /**
     * Each saved entry keeps its own id, dates and active flag on MyPromotion, while
     * mapMyPromotion builds the nested Promotion from the entry's promotion plus its remaining
     * count and id.
     */
    fun mapPromotions(myPromotionsResponse: MyPromotionsResponse): List<MyPromotion> {
        return myPromotionsResponse.myPromotions.map { myPromotion ->
            MyPromotion(
                id = myPromotion.id,
                createdAt = myPromotion.createdAt,
                expiresAt = myPromotion.expiresAt,
                promotion = mapMyPromotion(myPromotion),
                active = myPromotion.active
            )
        }
    }

    /**
     * Specials are ordered by ascending order value, and ties keep response order because sortedBy
     * is stable. Only the first promotion of each special is used, so a special with no promotions
     * makes first() throw NoSuchElementException.
     */
    private fun mapBanners(specials: List<BannersResponse.Special>): List<Banner> {
        return specials
            .sortedBy { special -> special.order }
            .map { special ->
                Banner(
                    bannerImageUrl = special.banner.url,
                    promotion = mapPromotion(special.promotions.first())
                )
            }
    }

    /**
     * User-specific fields come from the optional userPromotion. When it is absent, maximumAmount
     * falls back to the item's maximumAmount, inMyList is false and userPromotionId is 0. The left
     * field always carries the item's maximumAmount, whatever userPromotion holds. Any date the
     * formatter returns null for becomes an empty string.
     */
    fun mapPromotion(promotionItemResponse: PromotionItemResponse): Promotion {
        // A product without a category still gets a Category object, with null id and name.
        return Promotion(
            id = promotionItemResponse.id,
            name = promotionItemResponse.name,
            description = promotionItemResponse.description,
            products = promotionItemResponse.products.map { p ->
                Product(
                    id = p.id,
                    name = p.name,
                    category = Category(id = p.category?.id, name = p.category?.name),
                    description = p.description
                )
            },
            price = promotionItemResponse.price,
            maximumPerPurchase = promotionItemResponse.maximumPerPurchase,
            maximumAmount = promotionItemResponse.userPromotion?.left ?: promotionItemResponse.maximumAmount,
            daysLeft = getDaysLeft(promotionItemResponse.expiresAt),
            startedAt = dateFormatter.formatToDate(promotionItemResponse.startedAt) ?: "",
            expiresAt = dateFormatter.formatToDate(promotionItemResponse.expiresAt) ?: "",
            images = promotionItemResponse.images.map { image ->
                Image(
                    size = image.size,
                    url = image.url,
                    isPrimary = image.isPrimary
                )
            },
            inMyList = promotionItemResponse.userPromotion?.active ?: false,
            userPromotionId = promotionItemResponse.userPromotion?.id ?: 0,
            allowedRetailer = mapRetailersList(promotionItemResponse.restriction?.allowedRetailerFormats),
            cardViewRetailer = mapPromoCardViewRetailer(promotionItemResponse.restriction?.allowedRetailerFormats),
            internalId = promotionItemResponse.id.hashCode().toLong(),
            left = promotionItemResponse.maximumAmount,
            totalAmount = promotionItemResponse.totalAmount,
            subName = promotionItemResponse.subName,
            canBeAdded = promotionItemResponse.canBeAdded
        )
    }

    /**
     * A null list gives an empty image with icon and stack hidden. A non-null list needs at least
     * one entry, because first() throws on an empty one. For showStack, one retailer gives false
     * and three give true.
     */
    private fun mapPromoCardViewRetailer(allowedRetailers: List<AllowedRetailerResponse>?): CardViewRetailer {
        return allowedRetailers?.let {
            CardViewRetailer(
                firstRetailerImage = allowedRetailers.first().logoUrl,
                showIcon = true,
                showStack = allowedRetailers.size > MORE_THAN_ONE
            )
        } ?: CardViewRetailer(
            firstRetailerImage = "",
            showIcon = false,
            showStack = false
        )
    }

    /**
     * A null restriction or null retailer list passes through as null rather than becoming an
     * empty list.
     */
    private fun mapRetailersList(allowedRetailers: List<AllowedRetailerResponse>?): List<AllowedRetailer>? {
        return allowedRetailers
            ?.map { allowedRetailer ->
                AllowedRetailer(allowedRetailer.id, allowedRetailer.name, allowedRetailer.logoUrl)
            }
    }

    /**
     * Built like mapPromotion, but user state comes from the wrapping entry: maximumAmount is the
     * entry's left, inMyList its active flag and userPromotionId its id. Retailers are read from
     * restriction.allowedRetailers, a different response type from the one mapPromotion uses.
     */
    private fun mapMyPromotion(myApiPromotion: MyPromotionResponse): Promotion {
        val promotion = myApiPromotion.promotion
        return Promotion(
            id = promotion.id,
            name = promotion.name,
            description = promotion.description,
            products = promotion.products.map { p ->
                Product(
                    id = p.id,
                    name = p.name,
                    category = Category(id = p.category?.id, name = p.category?.name),
                    description = p.description
                )
            },
            price = promotion.price,
            maximumPerPurchase = promotion.maximumPerPurchase,
            maximumAmount = myApiPromotion.left,
            daysLeft = getDaysLeft(promotion.expiresAt),
            startedAt = dateFormatter.formatToDate(promotion.startedAt) ?: "",
            expiresAt = dateFormatter.formatToDate(promotion.expiresAt) ?: "",
            images = promotion.images.map { image ->
                Image(
                    size = image.size,
                    url = image.url,
                    isPrimary = image.isPrimary
                )
            },
            inMyList = myApiPromotion.active,
            userPromotionId = myApiPromotion.id,
            allowedRetailer = mapMyRetailersList(promotion.restriction?.allowedRetailers),
            cardViewRetailer = mapMyPromoCardViewRetailer(promotion.restriction?.allowedRetailers),
            internalId = promotion.id.hashCode().toLong(),
            left = promotion.maximumAmount,
            totalAmount = promotion.totalAmount,
            subName = promotion.subName
        )
    }

    /**
     * Maps the item normally, then replaces its dates and day count so the tutorial shows a
     * promotion running from now to TUTORIAL_DAYS_LEFT days ahead, whatever dates the server sent.
     */
    fun mapTutorialPromotion(promotionItemResponse: PromotionItemResponse): Promotion {
        val tutorialPromotion = mapPromotion(promotionItemResponse)
        val now = Calendar.getInstance()
        // Read before add() because add() moves the same Calendar forward; getTime returns a new
        // Date, so this value keeps the earlier time.
        val fakeStartedAt = now.time
        now.add(Calendar.DAY_OF_MONTH, TUTORIAL_DAYS_LEFT)
        val fakeExpiresAt = now.time
        // daysLeft is set to the constant directly rather than computed through getDaysLeft.
        return tutorialPromotion.copy(
            daysLeft = TUTORIAL_DAYS_LEFT,
            startedAt = dateFormatter.formatToDate(fakeStartedAt) ?: "",
            expiresAt = dateFormatter.formatToDate(fakeExpiresAt) ?: ""
        )
    }

    /**
     * Same rules as mapPromoCardViewRetailer, applied to the saved-promotion retailer type: null
     * hides the icon, and an empty list makes first() throw.
     */
    private fun mapMyPromoCardViewRetailer(allowedRetailers: List<MyAllowedRetailerResponse>?): CardViewRetailer {
        return allowedRetailers?.let {
            CardViewRetailer(
                firstRetailerImage = allowedRetailers.first().logoUrl,
                showIcon = true,
                showStack = allowedRetailers.size > MORE_THAN_ONE
            )
        } ?: CardViewRetailer(
            firstRetailerImage = "",
            showIcon = false,
            showStack = false
        )
    }

    /**
     * Null stays null, as in mapRetailersList.
     */
    private fun mapMyRetailersList(allowedRetailers: List<MyAllowedRetailerResponse>?): List<AllowedRetailer>? {
        return allowedRetailers
            ?.map { allowedRetailer ->
                AllowedRetailer(allowedRetailer.id, allowedRetailer.name, allowedRetailer.logoUrl)
            }
    }

    fun mapPromotionAddRequest(promotionId: String): PromotionAddRequest = PromotionAddRequest(promotionId)

    /**
     * The count is truncated to whole days. Expiry 36 h ahead: 36 + 24 = 60 h gives 2. Expiry 12 h
     * ago: 12 h gives 0. Expiry 60 h ago: -36 h is raised to 0 h and gives 0.
     */
    private fun getDaysLeft(dateTime: Date): Int {
        // The added day is 24 * 60 * 60 * 1000 = 86,400,000 ms, computed as an Int and widened to
        // Long when added to the millisecond difference.
        return try {
            // One extra day so the expiry day itself still counts
            val difference = (dateTime.time - Date().time + (24 * 60 * 60 * 1000)).coerceAtLeast(0L)
            // After coerceAtLeast the difference is never negative, so the converted day count is
            // 0 or more.
            abs(
                TimeUnit.DAYS
                    .convert(
                        difference,
                        TimeUnit.MILLISECONDS
                    )
                    .toInt()
            )
        } catch (ex: Exception) {
            // Any exception here is logged and counted as 0 days, so one bad date does not stop
            // the surrounding mapping.
            Timber.e(ex)
            0
        }
    }
}
