/*
 * Finds and tracks a key block of receipt lines across OCR results. keyLineListFrom scans upward
 * from the bottom for the first four consecutive lines that are each at least three characters
 * long and of similar height. isKeyBlocksSimilar compares two blocks line by line with
 * Jaro-Winkler similarity. getVisibleTraceableLine uses that comparison to find the lower part of
 * a stored key among a new list of lines.
 */
package com.solravel.app.screen.main.scan.camera.utils

import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import info.debatty.java.stringsimilarity.JaroWinkler
import javax.inject.Inject
import timber.log.Timber

class KeyBlockUtils @Inject constructor(private val jaroWinkler: JaroWinkler) {

    /**
     * Ключ искомого блока может состоять из последних (нижних) [KEY_BLOCK_LINES_COUNT] строк.
     * @return строки, составляющие ключ
     */
    fun keyLineListFrom(lineList: List<ReceiptLine>): List<ReceiptLine> {
        // Если кол-во спарсенных строк меньше требуемого количества
        var index = lineList.size - KEY_BLOCK_LINES_COUNT
        if (index < 0) return emptyList()

        // Идем по массиву снизу и ищем ключ
        while (index >= 0) {
            val keyLineList = lineList.subList(index, index + KEY_BLOCK_LINES_COUNT)
            if (isLineListSuitableForKey(keyLineList)) {
                Timber.i("keyString: \n" + keyLineList.joinToString("\n") { it.elementsToTextWithSpaceSeparator() })
                return keyLineList
            }
            index--
        }

        return emptyList()
    }

    private fun isLineListSuitableForKey(lineList: List<ReceiptLine>): Boolean =
        doLinesHaveSufficientLengthsIn(lineList) && doLinesHaveUniformHeightsIn(lineList)

    private fun doLinesHaveSufficientLengthsIn(lineList: List<ReceiptLine>): Boolean {
        lineList.forEach { line ->
            if (line.elementsToText().length < REQUIRED_KEY_LINE_LENGTH) return false
        }
        return true
    }

    private fun doLinesHaveUniformHeightsIn(lineList: List<ReceiptLine>): Boolean {
        // A line's height is its lowest element bottom minus its highest element top, and lines
        // without elements are skipped. Heights 20 and 26 give a ratio of 1.3 and pass, while 20
        // and 27 give 1.35 and fail. A window with no measurable line fails.
        val heightList = lineList.mapNotNull { line ->
            val top = line.elements.map { it.boundingBox.top }.minOrNull()
            val bottom = line.elements.map { it.boundingBox.bottom }.maxOrNull()
            if (top != null && bottom != null) bottom - top else null
        }
        val minHeight = heightList.minOrNull()
        val maxHeight = heightList.maxOrNull()
        return minHeight != null && maxHeight != null &&
                maxHeight.toDouble() / minHeight <= ALLOWED_LINE_HEIGHT_DIFFERENCE_RATIO
    }

    fun isKeyBlocksSimilar(newKeyBlock: List<ReceiptLine>, oldKeyBlock: List<ReceiptLine>): Boolean {
        // Если в первом параметре список данных пуст, то самое простое - ключи отличаются
        // Если размеры ключей различаются, то сравнивать их нельзя
        if (newKeyBlock.isEmpty() || newKeyBlock.size != oldKeyBlock.size) return false

        // Последняя строка ключа не сравнивается
        val restOfNewKeyBlockSize = newKeyBlock.size - 1
        // Spaces and letter case are ignored, and every compared pair must score at least 0.7, so
        // a one-line block counts as similar whenever the sizes match.
        for (keyListIndex in 0 until restOfNewKeyBlockSize) {
            val newKey = newKeyBlock[keyListIndex].elementsToText().replace(" ", "").uppercase()
            val oldKey = oldKeyBlock[keyListIndex].elementsToText().replace(" ", "").uppercase()
            val score = jaroWinkler.similarity(newKey, oldKey)
            if (score < REQUIRED_KEY_BLOCK_SIMILARITY) return false
        }

        return true
    }

    /**
     * Отслеживаемое свойство - строка с последней строкой видимой части ключа.
     * Если ключ недостаточной длины или нет видимого отслеживаемого куска ключа, то null.
     */
    fun getVisibleTraceableLine(keyBlock: List<ReceiptLine>, lineList: List<ReceiptLine>): ReceiptLine? {
        // Only the key lines from index 2 onward are searched for, which for a four-line key are
        // its bottom two lines.
        if (keyBlock.size < TRACEABLE_KEY_BLOCK_SIZE) return null
        return getVisibleTraceableKeyBlock(
            keyBlock.subList(TRACEABLE_KEY_BLOCK_SIZE, keyBlock.size),
            lineList
        )?.last()
    }
    private fun getVisibleTraceableKeyBlock(keyBlock: List<ReceiptLine>, lineList: List<ReceiptLine>): List<ReceiptLine>? {
        val keyIndex = indexOf(keyBlock, lineList)
        if (keyIndex != null) {
            // indexOf stops at size minus 2, so this two-line window always fits, and its last
            // line is what getVisibleTraceableLine returns.
            return lineList.subList(keyIndex, keyIndex + TRACEABLE_KEY_BLOCK_SIZE)
        } else return null
    }

    private fun indexOf(keyBlock: List<ReceiptLine>, lineList: List<ReceiptLine>): Int? {
        if (lineList.size < TRACEABLE_KEY_BLOCK_SIZE) return null

        // Each two-line window of lineList is compared with the key tail. Because the last line is
        // not compared, a four-line key matches on its third line alone, and the first matching
        // window wins.
        for (listIndex in 0..lineList.size - TRACEABLE_KEY_BLOCK_SIZE) {
            val compareListToSubList = lineList.subList(listIndex, listIndex + TRACEABLE_KEY_BLOCK_SIZE)
            val keyBlocksAreSimilar = isKeyBlocksSimilar(compareListToSubList, keyBlock)

            if (keyBlocksAreSimilar) {
                return listIndex
            }
        }
        return null
    }

    companion object {
        private const val TRACEABLE_KEY_BLOCK_SIZE = 2
        private const val KEY_BLOCK_LINES_COUNT = 4
        private const val REQUIRED_KEY_LINE_LENGTH = 3
        private const val REQUIRED_KEY_BLOCK_SIMILARITY = 0.7
        private const val ALLOWED_LINE_HEIGHT_DIFFERENCE_RATIO = 1.3
    }
}
