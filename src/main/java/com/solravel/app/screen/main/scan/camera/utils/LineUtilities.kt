package com.solravel.app.screen.main.scan.camera.utils

import com.solravel.app.screen.main.scan.camera.entity.ProductOcrMapping
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.mlkit.ScaledElement
import com.solravel.app.screen.main.scan.camera.utils.validator.PriceValidator
import info.debatty.java.stringsimilarity.JaroWinkler
import javax.inject.Inject

/**
 * Fuzzy text and price helpers for OCR receipt lines. All similarity checks use Jaro–Winkler and
 * compare strictly with ">" against the threshold, so a score equal to the threshold fails.
 */
class LineUtilities @Inject constructor(
    jaroWinklerDistanceCalculator: JaroWinkler,
    private val priceValidator: PriceValidator
) {
    private val jaroWinkler = jaroWinklerDistanceCalculator

    companion object {
        private const val REQUIRED_END_STRING_SIMILARITY: Double = 0.8
        private const val REQUIRED_STRING_LENGTH_SIMILARITY: Double = 0.7
        private const val REQUIRED_SUBTOTAL_STRING_SIMILARITY: Double = 0.8
    }

    /**
     * Метод проверяет, содержится ли в [textForComparison] подстрока, с требуемой аргументом [requiredSimilarity] степенью схожести, одной из строк списка [stringList].
     * Параметр [ignoreCase] определяет должен ли метод игнорировать регистр символов при сравнении.
     * @return true - если схожесть строк выше минимального порога [requiredSimilarity] хотя бы с одной строкой, иначе false.
     */
    fun containsSimilarStringIn(
        textForComparison: String,
        stringList: List<String>,
        requiredSimilarity: Double,
        ignoreCase: Boolean = false
    ): Boolean {
        val processedTextForComparison = if (ignoreCase) textForComparison.uppercase() else textForComparison
        stringList.forEach { item ->
            val processedStringListItem = if (ignoreCase) item.uppercase() else item
            val diff = processedTextForComparison.length - processedStringListItem.length
            // When the text is no longer than the item, there are no windows, so the whole text is
            // scored against the whole item.
            if (diff <= 0) {
                if (jaroWinkler.similarity(processedTextForComparison, processedStringListItem) > requiredSimilarity) return true
            } else {
                // Slides a window the size of the list item across the longer text. For text
                // length 10 and item length 4, diff is 6 and the range is inclusive, so 7 windows
                // (start 0 to 6) are scored.
                for (i in 0..diff) {
                    val substringForComparing = processedTextForComparison.substring(i, i + processedStringListItem.length)
                    if (jaroWinkler.similarity(substringForComparing, processedStringListItem) > requiredSimilarity) return true
                }
            }
        }
        return false
    }

    fun getStringSimilarity(firstString: String, secondString: String): Double {
        return jaroWinkler.similarity(firstString, secondString)
    }

    /**
     * Метод проверяет является ли строка [line] строкой подытога чека, путём сравнения со всеми подстроками в списке [subtotalStringList].
     * @return true - если [line] является строкой итога чека, иначе false.
     */
    fun isSubtotalLine(line: ReceiptLine, subtotalStringList: List<String>): Boolean {
        // Only the letters before the first price are compared, and the length ratio must also
        // pass, so extra words on the line can make the match fail.
        val textWithoutPrice = modifiedAsTotalString(textWithoutPrice(line))
        return isSimilarToAnyStringIn(
            text = textWithoutPrice,
            stringList = subtotalStringList,
            requiredSimilarity = REQUIRED_SUBTOTAL_STRING_SIMILARITY,
            shouldIgnoreCase = true
        )
    }

    /**
     * Метод проверяет является ли строка [line] конечной строкой
     * продуктовой строки, путём сравнения с подстроками в списке [endStringList].
     * @return true - если [line] является конечной продуктовой строкой, иначе false.
     */
    @Suppress("UNUSED")
    fun isProductEndLine(line: ReceiptLine, endStringList: List<String>): Boolean {
        val textWithoutPrice = modifiedAsTotalString(textWithoutPrice(line = line))
        return isSimilarToAnyStringIn(
            text = textWithoutPrice,
            stringList = endStringList,
            requiredSimilarity = REQUIRED_END_STRING_SIMILARITY,
            shouldIgnoreCase = true
        )
    }

    /**
     * Метод находит строку итога чека в списке [lineList], путём сравнения  со
     * строками в списке [subtotalStringList].
     * @return Строку с ценой из строки итога чека или null.
     */
    @Suppress("UNUSED")
    fun subtotalPriceStringIn(
        lineList: List<ReceiptLine>,
        subtotalStringList: List<String>
    ): String? {
        lineList.forEach { line ->
            if (isSubtotalLine(line = line, subtotalStringList = subtotalStringList)) {
                // Stops at the first subtotal line found. If that line yields no price, null is
                // returned and later lines are not tried.
                return subtotalPriceStringInLine(line = line)
            }
        }
        return null
    }

    /**
     * Функция находит цену из одной строки. Сначала она просматривает строку с конца к началу, и ищет
     * элемент с валидной для парсинга ценой, если такой элемент не найден, цена собирается из всех элементов строки.
     * @return Цена, найденная в строке или null.
     */
    private fun subtotalPriceStringInLine(line: ReceiptLine): String? {
        // Elements are scanned from the end, so a valid price at the right of the line wins over
        // any earlier one.
        line.elements.asReversed().forEach { element ->
            val priceString = modifiedAsPriceString(element)
            if (isPriceValid(priceString)) return priceString
        }
        // Blank elements are dropped so that joining with "." in priceStringFrom never creates
        // empty parts such as "12..50".
        val elementsInColumnTextList = line.elements.mapNotNull {
            modifiedAsPriceString(it).ifBlank { null }
        }
        return priceStringFrom(elementsInColumnTextList = elementsInColumnTextList)
    }

    /**
     * Функция собирает цену из массива строк (символов).
     * Она объединяет все части цены, проверяет их валидность,
     * и если одна из комбинаций соответствует валидной цене, возвращает её, иначе - null.
     */
    fun priceStringFrom(elementsInColumnTextList: List<String>): String? {
        // Candidates are tried in a fixed order. For ["12","50"] they are "1250", then "12.50",
        // then ".1250". An empty list, or one with only empty parts, gives null before any
        // validation.
        val priceWithoutSplitDots = elementsInColumnTextList.joinToString(separator = "")
        if (priceWithoutSplitDots.isEmpty()) return null
        val priceWithoutRightSplitDots = elementsInColumnTextList.joinToString(separator = ".")
        val priceWithoutLeftSplitDots = ".$priceWithoutSplitDots"
        return when {
            isPriceValid(priceWithoutSplitDots) -> priceWithoutSplitDots
            isPriceValid(priceWithoutRightSplitDots) -> priceWithoutRightSplitDots
            isPriceValid(priceWithoutLeftSplitDots) -> priceWithoutLeftSplitDots
            else -> null
        }
    }

    /**
     * Метод возвращает текст строки отчета [line] без информации о цене.
     * @return String содержащий текст строки отчета.
     */
    private fun textWithoutPrice(line: ReceiptLine): String {
        // Element texts are joined without spaces. Collection stops at the first element whose
        // digit form is a valid price, so that element and everything after it are excluded.
        var textWithoutPrice = ""
        line.elements.forEach { element ->
            if (priceValidator.isPriceValid(modifiedAsPriceString(element))) {
                return textWithoutPrice
            } else {
                textWithoutPrice += "${element.text}"
            }
        }
        return textWithoutPrice
    }

    /**
     * Метод удаляет из текста элемента [element] всё кроме цифр и разделительных символов в цене.
     * @return [String] содержащий только цифры и цену или дату.
     */
    fun modifiedAsPriceString(element: ScaledElement): String {
        return element.text.replace(Regex("[^0-9.,]+"), "")
    }

    /**
     * Метод заменяет 0 на букву O, переводит строку в верхний регистр и удаляет из
     * строки все символы, кроме букв.
     * @return [String] содержащий только буквы английского алфавита.
     */
    fun modifiedAsTotalString(text: String): String {
        // Zeros become "O" before non-letters are stripped, so a letter O misread as zero is kept.
        // Only Latin A–Z survives, so Cyrillic or other letters are removed.
        return text.uppercase().replace("0", "O")
            .replace(Regex("[^A-Z]+"), "")
    }

    /**
     * Функция проверяет, похожа ли строка [text] на любую из строк, заданных в списке [stringList],
     * с использованием степени сходства Jaro–Winkler distance. Также сравниваются длины строк.
     */
    fun isSimilarToAnyStringIn(
        text: String,
        stringList: List<String>,
        requiredSimilarity: Double,
        shouldIgnoreCase: Boolean = false
    ): Boolean {
        var stringForComparisionStringModified = text
        if (shouldIgnoreCase) stringForComparisionStringModified = stringForComparisionStringModified.uppercase()
        stringList.forEach { comparingString ->
            var modifiedComparingString = comparingString
            if (shouldIgnoreCase) modifiedComparingString = modifiedComparingString.uppercase()
            val similarity = jaroWinkler.similarity(stringForComparisionStringModified, modifiedComparingString)
            // Both the similarity score and the length ratio must pass. A high score alone is not
            // enough.
            if (similarity > requiredSimilarity && areTwoStringsSimilarByLengths(stringForComparisionStringModified, modifiedComparingString)) {
                return true
            }
        }
        return false
    }

    fun getSimilarityToAnyStringIn(
        text: String,
        stringList: List<String>,
        requiredSimilarity: Double,
        shouldIgnoreCase: Boolean = false
    ): Double? {
        val stringForComparisionModified = if (shouldIgnoreCase) text.uppercase() else text
        var maxSimilarity: Double? = null
        stringList.forEach { comparingString ->
            val modifiedComparingString = if (shouldIgnoreCase) comparingString.uppercase() else comparingString
            val similarity = jaroWinkler.similarity(stringForComparisionModified, modifiedComparingString)
            // An exact match returns 1.0 at once and skips the remaining entries.
            if (similarity == 1.0) return similarity
            if (similarity > requiredSimilarity && areTwoStringsSimilarByLengths(stringForComparisionModified, modifiedComparingString)) {
                if (similarity > (maxSimilarity ?: Double.NEGATIVE_INFINITY)) maxSimilarity = similarity
            }
        }
        return maxSimilarity
    }

    fun getSimilarProductOcrMapping(
        text: String,
        ocrMappingList: List<ProductOcrMapping>,
        requiredSimilarity: Double,
    ): Pair<Long, Double>? {
        // Case is always ignored here, because both sides are uppercased.
        val stringForComparisionModified = text.uppercase()
        var maxSimilarity = 0.0
        var result: Pair<Long, Double>? = null
        ocrMappingList.forEach { ocrMapping ->
            val modifiedComparingString = ocrMapping.ocrValue.uppercase()
            val similarity = jaroWinkler.similarity(stringForComparisionModified, modifiedComparingString)
            // An exact match returns at once. Otherwise the best qualifying mapping is kept.
            if (similarity == 1.0) return ocrMapping.productMappingId to similarity
            if (similarity > requiredSimilarity && areTwoStringsSimilarByLengths(stringForComparisionModified, modifiedComparingString)) {
                // Strict comparison, so on a tie the earliest mapping in the list is kept.
                if (similarity > maxSimilarity) {
                    maxSimilarity = similarity
                    result = ocrMapping.productMappingId to similarity
                }
            }
        }
        return result
    }

    fun isSimilarToProvidedString(
        text: String,
        providedString: String,
        requiredSimilarity: Double,
        shouldIgnoreCase: Boolean = false
    ): Boolean {
        val processedText = if (shouldIgnoreCase) text.uppercase() else text
        val processedProvidedString = if (shouldIgnoreCase) providedString.uppercase() else providedString
        val similarity = jaroWinkler.similarity(processedText, processedProvidedString)
        return similarity > requiredSimilarity && areTwoStringsSimilarByLengths(processedText, processedProvidedString)
    }

    private fun areTwoStringsSimilarByLengths(firstString: String, secondString: String): Boolean {
        // Ratio of the shorter length to the longer one. For lengths 5 and 8 it is 0.625, which
        // fails. For 7 and 9 it is about 0.78, which passes. For two empty strings 0/0.0 gives
        // NaN, and NaN compares false.
        val lengthsSimilarity = firstString.length.coerceAtMost(secondString.length) / firstString.length.coerceAtLeast(secondString.length).toDouble()
        return lengthsSimilarity > REQUIRED_STRING_LENGTH_SIMILARITY
    }

    fun isPriceValid(price: String): Boolean {
        return priceValidator.isPriceValid(price)
    }

    /**
     * Метод строит пару строке и цене содержащейся в ней.
     * Если в переданной строке содержится валидная цена, то она возвращается вместе с текстом строки до цены.
     * @return Пара String, String? (текст строки; цена).
     */
    fun separatedTextAndPrice(line: List<ScaledElement>): Pair<String, String?> {
        var textWithoutPrice = ""
        line.forEach { element ->
            if (priceValidator.isPriceValid(modifiedAsPriceString(element))) {
                // The price is returned in its digit-and-separator form, not the raw element text.
                return textWithoutPrice to modifiedAsPriceString(element)
            } else {
                textWithoutPrice += "${element.text}"
            }
        }
        return textWithoutPrice to null
    }

    /**
     * Метод строит пару строке и цене содержащейся в ней.
     * Если в переданной строке содержится валидная цена, то она возвращается вместе с текстом строки до цены.
     * @return Пара String, String? (текст строки; цена).
     */
    fun separatedTextAndPrice(line: ReceiptLine): Pair<String, String?> {
        var textWithoutPrice = ""
        line.elements.forEach { element ->
            if (priceValidator.isPriceValid(modifiedAsPriceString(element))) {
                // Same rule as the list overload: text before the first valid price is joined
                // without spaces, and the price is returned stripped to digits and separators.
                return textWithoutPrice to modifiedAsPriceString(element)
            } else {
                textWithoutPrice += "${element.text}"
            }
        }
        return textWithoutPrice to null
    }

    /**
     * Функция возвращает строку, содержащую одно из слов в массиве запоминающих слов, с использованием
     * степени сходства Jaro–Winkler distance. Функция выводит первую найденную нужную строку, поэтому
     * желательно чтоб запоминающие слова были уникальными.
     * @return Первая найденная строка или null.
     */
    fun lineContainingSimilar(
        lineList: List<ReceiptLine>,
        textList: List<String>,
        similarity: Double,
    ): ReceiptLine? = lineList
        .firstOrNull { line ->
            containsSimilarStringIn(
                textForComparison = line.elementsToText(),
                stringList = textList,
                requiredSimilarity = similarity,
                ignoreCase = true
            )
        }

    fun lineAfterLineContainingSimilar(
        lineList: List<ReceiptLine>,
        text: String,
        similarity: Double
    ): ReceiptLine? {
        // узнаем индекс первой строки с "key phrase"
        lineList.forEachIndexed { index, line ->
            val nextIndex = index + 1
            val containsSimilar = containsSimilarStringIn(
                textForComparison = line.elementsToText(),
                stringList = listOf(text),
                requiredSimilarity = similarity,
                ignoreCase = true
            )
            // A match on the last line has no next line, so the search continues. The result is
            // the line after the first matching line that is not last.
            if (containsSimilar && nextIndex < lineList.size) {
                return lineList[nextIndex]
            }
        }
        return null
    }

    fun lineBeforeLineContainingSimilar(
        lineList: List<ReceiptLine>,
        text: String,
        similarity: Double
    ): ReceiptLine? {
        // узнаем индекс первой строки с "key phrase"
        lineList.forEachIndexed { index, line ->
            val previousIndex = index - 1
            val containsSimilar = containsSimilarStringIn(
                textForComparison = line.elementsToText(),
                stringList = listOf(text),
                requiredSimilarity = similarity,
                ignoreCase = true
            )
            // A match on the first line has no previous line, so the search continues with later
            // lines.
            if (containsSimilar && previousIndex >= 0) {
                return lineList[previousIndex]
            }
        }
        return null
    }

    fun lineBetweenTwoLinesContainingSimilar(
        lineList: List<ReceiptLine>,
        firstText: String,
        secondText: String,
        similarity: Double,
    ): ReceiptLine? {
        // A middle line needs a neighbour on each side, so fewer than three lines can never match.
        if (lineList.size < 3) return null
        lineList.forEachIndexed { index, line ->
            if (index == 0 || index == lineList.size-1) return@forEachIndexed
            val firstLine = lineList[index-1].elementsToText()
            val thirdLine = lineList[index+1].elementsToText()
            val isFirstLineContainsStorageSimilarValue = containsSimilarStringIn(
                textForComparison = firstLine, stringList = listOf(firstText.uppercase()), requiredSimilarity = similarity, ignoreCase = true
            )
            val isThirdLineContainsStorageSimilarValue = containsSimilarStringIn(
                textForComparison = thirdLine, stringList = listOf(secondText.uppercase()), requiredSimilarity = similarity, ignoreCase = true
            )
            // Only the immediate neighbours are checked. The first text must be on the line above
            // and the second text on the line below.
            if (isFirstLineContainsStorageSimilarValue && isThirdLineContainsStorageSimilarValue) {
                return line
            }
        }
        return null
    }

}
