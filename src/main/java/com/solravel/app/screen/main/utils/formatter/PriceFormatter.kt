/*
 * Turns a Double price into text ending in the euro sign: 5.0 gives "5€", while 5.5 is formatted
 * by the injected DecimalFormat first.
 */
package com.solravel.app.screen.main.utils.formatter

import java.text.DecimalFormat

class PriceFormatter(private val decimalFormat: DecimalFormat) {

    // Whole amounts are shown without decimal places
    fun formatIgnoringZerosWithCurrency(amount: Double) =
        if (amount % 1.0 == 0.0) "${amount.toInt()}$CURRENCY_SIGN_EURO"
        else "${decimalFormat.format(amount)}$CURRENCY_SIGN_EURO"

    companion object {
        const val PRICE_PATTERN = "0.00"
        private const val CURRENCY_SIGN_EURO = "€"
    }
}
