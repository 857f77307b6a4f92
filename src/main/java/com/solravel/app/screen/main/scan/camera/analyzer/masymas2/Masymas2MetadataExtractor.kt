/*
 * Extracts store metadata from recognised receipt lines for this format. Each override scans the
 * line list with its own regex or a similarity check through the base class helpers. Payment
 * method and phone number go through base overloads with format-specific strings and patterns. The
 * unique number is always null, and the date is reported as the last mandatory feature.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.masymas2

import com.solravel.app.screen.main.scan.camera.analyzer.BaseMetadataExtractor
import com.solravel.app.screen.main.scan.camera.entity.ReceiptFieldType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.utils.extension.find
import com.solravel.app.screen.main.scan.camera.utils.extension.findGroup
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.text.Regex
import timber.log.Timber

class Masymas2MetadataExtractor : BaseMetadataExtractor() {

	override fun paymentMethodFrom(lineList: List<ReceiptLine>) = paymentMethodFrom(lineList, CASH_STRING, CREDIT_CARD_STRING)

	override fun uniqueNumberFrom(lineList: List<ReceiptLine>) = null

	override fun lastMandatoryFeature() = ReceiptFieldType.DATE

	// The street is two lines below the indication line, the city right after it
	override fun addressFrom(lineList: List<ReceiptLine>): String? {
		// The first line similar to an indication string anchors the address. If it is found but
		// the street line index is past the end, the result is still null.
		lineUtilities.lineContainingSimilar(lineList, CONTAINING_SIMILAR_STRINGS_FOR_ADDRESS_SEARCH, REQUIRED_ADDRESS_LINE_SIMILARITY)?.let { containingIndicationLine ->
			var addressString: String? = null
			val containingIndicationLineIndex = lineList.indexOf(containingIndicationLine)
			val streetLineIndex = containingIndicationLineIndex + 2
			lineList.getOrNull(streetLineIndex)?.let { streetLine ->
				addressString = streetLine.elementsToTextWithSpaceSeparator()
				val cityLineIndex = containingIndicationLineIndex + 3
				lineList.getOrNull(cityLineIndex)?.let { cityLine ->
					addressString += ", ${cityLine.elementsToTextWithSpaceSeparator()}"
				}
			}
			return addressString
		}
		return null
	}

	override fun cifCodeFrom(lineList: List<ReceiptLine>): String? {
		// The first line with a match wins; for "CIF:B12345678", groups 1 and 2 give "B" and
		// "12345678", which are concatenated to "B12345678".
		val matchGroupList = lineList.asSequence().mapNotNull { CIF_REGEX.findGroup(it, " ") }.firstOrNull()
		matchGroupList?.let {
			return matchGroupList[CIF_LETTER_INDEX] + matchGroupList[CIF_NUMBER_INDEX]
		}
		return null
	}

	override fun storeCodeFrom(lineList: List<ReceiptLine>): String? {
		val matchGroupList = lineList.asSequence().mapNotNull { STORE_CODE_REGEX.findGroup(it, " ") }.firstOrNull()
		matchGroupList?.let {
			// Group 1 holds the four digits after "CENTRO:".
			return matchGroupList[STORE_CODE_INDEX]
		}
		return null
	}

	override fun phoneNumberFrom(lineList: List<ReceiptLine>): String? = phoneNumberFrom(lineList, PHONE_REGEX)?.replace(".", "")

	override fun totalFrom(lineList: List<ReceiptLine>): String? {
		var totalString: String? = null
		// The loop never stops early, so the last line whose text resembles "TOTAL" supplies the
		// price.
		lineList.forEach {
			val stringPricePair = lineUtilities.separatedTextAndPrice(it)
			if (lineUtilities.isSimilarToAnyStringIn(lineUtilities.modifiedAsTotalString(stringPricePair.first), TOTAL_LIST, REQUIRED_TOTAL_STRING_SIMILARITY)) {
				totalString = stringPricePair.second
			}
		}
		return totalString
	}

	override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? {
		var dateObject: Date? = null
		lineList
			.mapNotNull { DATE_REGEX.find(it, " ") }
			.firstOrNull()
			?.let {
				val simpleDateFormat = SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE)
				// A time-then-date match is parsed first. On a parse failure the error is logged
				// and the date-then-time fallback below is tried.
				dateObject = try {
					simpleDateFormat.parse(it)
				} catch (e: ParseException) {
					Timber.e(e)
					null
				}
				if (dateObject != null) return dateObject
			}

		// Fallback for receipts printing the date before the time
		lineList
			.mapNotNull { DATE_REGEX2.findGroup(it, " ") }
			.firstOrNull()
			?.let {
				// Group 1 is the whole date (groups 2 and 3 are day and month inside it), and
				// group 4 is the whole time. They are rebuilt into the date-then-time format.
				val dateTimeText = it[DATE_INDEX] + " " + it[TIME_INDEX]
				val simpleDateFormat = SimpleDateFormat(DATE_FORMAT2, SPANISH_LOCALE)
				try {
					dateObject = simpleDateFormat.parse(dateTimeText)
				} catch (e: ParseException) {
					Timber.e(e)
				}
			}

		// Null when neither pattern matches or when every parse attempt fails.
		return dateObject
	}

	companion object {
		/**
		 * Public, unlike the other patterns; it expects the time, a single space, then the date.
		 */
		val DATE_REGEX = Regex("(2[0-3]|[01][0-9]):[0-5][0-9] ([1-9]|[1-2][0-9]|3[0-1])[/](0[1-9]|1[0-2])[/][0-9]{4}")
		private val DATE_REGEX2 = Regex("((0[1-9]|[1-2][0-9]|3[0-1])/(0[1-9]|1[0-2])/[0-9]{4}).+((2[0-3]|[01][0-9]):[0-5][0-9])")
		private val PHONE_REGEX = Regex("[0-9]{2}[.][0-9]{3}[.][0-9]{2}[.][0-9]{2}")
		private val STORE_CODE_REGEX = Regex("CENTRO:([0-9]{4})")
		private val CIF_REGEX = Regex("CIF:?([AB])([0-9]{8})")
		private val TOTAL_LIST = listOf("TOTAL")
		private const val DATE_FORMAT = "HH:mm' 'dd/MM/yyyy"
		private const val DATE_FORMAT2 = "dd/MM/yyyy' 'HH:mm"
		private const val CASH_STRING = "EFECTIVO"
		private const val CREDIT_CARD_STRING = "T.E.F."
		private const val STORE_CODE_INDEX = 1
		private const val CIF_LETTER_INDEX = 1
		private const val CIF_NUMBER_INDEX = 2
		private const val DATE_INDEX = 1
		private const val TIME_INDEX = 4
		/**
		 * A line resembling one of these at the 0.90 threshold marks where the address block
		 * starts.
		 */
		private val CONTAINING_SIMILAR_STRINGS_FOR_ADDRESS_SEARCH = listOf("Oper/Caja", "Tick Tienda")
		private const val REQUIRED_ADDRESS_LINE_SIMILARITY = 0.90
	}
}
