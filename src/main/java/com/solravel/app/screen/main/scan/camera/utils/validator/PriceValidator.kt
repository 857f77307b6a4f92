/*
 * Checks price strings with regular expressions. A price needs a separator and one or two
 * decimals; cents-only allows nothing before the separator.
 */
package com.solravel.app.screen.main.scan.camera.utils.validator

import javax.inject.Inject

class PriceValidator @Inject constructor() {

    fun isPriceValid(price: String) = price.matches(PRICE_REGEX)

    fun isCentsOnly(price: String) = price.matches(CENTS_ONLY_REGEX)

    companion object {
        // The digits before the separator are optional, so .5 and -3,99 match, while 12 and 1.234
        // do not.
        private val PRICE_REGEX = "^-?[0-9]*[,.][0-9]{1,2}$".toRegex()
        private val CENTS_ONLY_REGEX = "^[,.][0-9]{1,2}$".toRegex()
    }
}
