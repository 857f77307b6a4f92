/*
 * Validates a Spanish IBAN by its exact format, then by the mod-97 checksum of the rearranged
 * number.
 */
package com.solravel.app.utils.validation

import java.math.BigInteger
import javax.inject.Inject

class IbanValidator @Inject constructor() {

    companion object {
        /**
         * The whole string must be ES plus exactly 22 digits (24 characters), with no spaces or
         * lowercase letters.
         */
        private val IBAN_REGEX = "ES[0-9]{22}".toRegex()

    }

    fun validate(ibanString: String): Boolean {
        val matchesResult = IBAN_REGEX.matches(ibanString)
        var isValid = false
        if (matchesResult) {
            // Moves the country code and check digits to the end before the checksum is computed.
            val ibanWithoutCountryCode = ibanString.substring(4)
            val countryCodeString = ibanString.substring(0, 4)
            val ibanWithCountryCodeAtEnd = ibanWithoutCountryCode + countryCodeString
            var ibanWithCountryCodeAtEndAsNumber = ""
            for (i in ibanWithCountryCodeAtEnd.indices) {
                // getNumericValue maps letters to 10..35, so E becomes 14 and S becomes 28.
                ibanWithCountryCodeAtEndAsNumber += Character.getNumericValue(ibanWithCountryCodeAtEnd[i])
            }
            // Only a remainder of exactly 1 passes.
            isValid = BigInteger(ibanWithCountryCodeAtEndAsNumber).mod(BigInteger("97")) == BigInteger.ONE
        }
        return isValid
    }
}
