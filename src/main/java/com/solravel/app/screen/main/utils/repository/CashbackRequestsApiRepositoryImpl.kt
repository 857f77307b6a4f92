/*
 * Turns a scanned receipt into cashback API requests and maps the replies back for display.
 * sendCashbackRequest builds a ReceiptData from the receipt metadata, scanned products, photos and
 * claims, then uploads it. sendFoundProductsRequest sends the selected products and marks which of
 * the caller's promotions the server reports back. The receipt body is assembled inside a deferred
 * Single, so it is only built on subscription, and dates are formatted through the injected
 * SpanishDateFormatter.
 */
package com.solravel.app.screen.main.utils.repository

import com.solravel.app.screen.main.scan.camera.entity.ReceiptResult
import com.solravel.app.screen.main.scan.camera.entity.ScannedProduct
import com.solravel.app.screen.main.utils.entity.CashbackResult
import com.solravel.app.screen.main.utils.entity.CashbackResultViewItem
import com.solravel.app.screen.main.utils.entity.Photo
import com.solravel.app.screen.main.utils.entity.Promotion
import com.solravel.app.screen.main.utils.entity.PromotionClaims
import com.solravel.app.screen.main.utils.entity.ReceiptData
import com.solravel.app.screen.main.utils.entity.ReceiptProduct
import com.solravel.app.screen.main.utils.entity.Retailer
import com.solravel.app.screen.main.utils.network.CashbackRequestsApi
import com.solravel.app.screen.main.utils.network.MyPromotionsResponse
import com.solravel.app.screen.main.utils.network.entity.FoundProductsRequest
import com.solravel.app.screen.main.utils.network.entity.Product
import com.solravel.app.utils.formatter.SpanishDateFormatter

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

import javax.inject.Inject

/**
 * Holds no state besides its two injected dependencies, so one instance can serve repeated calls.
 */
class CashbackRequestsApiRepositoryImpl @Inject constructor(
    private val cashbackRequestsApi: CashbackRequestsApi,
    private val dateFormatter: SpanishDateFormatter,
) : CashbackRequestsApiRepository {
    override fun sendCashbackRequest(
        promotionClaims: List<PromotionClaims>,
        finalReceipt: ReceiptResult,
        photos: List<Photo>,
    ): Completable {
        // Building the body is deferred; flatMapCompletable then sends it, so an exception while
        // building surfaces as an error of the returned Completable instead of being thrown here.
        val receiptData = getReceiptData(promotionClaims, finalReceipt, photos)
        return receiptData.flatMapCompletable {
            cashbackRequestsApi.sendReceipt(it)
        }
    }

    override fun sendFoundProductsRequest(
        myPromotions: List<Promotion>,
        finalReceipt: ReceiptResult,
    ): Single<CashbackResult> {
        // Only products flagged isSelectedPromotion are sent, each carrying its count; a product
        // with a null mappedProductId becomes a null entry, so the list keeps one entry per
        // selected product.
        val products = finalReceipt.scannedProducts.filter {
            it.isSelectedPromotion
        }.map { product ->
            product.mappedProductId?.let {
                Product(
                    productId = it,
                    quantity = product.count,
                )
            }
        }
        return cashbackRequestsApi.sendFoundProducts(FoundProductsRequest(products))
            .map {
                // The reply only decides which promotions are marked; the order and length of the
                // result follow myPromotions.
                CashbackResult(mapMyPromotionData(it, myPromotions))
            }
    }

    private fun getReceiptData(
        promotionClaims: List<PromotionClaims>,
        finalReceipt: ReceiptResult,
        photos: List<Photo>,
    ) = Single.fromCallable {
        // Missing optional metadata fields become empty strings through orEmpty, subtotal and
        // total pass through unchanged, and the retailer type key fills both retailerAlias and the
        // retailer's country.
        ReceiptData(
            retailerAlias = finalReceipt.metadata.retailerType?.key.orEmpty(),
            date = mapDateToString(finalReceipt.metadata.date),
            photos = photos,
            items = finalReceipt.scannedProducts.map { product ->
                mapReceiptProductToMyListItem(product)
            },
            retailer = Retailer(
                address = finalReceipt.metadata.address.orEmpty(),
                city = "",
                country = finalReceipt.metadata.retailerType?.key.orEmpty(),
                vat = finalReceipt.metadata.cifCode.orEmpty(),
                zipcode = finalReceipt.metadata.postCode.orEmpty(),
                phone = finalReceipt.metadata.phoneNumber.orEmpty(),
                storeId = finalReceipt.metadata.storeCode.orEmpty(),
            ),
            subtotal = finalReceipt.metadata.subtotal,
            total = finalReceipt.metadata.total,
            ticketNumber = finalReceipt.metadata.uniqueNumber.orEmpty(),
            paymentMethod = finalReceipt.metadata.paymentMethod?.method.orEmpty(),
            claims = promotionClaims,
            businessLanguage = finalReceipt.metadata.language?.language.orEmpty(),
        )
    }

    /**
     * Mind the crossed names: productMappingId receives mappedProductId, while productMappingAlias
     * receives the product's own productMappingId.
     */
    private fun mapReceiptProductToMyListItem(
        product: ScannedProduct,
    ) = ReceiptProduct(
        productDescription = product.name,
        quantity = product.count,
        totalPriceAmount = product.price,
        unitPriceAmount = product.unitPrice,
        productMappingId = product.mappedProductId,
        confidence = product.confidence,
        productMappingAlias = product.productMappingId,
    )


    /**
     * A null date gives an empty string instead of a formatted value.
     */
    private fun mapDateToString(
        date: Date?,
    ) = date?.let { dateFormatter.formatToDateTime(it) }.orEmpty()

    private fun mapMyPromotionData(
        cashBackResult: MyPromotionsResponse,
        myPromotions: List<Promotion>,
    ): List<CashbackResultViewItem> {
        // Collects the ids of the promotions in the server reply, which are matched against each
        // local userPromotionId below.
        val promotionIds = cashBackResult.myPromotions.map {
            it.id
        }
        return myPromotions.map {
            // The cap is the smaller of the remaining uses and the per-purchase limit; for
            // example, left 3 and maximumPerPurchase 2 give 2.
            val maxPromotions = minOf(it.left, it.maximumPerPurchase)
            // A promotion whose userPromotionId is in the reply gets 1 as the second argument,
            // otherwise 0; the lookup scans a list, so its cost grows with both list sizes.
            if (it.userPromotionId in promotionIds)
                CashbackResultViewItem(it, 1, maxPromotions)
            else
                CashbackResultViewItem(it, 0, maxPromotions)
        }
    }
}
