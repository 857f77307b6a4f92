/*
 * Declares the receipt-level lookups that an analyzer delegates to. Each lookup except
 * lastMandatoryFeature scans the whole line list, and only subtotalFrom gets its search keywords
 * from the caller rather than from the implementation.
 */
package com.solravel.app.screen.main.scan.camera.analyzer

import com.solravel.app.screen.main.scan.camera.entity.Language
import com.solravel.app.screen.main.scan.camera.entity.PaymentMethod
import com.solravel.app.screen.main.scan.camera.entity.ReceiptFieldType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import java.util.Date

/**
 * Reads receipt-level fields from the recognised lines. Each lookup returns null when nothing
 * matches, except lastMandatoryFeature.
 */
interface MetadataExtractor {
    fun shoppingDateFrom(lineList: List<ReceiptLine>): Date?
    fun uniqueNumberFrom(lineList: List<ReceiptLine>): String?
    fun addressFrom(lineList: List<ReceiptLine>): String?
    fun postCodeFrom(lineList: List<ReceiptLine>): String?
    fun cifCodeFrom(lineList: List<ReceiptLine>): String?
    fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod?
    fun phoneNumberFrom(lineList: List<ReceiptLine>): String?
    fun storeCodeFrom(lineList: List<ReceiptLine>): String?
    fun lastMandatoryFeature(): ReceiptFieldType
    fun languageFrom(lineList: List<ReceiptLine>): Language?
    fun totalFrom(lineList: List<ReceiptLine>): String?
    fun subtotalFrom(lineList: List<ReceiptLine>, subtotalStringList: List<String>): String?
}
