/*
 * Reads metadata from Mercadona receipt lines: total, shopping date, unique number, address, CIF
 * code, store code, payment method and language. Each method scans the whole line list on its own
 * and returns null when nothing fits. The date, unique number, CIF and store code come from the
 * first line matching a regex. The total comes from the first line whose text before the price is
 * similar to "TOTAL". The address comes from the line after the company-name line, plus the line
 * after that when one is found. The language is chosen by counting column-header words.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.mercadona

import com.solravel.app.screen.main.scan.camera.analyzer.BaseMetadataExtractor
import com.solravel.app.screen.main.scan.camera.entity.Language
import com.solravel.app.screen.main.scan.camera.entity.PaymentMethod
import com.solravel.app.screen.main.scan.camera.entity.ReceiptFieldType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.utils.extension.find
import com.solravel.app.screen.main.scan.camera.utils.extension.findGroup

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

import timber.log.Timber

class MercadonaMetadataExtractor : BaseMetadataExtractor() {

	override fun totalFrom(lineList: List<ReceiptLine>): String? {
		lineList.forEach { line ->
			val (lineText, priceText) = line.separatedTextAndPrice()
			val modifiedLineText = lineUtilities.modifiedAsTotalString(lineText)

			// The first line similar to TOTAL ends the search even when it has no trailing price,
			// and then null is returned.
			if (lineUtilities.isSimilarToAnyStringIn(modifiedLineText, TOTAL_LIST, REQUIRED_TOTAL_STRING_SIMILARITY)) {
				return priceText
			}
		}

		return null
	}

	override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? =
		lineList
			.asSequence()
			.mapNotNull { DATE_REGEX.find(it, " ") }
			.firstOrNull()
			?.let { dateText ->
				try {
					// DATE_FORMAT has the same day/month/year hour:minute shape as DATE_REGEX, so
					// a parse failure is logged and turned into null rather than thrown.
					SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE).parse(dateText)
				} catch (e: ParseException) {
					Timber.e(e)

					null
				}
			}

	override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? = lineList
		.asSequence()
		.mapNotNull { UNIQUE_ID_REGEX.find(it, " ") }
		.firstOrNull()

	override fun addressFrom(lineList: List<ReceiptLine>): String? {
		val lastLineOfAddress = lineUtilities.lineAfterLineContainingSimilar(
			lineList,
			TEXT_BEFORE_ADDRESS_LINE,
			REQUIRED_ADDRESS_LINE_SIMILARITY
		)
			?.elementsToTextWithSpaceSeparator()
			?: return null

		// The second address line is the line after one similar to the first address text, and the
		// two are joined with ", ".
		val lineAfter = lineUtilities.lineAfterLineContainingSimilar(
			lineList,
			lastLineOfAddress,
			REQUIRED_ADDRESS_LINE_SIMILARITY
		)?.elementsToTextWithSpaceSeparator()

		return if (lineAfter != null) "$lastLineOfAddress, $lineAfter" else lastLineOfAddress
	}

	override fun cifCodeFrom(lineList: List<ReceiptLine>): String? {
		val accountingCodeParts = lineList
			.asSequence()
			.mapNotNull { CIF_REGEX.findGroup(it, " ") }
			.firstOrNull() ?: return null

		// Group 1 is the letter and group 2 the eight digits, so "A-12345678" or "A 12345678"
		// becomes "A12345678" without the separator.
		return accountingCodeParts[CIF_LETTER_INDEX] + accountingCodeParts[CIF_NUMBER_INDEX]
	}

	override fun storeCodeFrom(lineList: List<ReceiptLine>): String? = lineList
		.asSequence()
		.mapNotNull { STORE_CODE_REGEX.findGroup(it, " ") }
		.firstOrNull()
		?.get(STORE_CODE_INDEX)

	override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? {
		return paymentMethodFrom(lineList, CASH_STRING_LIST, CREDIT_CARD_STRING_LIST)
	}

	override fun languageFrom(lineList: List<ReceiptLine>): Language? {
		var catalanCounter = 0
		var spanishCounter = 0

		// Each keyword adds at most one to its counter per line, matched case-insensitively
		// anywhere in the line text.
		lineList.forEach { line ->
			val lineText = line.elementsToTextWithSpaceSeparator()

			CATALAN_STRING_LIST.forEach {
				if (lineText.contains(it, ignoreCase = true)) {
					catalanCounter++
				}
			}

			SPANISH_STRING_LIST.forEach {
				if (lineText.contains(it, ignoreCase = true)) {
					spanishCounter++
				}
			}
		}

		// A tie, including no hits at all, gives null.
		if (catalanCounter > spanishCounter) {
			return Language.CATALAN
		} else if (spanishCounter > catalanCounter) {
			return Language.SPANISH
		}

		return null
	}

	override fun lastMandatoryFeature(): ReceiptFieldType = ReceiptFieldType.TOTAL

	// The price is only kept when it is the last element of the line
	private fun ReceiptLine.separatedTextAndPrice(): Pair<String, String?> {
		var lineText = ""

		// Elements build up lineText until the first one that is a valid price, and a line with no
		// price gives its full text and null.
		elements.forEach { element ->
			val elementPrice: String = lineUtilities.modifiedAsPriceString(element)

			// Earlier copies of this element's text are removed from the collected text before it
			// is added again.
			lineText = lineText.replace(element.text, "")

			if (lineUtilities.isPriceValid(elementPrice)) {
				// For ["TOTAL", "12,50"], this gives "TOTAL" and the modified price of "12,50".
				return if (element == elements.last()) {
					Pair(lineText, elementPrice)

				} else {
					Pair(lineText, null)
				}
			}

			lineText += element.text
		}

		return Pair(lineText, null)
	}

	companion object {

//		dd/MM/yyyy HH:mm
		internal val DATE_REGEX = "(0[1-9]|[1-2][0-9]|3[0-1])/(0[1-9]|1[0-2])/[0-9]{4} (2[0-3]|[01][0-9]):[0-5][0-9]".toRegex()

//		NNNN-NNN-NNNNNN
		internal val UNIQUE_ID_REGEX = "[0-9]{4}-[0-9]{3}-[0-9]{6}".toRegex()

//		Letter and eight digits, separated by a space or a hyphen
		internal val CIF_REGEX = "([AB])[ -]([0-9]{8})$".toRegex()

		private val CASH_STRING_LIST = listOf("EFECTIVO", "EFECTIU")
		private val CREDIT_CARD_STRING_LIST = listOf("TARJETA")

//		The address follows the company name line
		private const val TEXT_BEFORE_ADDRESS_LINE = "MERCADONA,S.A."

		private val TOTAL_LIST = listOf("TOTAL")

		/**
		 * The quoted space matches the single space between date and time in DATE_REGEX.
		 */
		private const val DATE_FORMAT = "dd/MM/yyyy' 'HH:mm"

		private const val CIF_NUMBER_INDEX = 2
		private const val CIF_LETTER_INDEX = 1

		private const val STORE_CODE_INDEX = 1

//		The store code is the first group of the unique id
		internal val STORE_CODE_REGEX = "([0-9]{4})-[0-9]{3}-[0-9]{6}".toRegex()

//		Column header words
		private val SPANISH_STRING_LIST = listOf("PRECIO", "DESCRIPCION", "UNIDAD", "IMPORTE")
		private val CATALAN_STRING_LIST = listOf("PREU", "DESCRIPCIO", "UNITAT", "IMPORT")

		/**
		 * This similarity threshold is used for both address-line lookups.
		 */
		private const val REQUIRED_ADDRESS_LINE_SIMILARITY = 0.9

	}

}
