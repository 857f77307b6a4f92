/*
 * Overrides the base extractor's per-field hooks to read receipt metadata such as the total, the
 * purchase date, codes, the address and the payment method from recognized lines. Each hook scans
 * the list on its own and returns the first match or null, so the hooks need no particular call
 * order. Text matching goes through lineUtilities, and regex matching goes through the find and
 * findGroup extensions, with a space as the joiner.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.carrefour

import com.solravel.app.screen.main.scan.camera.analyzer.BaseMetadataExtractor
import com.solravel.app.screen.main.scan.camera.entity.PaymentMethod
import com.solravel.app.screen.main.scan.camera.entity.ReceiptFieldType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.utils.extension.find
import com.solravel.app.screen.main.scan.camera.utils.extension.findGroup

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

import timber.log.Timber

class CarrefourMetadataExtractor : BaseMetadataExtractor() {

  override fun lastMandatoryFeature(): ReceiptFieldType = ReceiptFieldType.ID_NUMBER

  override fun totalFrom(lineList: List<ReceiptLine>): String? = lineList.firstNotNullOfOrNull { line ->
    val (lineString, price) = lineUtilities.separatedTextAndPrice(line)
    // Uppercasing and then stripping everything outside A-Z turns "Art. total a pagar" into
    // "ARTTOTALAPAGAR", so stray spacing and punctuation cannot block the similarity test.
    val adaptedLineString = lineString.uppercase().replace(NOT_LETTERS_REGEX, "")
    // The price is kept only when the text resembles a TOTAL_LIST entry; otherwise null makes
    // firstNotNullOfOrNull try the next line.
    price.takeIf { lineUtilities.isSimilarToAnyStringIn(adaptedLineString, TOTAL_LIST, REQUIRED_TOTAL_STRING_SIMILARITY) }
  }

  override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? =
      lineList.firstNotNullOfOrNull { DATE_REGEX.find(it, " ") }
          ?.let { dateString ->
            try {
              // For example, "05/03/21 14:30:00" matches DATE_REGEX and parses with the
              // two-digit-year pattern below.
              SimpleDateFormat(DATE_FORMAT, BaseMetadataExtractor.SPANISH_LOCALE).parse(dateString)
            } catch (e: ParseException) {
              // A match that cannot be parsed is logged and becomes null instead of throwing.
              Timber.e(e)
              null
            }
          }

  override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? = lineList.firstNotNullOfOrNull {
    UNIQUE_ID_REGEX.find(it, " ")
  }

  /**
   * The address is the line right after the first line that resembles the store heading at 0.92
   * similarity, with its elements joined by spaces.
   */
  override fun addressFrom(lineList: List<ReceiptLine>): String? = lineUtilities.lineAfterLineContainingSimilar(
      lineList = lineList, text = TEXT_BEFORE_ADDRESS_LINE, similarity = REQUIRED_ADDRESS_LINE_SIMILARITY
  )?.elementsToTextWithSpaceSeparator()

  override fun cifCodeFrom(lineList: List<ReceiptLine>): String? =
      lineList.firstNotNullOfOrNull { CIF_REGEX.find(it, " ") }

  override fun storeCodeFrom(lineList: List<ReceiptLine>): String? = lineList.firstNotNullOfOrNull {
    // STORE_CODE_REGEX matches the same four-block layout as UNIQUE_ID_REGEX and captures only the
    // third block, which STORE_CODE_INDEX then selects.
    STORE_CODE_REGEX.findGroup(it, " ")
  }?.get(STORE_CODE_INDEX)

  override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? = paymentMethodFrom(
      lineList = lineList, cashString = CASH_STRING, creditCardString = CREDIT_CARD_STRING
  )

  companion object {

    private const val REQUIRED_ADDRESS_LINE_SIMILARITY = 0.92
    private val TOTAL_LIST = listOf("ARTTOTALAPAGAR")
    private const val TEXT_BEFORE_ADDRESS_LINE = "CARREFOUR MARKET"
    private val DATE_REGEX = Regex("(0[1-9]|[1-2][0-9]|3[0-1])/(0[1-9]|1[0-2])/[0-9]{2} (2[0-3]|[01][0-9]):[0-5][0-9]:[0-5][0-9]")
    private val UNIQUE_ID_REGEX = Regex("[0-9]{4} [0-9]{3} [0-9]{4} [0-9]{3,4}")
    // Matches A or B, an optional hyphen and eight digits, anchored to the end of the text.
    private val CIF_REGEX = Regex("([AB])[-]?([0-9]{8})$")
    private val NOT_LETTERS_REGEX = Regex("[^A-Z]+")
    private val STORE_CODE_REGEX = Regex("[0-9]{4} [0-9]{3} ([0-9]{4}) [0-9]{3,4}")
    private const val STORE_CODE_INDEX = 1
    // The quoted space matches the single space that DATE_REGEX requires between the date and the
    // time.
    private const val DATE_FORMAT = "dd/MM/yy' 'HH:mm:ss"

    private const val CASH_STRING = "METALICO"
    private const val CREDIT_CARD_STRING = "IMPORTE"
  }
}
