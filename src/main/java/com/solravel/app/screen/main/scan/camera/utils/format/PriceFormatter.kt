/*
 * Converts scanned price text into Int, BigDecimal or Double values, and integer cents back into
 * text through the injected DecimalFormat; text that does not parse yields zero or null instead of
 * throwing.
 */
package com.solravel.app.screen.main.scan.camera.utils.format

import java.math.BigDecimal
import java.text.DecimalFormat

import javax.inject.Inject

class PriceFormatter @Inject constructor(private val decimalFormat: DecimalFormat) {

    /**
     * Every separator is removed, so "12,34" becomes 1234, read as cents; non-numeric or
     * Int-overflowing text gives 0.
     */
    fun formatToInt(price: String): Int = try {
        price.replace(",", "").replace(".", "").replace(";", "").toInt()
    } catch (exception: NumberFormatException) {
        0
    }

    fun formatToBigDecimal(price: String): BigDecimal = try {
        // Comma is taken as the decimal point, so "1,234.5" becomes "1.234.5", fails to parse and
        // yields zero.
        BigDecimal(price.replace(",", ".").replace(";", ""))
    } catch (exception: NumberFormatException) {
        BigDecimal.ZERO
    }

    /**
     * Parses like formatToBigDecimal, but empty or unparseable text gives null.
     */
    fun formatToBigDecimalOrNull(price: String): BigDecimal? = if (price.isEmpty()) {
        null
    } else try {
        BigDecimal(price.replace(",", ".").replace(";", ""))
    } catch (exception: NumberFormatException) {
        null
    }

    fun formatToDouble(price: String): Double = try {
        price.replace(",", ".").replace(";", "").toDouble()
    } catch (exception: NumberFormatException) {
        0.0
    }

    /**
     * Divides cents by 100, so 1234 is formatted from 12.34.
     */
    fun formatToString(price: Int): String = decimalFormat.format(price.toDouble() / EUR_DIVIDER)

    companion object {
        private const val EUR_DIVIDER = 100
    }
}
