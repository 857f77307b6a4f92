/*
 * Routes each LineAnalyzer query to one of three injected collaborators and holds no other state.
 * configurationFactory answers layout questions: the column dictionary, the product start index
 * and the subtotal and product-end keyword lists. preProductFactory turns single lines into
 * products, and metadataExtractor reads receipt-level fields. Which store's rules apply is
 * therefore decided only by the implementations passed to the constructor.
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

class LineAnalyzerImpl(
    private val configurationFactory: ConfigurationFactory,
    private val preProductFactory: PreProductFactory,
    private val metadataExtractor: MetadataExtractor,
) : LineAnalyzer {

    /**
     * The column dictionary is forwarded untouched, so a null from columnConfigurationsDictFrom
     * reaches the product factory as null.
     */
    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?,
    ): PreProduct? = preProductFactory.preProductFrom(line, lineList, columnConfigurationDict)

    override fun columnConfigurationsDictFrom(lineList: List<ReceiptLine>): Map<ComponentType, ColumnConfiguration>? =
        configurationFactory.columnConfigurationsDictFrom(lineList)

    override fun subtotalStringList(): List<String> =
        configurationFactory.subtotalStringList()

    override fun productEndStringList(): List<String> =
        configurationFactory.productEndStringList()

    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? =
        metadataExtractor.shoppingDateFrom(lineList)

    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? =
        metadataExtractor.uniqueNumberFrom(lineList)

    override fun addressFrom(lineList: List<ReceiptLine>): String? =
        metadataExtractor.addressFrom(lineList)

    override fun postCodeFrom(lineList: List<ReceiptLine>): String? =
        metadataExtractor.postCodeFrom(lineList)

    override fun cifCodeFrom(lineList: List<ReceiptLine>): String? =
        metadataExtractor.cifCodeFrom(lineList)

    override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? =
        metadataExtractor.paymentMethodFrom(lineList)

    override fun phoneNumberFrom(lineList: List<ReceiptLine>): String? =
        metadataExtractor.phoneNumberFrom(lineList)

    override fun storeCodeFrom(lineList: List<ReceiptLine>): String? =
        metadataExtractor.storeCodeFrom(lineList)

    /**
     * Takes no lines, because the answer is a fixed field type per extractor;
     * AhorramasMetadataExtractor, for example, gives TOTAL.
     */
    override fun lastMandatoryFeature(): ReceiptFieldType =
        metadataExtractor.lastMandatoryFeature()

    override fun productStartLineIndex(lineList: List<ReceiptLine>): Int =
        configurationFactory.productStartLineIndex(lineList)

    override fun languageFrom(lineList: List<ReceiptLine>): Language? =
        metadataExtractor.languageFrom(lineList)

    override fun totalFrom(lineList: List<ReceiptLine>): String? =
        metadataExtractor.totalFrom(lineList)

    /**
     * This is the only method that combines two collaborators. The extractor searches with
     * whatever subtotal keywords the configured factory supplies; with
     * AhorramasConfigurationFactory that is SUBTOTAL_LIST, which ends in plain TOTAL.
     */
    override fun subtotalFrom(lineList: List<ReceiptLine>): String? =
        metadataExtractor.subtotalFrom(lineList, configurationFactory.subtotalStringList())
}
