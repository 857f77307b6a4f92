/*
 * Contract for reading a receipt from its recognised text lines, with one finder per field that
 * receives the whole line list and may return null. preProductFrom works on a single line together
 * with the full list and the column map typed as columnConfigurationsDictFrom returns it. The last
 * members expose the marker strings and the line index used to bound the product section.
 */
package com.solravel.app.screen.main.scan.camera.analyzer

import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.Language
import com.solravel.app.screen.main.scan.camera.entity.PaymentMethod
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ReceiptFieldType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import java.util.Date

interface LineAnalyzer {

    fun cifCodeFrom(lineList: List<ReceiptLine>): String?

    fun storeCodeFrom(lineList: List<ReceiptLine>): String?

    fun postCodeFrom(lineList: List<ReceiptLine>): String?

    fun addressFrom(lineList: List<ReceiptLine>): String?

    fun uniqueNumberFrom(lineList: List<ReceiptLine>): String?

    fun subtotalFrom(lineList: List<ReceiptLine>): String?

    fun totalFrom(lineList: List<ReceiptLine>): String?

    fun phoneNumberFrom(lineList: List<ReceiptLine>): String?

    fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod?

    fun shoppingDateFrom(lineList: List<ReceiptLine>): Date?

    fun languageFrom(lineList: List<ReceiptLine>): Language?

    fun columnConfigurationsDictFrom(
        lineList: List<ReceiptLine>
    ): Map<ComponentType, ColumnConfiguration>?

    fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ): PreProduct?

    fun subtotalStringList(): List<String>
    fun productEndStringList(): List<String>
    /**
     * The base configuration factory returns 0, meaning products may start on the first line.
     */
    fun productStartLineIndex(lineList: List<ReceiptLine>): Int
    fun lastMandatoryFeature(): ReceiptFieldType
}
