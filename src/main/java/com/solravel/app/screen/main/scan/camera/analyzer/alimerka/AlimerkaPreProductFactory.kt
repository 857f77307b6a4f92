/*
 * Builds an Alimerka PreProduct from one receipt line, taking the name from the line above when
 * this line only carries quantity or per-kilo pricing. A line that starts with a count-times-price
 * pattern also gives the unit count and unit price. A line that mentions a per-kilo price only
 * borrows the name. In both cases previousPartCount becomes 1 and the product is marked as the
 * last part of a multi-line product; otherwise the line is a product on its own.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.alimerka

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import java.util.Locale

class AlimerkaPreProductFactory : BasePreProductFactory() {

    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ): PreProduct {
        var name = preProductUtils.componentStringFrom(
            line = line,
            componentType = ComponentType.NAME,
            columnConfigurationDict = columnConfigurationDict
        )

        val (price, isCentsOnly) = preProductUtils.sumPricePairFrom(line, columnConfigurationDict)
        val cleanedNameString = name.replace(" ", "")
        // Locale.ROOT keeps the uppercasing independent of the device language, so the "/KG"
        // checks behave the same on every device.
        val uppercaseNameString = cleanedNameString.uppercase(Locale.ROOT)
        // Matched on the space-free text in its original case, since the regex accepts both "X"
        // and "x".
        val parsedCountPriceComponent = parsedCountPriceComponent(cleanedNameString)
        val lineIndex = lineList.indexOf(line)
        var unitCount = ""
        var unitPrice = ""
        var numberOfParsedPreviousLines = 0
        // For example, "2 x 1,50" becomes "2x1,50" and gives count "2" and unit price "1,50". The
        // first line of the list has nothing above to borrow a name from, so a match there stays a
        // single-line product with empty unit fields.
        if (parsedCountPriceComponent != null && lineIndex > 0) {
            val previousLine = lineList[lineIndex - 1]
            unitCount = parsedCountPriceComponent.first
            unitPrice = parsedCountPriceComponent.second
            name = preProductUtils.componentStringFrom(
                line = previousLine,
                componentType = ComponentType.NAME,
                columnConfigurationDict = columnConfigurationDict
            )
            numberOfParsedPreviousLines = 1
        } else if (lineIndex > 0 &&
            (uppercaseNameString.contains("/KG") ||
                    uppercaseNameString.contains("/K9") ||
                    uppercaseNameString.contains("/KY"))
        ) {
            // Price-per-kilo line: the product name is on the previous line
            val previousLine = lineList[lineIndex - 1]
            name = preProductUtils.componentStringFrom(
                line = previousLine,
                componentType = ComponentType.NAME,
                columnConfigurationDict = columnConfigurationDict
            )
            numberOfParsedPreviousLines = 1
        }

        return PreProduct(
            productMetadata = ProductMetadata(
                name,
                unitCount,
                unitPrice,
                price
            ),
            isLastPartOfMultiLineProduct = numberOfParsedPreviousLines > 0,
            previousPartCount = numberOfParsedPreviousLines,
            isCentsOnly = isCentsOnly
        )
    }

    private fun parsedCountPriceComponent(componentString: String): Pair<String, String>? {
        val parsedCountPriceResult = COUNT_PRICE_REGEX.find(componentString, 0)
        return parsedCountPriceResult?.let {
            Pair(
                it.groupValues[UNIT_COUNT_INDEX],
                it.groupValues[UNIT_PRICE_INDEX]
            )
        }
    }

    companion object {
        /**
         * Anchored at the start, so the count must begin the name; the price allows one or two
         * decimals after a comma or a dot.
         */
        private val COUNT_PRICE_REGEX = "^([0-9]+)[Xx]([0-9]+[,.][0-9]{1,2})".toRegex()
        private const val UNIT_COUNT_INDEX = 1
        private const val UNIT_PRICE_INDEX = 2
    }
}
