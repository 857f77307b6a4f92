/*
 * Identifies which retailer printed a scanned receipt by comparing its first few OCR lines with
 * the texts expected for each retailer. For every RetailerType, a per-type line count from the
 * companion map limits how many leading lines are checked. Each line and each candidate text have
 * their spaces removed, and StringSimilarityTool scores the match. Scores above the threshold are
 * collected per retailer, and the highest one decides the result, which is null when nothing
 * qualifies.
 */
package com.solravel.app.screen.main.scan.camera.retailer

import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.utils.similarity.StringSimilarityTool
import javax.inject.Inject
import kotlin.math.min

class RetailerTypeParser @Inject constructor(private val stringSimilarityTool: StringSimilarityTool) {
    /**
     * Every RetailerType value needs an entry in the map below, because getRetailerType reads it
     * with !! and would throw otherwise; UNKNOWN maps to 0, so it is never compared with any line.
     */
    companion object {
        /**
         * A score must exceed this strictly to count, and the same value is passed to the
         * similarity tool as its own threshold.
         */
        private const val REQUIRED_SIMILARITY = 0.96

        // Number of leading receipt lines searched for each retailer
        private val retailerTypeNumberOfLinesMap = mapOf(
            RetailerType.BM_COMPLET           to 1,
            RetailerType.BM_URBAN             to 1,
            RetailerType.BONPREU              to 1,
            RetailerType.CARREFOUR_EXPRESS    to 1,
            RetailerType.CARREFOUR_MARKET     to 1,
            RetailerType.CARREFOUR_SUPECO     to 1,
            RetailerType.CARREFOUR            to 1,
            RetailerType.CONSUM_CHARTER       to 1,
            RetailerType.DIA_GRUPO            to 1,
            RetailerType.DIA_PLAZA            to 1,
            RetailerType.EROSKI_CENTER        to 1,
            RetailerType.EROSKI_CITY          to 1,
            RetailerType.EROSKI_FRANQ         to 1,
            RetailerType.EROSKI_FAMILIA       to 1,
            RetailerType.EROSKI               to 1,
            RetailerType.ESCLAT               to 1,
            RetailerType.GADIS                to 1,
            RetailerType.MERCADONA            to 1,
            RetailerType.SUMMERSUMA           to 1,
            RetailerType.SUPERSOL             to 1,
            RetailerType.CONDIS_EXPRESS       to 1,
            RetailerType.CONDIS_SUPERMERCATS  to 1,
            RetailerType.COVIRAN              to 1,
            RetailerType.CASHFRESH            to 1,
            RetailerType.SPAR_OTHER           to 1,

            RetailerType.MASYMAS2             to 3,
            RetailerType.MASYMAS1             to 5,

            RetailerType.HIPERBER             to 2,
            RetailerType.ALCAMPO              to 2,
            RetailerType.ALIMERKA             to 2,
            RetailerType.CAPRABO              to 2,
            RetailerType.LIDL                 to 2,
            RetailerType.FROIZ                to 2,

            RetailerType.CONSUM               to 3,
            RetailerType.PRIMAPRIX            to 3,

            RetailerType.SUPERDINO            to 4,
            RetailerType.LUPA                 to 4,
            RetailerType.BONAREA              to 4,
            RetailerType.AHORRAMAS            to 4,
            RetailerType.ALDI                 to 4,
            RetailerType.FAMILY_CASH          to 4,
            RetailerType.SPAR_FRAGADIS        to 4,

            RetailerType.EL_CORTE_INGLES_SUPERCOR to 8,
            RetailerType.EL_CORTE_INGLES      to 8,
            RetailerType.EL_CORTE_INGLES_SUPERCOR_EXPRES to 8,
            RetailerType.EL_CORTE_INGLES_HIPERCOR to 8,

            RetailerType.UNKNOWN to 0
        )
    }

    fun getRetailerType(lineList: List<ReceiptLine>): RetailerType? {
        // Holds one score per retailer; a later qualifying line overwrites the earlier score for
        // the same retailer, even when it is lower.
        val retailerTypeReceiptLineMap = mutableMapOf<RetailerType, Double>()
        for (retailerType in RetailerType.values()) {
            val retailerTypeNumberOfLines = retailerTypeNumberOfLinesMap[retailerType]!!
            // min keeps subList in range on short receipts: with 2 lines, CONSUM's count of 3
            // gives subList(0, 2).
            val lines = lineList.subList(0, min(retailerTypeNumberOfLines, lineList.size))
            for (line in lines) {
                val modifiedOCRLine = line.elementsToText().modifiedAsRetailerString()

                val ocrValues = retailerType.ocrValues().map {
                    it.replace(" ", "") //Spaces can be removed
                }
                val similarity = stringSimilarityTool.containsSimilarStringIn(
                    textForComparison = modifiedOCRLine,
                    stringList = ocrValues,
                    requiredSimilarity = REQUIRED_SIMILARITY)

                // A score of exactly 0.96 is discarded.
                if (similarity > REQUIRED_SIMILARITY) {
                    retailerTypeReceiptLineMap[retailerType] = similarity
                }
            }
        }
        return retailerTypeReceiptLineMap.mostSimilarRetailer()
    }

    /**
     * Normalises OCR text by uppercasing it, dropping spaces and reading every zero as the letter
     * O, so "Bon 0k" becomes "BONOK".
     */
    private fun String.modifiedAsRetailerString() = this.uppercase()
        .replace(" ", "") //Spaces can be removed
        .replace("0", "O") //Some possible OCR errors

    /**
     * Because the comparison is strict, a tie keeps the entry met first, and mutableMapOf iterates
     * in insertion order, which follows RetailerType.values(); an empty map gives null.
     */
    private fun Map<RetailerType, Double>.mostSimilarRetailer(): RetailerType? {
        var maxSimilarityValue = 0.0
        var maxSimilarityKey: RetailerType? = null

        for ((key, value) in this) {
            if (value > maxSimilarityValue) {
                maxSimilarityValue = value
                maxSimilarityKey = key
            }
        }
        return maxSimilarityKey
    }

    /**
     * Most retailers are matched by key, some also by an alternative text, and EL_CORTE_INGLES,
     * LUPA, SPAR_FRAGADIS and MASYMAS1 only by their listed text.
     */
    private fun RetailerType.ocrValues(): List<String> = when (this) {
        RetailerType.BM_COMPLET -> listOf(
            key,
            "COMPLET"
        )
        RetailerType.BM_URBAN -> listOf(
            key,
            "URBAN"
        )
        RetailerType.EL_CORTE_INGLES -> listOf(
            "ELCORTE"
        )
        RetailerType.EROSKI_CENTER -> listOf(
            key,
            "E/CENTER"
        )
        RetailerType.EROSKI_CITY -> listOf(
            key,
            "E/CITY"
        )
        RetailerType.LUPA -> listOf(
            "SEMARKACGROUP"
        )
        RetailerType.SUPERDINO -> listOf(
            key,
            "DINOSOL"
        )
        RetailerType.CONDIS_SUPERMERCATS -> listOf(
            key,
            "SUPERMERCADOS CONDIS"
        )
        RetailerType.SPAR_FRAGADIS -> listOf(
            "FRAGADIS",
        )
        RetailerType.MASYMAS1 -> listOf(
            "A33026105",
        )
        else -> listOf(
            key,
        )
    }
}
