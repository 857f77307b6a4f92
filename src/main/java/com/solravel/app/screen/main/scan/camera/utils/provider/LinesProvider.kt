/*
 * Groups recognized text elements into receipt rows. getLines flattens every element of the text
 * and orders them by top edge. mapWordsToLines then puts each element into the first existing row
 * whose slope line passes through the element's vertical range without overlapping that row's
 * elements horizontally. Each row is sorted left to right, and rows are ordered by their first
 * element's top. combineLines then merges horizontally disjoint fragments into the vertically
 * nearest row.
 */
package com.solravel.app.screen.main.scan.camera.utils.provider

import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.mlkit.ScaledElement
import com.solravel.app.screen.main.scan.camera.mlkit.ScaledText
import javax.inject.Inject
import kotlin.math.abs

class LinesProvider @Inject constructor() {

    fun getLines(text: ScaledText): List<ReceiptLine> {
        val allWordsInLine = ArrayList<MutableList<ScaledElement>>()
        
        val allLinesInBlocks = ArrayList(text.textBlocks.flatMap { it.lines })

        val elements = allLinesInBlocks
            .flatMap { it.elements }
            .sortedBy { it.boundingBox.top }

        // Fills allWordsInLine in place; with top-first order, each row is started by its highest
        // element.
        mapWordsToLines(elements, allWordsInLine)

        // Rows are sorted by left edge before the sort by top, so first() is each row's leftmost
        // element.
        return allWordsInLine
            .asSequence()
            .map { list -> list.sortedBy { it.boundingBox.left } }
            .map { ReceiptLine(it.toList()) }
            .toList()
            .sortedBy { it.first().boundingBox.top }
            .toList()
            .let { combineLines(it) }
            .toList()
    }

    //точки на прямой y=kx+b. k=(y2-y1)/(x2-x1). b=y1-k*x1

    private fun mapWordsToLines(words: List<ScaledElement>, lines: MutableList<MutableList<ScaledElement>>) {

        // One slope is shared across all rows and words. The first multi-word row visited sets it,
        // and each later visit to a multi-word row averages it with that row's slope, so recent
        // rows weigh more. A computed 0 makes the next multi-word row replace it outright.
        var averageSlope = 0F

        for (currentWord in words) {
            var fittedLine: MutableList<ScaledElement>? = null

            for (currentLine in lines) {
                val firstWord = currentLine.minByOrNull { it.boundingBox.left }!!

                if (currentLine.size > 1) {
                    averageSlope = if (averageSlope == 0F) {
                        getSlope(currentLine)
                    } else {
                        getAveragedSlope(currentLine, averageSlope)
                    }
                }

                // Y of the line through the row's leftmost element at the word's centerX. For
                // example, slope 0.1, first center (100, 50) and word centerX 300 give 0.1*200 +
                // 50 = 70.
                val currentWordProjectionLineByY = (averageSlope * (currentWord.centerX - firstWord.centerX)).toInt() + firstWord.centerY

                // Accepted only if that Y lies in the word's rangeY and the word shares no
                // horizontal span with any element already in the row, so two words in one column
                // never join the same row.
                if (currentWordProjectionLineByY in currentWord.rangeY &&
                        !isWordOverlappingWordsInLine(currentWord, currentLine)) {
                    fittedLine = currentLine
                    // The first fitting row wins, so earlier-created rows take priority.
                    break
                }
            }

            if (fittedLine == null) {
                lines.add(mutableListOf(currentWord))
            } else {
                fittedLine.add(currentWord)
            }
        }
    }

    private fun getSlope(currentLine: List<ScaledElement>): Float {
        val firstWord = currentLine.minByOrNull { it.boundingBox.left }!!
        val lastWord = currentLine.maxByOrNull { it.boundingBox.right }!!
        val deltaY = lastWord.centerY - firstWord.centerY
        val deltaX = lastWord.centerX - firstWord.centerX
        // A width at or below 0.001, including a reversed pair, yields a flat slope instead of
        // dividing by a near-zero width.
        return if (deltaX.toDouble() > 0.001) {
            deltaY.toFloat() / deltaX
        } else {
            0F
        }
    }

    private fun getAveragedSlope(currentLine: List<ScaledElement>, averageSlope: Float): Float {
        return (getSlope(currentLine) + averageSlope) / 2
    }

    fun combineLines(lines: List<ReceiptLine>): List<ReceiptLine> {
        val lines = lines.toList()
        val combinedLines = ArrayList<ReceiptLine>()

        for ((index, currentLine) in lines.withIndex()) {
            if (combinedLines.isEmpty()) {
                combinedLines.add(currentLine)
                continue
            }

            val previousLine = combinedLines.last()

            // A line overlapping the previous one horizontally is a separate row below it, not a
            // fragment of it.
            if (isLinesOverlapping(previousLine, currentLine)) {
                combinedLines.add(currentLine)
                continue
            }

            val nextLine = lines.getOrNull(index + 1)

            // A fragment closer to the following line stays separate, so the next iteration can
            // merge that line into it. For example, centers 100, 112 and 118 give distances 12
            // versus 6.
            if (checkIfLineShouldBeCombinedWithNext(currentLine, previousLine, nextLine)) {
                combinedLines.add(currentLine)
                continue
            }

            val combinedLine = combineLines(previousLine, currentLine)

            // Replacing the last entry lets merges chain, because the merged row becomes the
            // previous line for the next fragment.
            combinedLines.removeAt(combinedLines.lastIndex)
            combinedLines.add(combinedLine)
        }

        return combinedLines.toList()
    }

    private fun checkIfLineShouldBeCombinedWithNext(
        currentLine: ReceiptLine,
        previousLine: ReceiptLine,
        nextLine: ReceiptLine?
    ): Boolean {

        // The final line has no competing neighbour, so a disjoint last fragment always joins the
        // previous row.
        if (nextLine == null) return false

        val overlappingWithNextLine = isLinesOverlapping(currentLine, nextLine)

        if (overlappingWithNextLine) return false

        val linesCenter = currentLine.centerY()

        val diffWithPrevious = abs(previousLine.centerY() - linesCenter)

        val diffWithNext = abs(nextLine.centerY() - linesCenter)

        return if (diffWithNext < diffWithPrevious) {
            true
        } else {
            false
        }
    }

    private fun combineLines(previousLine: ReceiptLine, currentLine: ReceiptLine): ReceiptLine {
        val combinedLine = ArrayList<ScaledElement>()

        with(combinedLine) {
            addAll(previousLine.elements)
            addAll(currentLine.elements)

            if (size > 1) {
                sortBy { it.boundingBox.left }
            }
        }

        return ReceiptLine(combinedLine.toList())
    }

    private fun isLinesOverlapping(
        firstLine: ReceiptLine,
        secondLine: ReceiptLine
    ): Boolean {
        return (firstLine.left() <= secondLine.right()) && (firstLine.right() >= secondLine.left())
    }

    private fun isWordOverlappingWordsInLine(
        word: ScaledElement,
        elements: List<ScaledElement>
    ): Boolean {
        return elements.any {
            isWordsOverlappingHorizontally(word, it)
        }
    }

    private fun isWordsOverlappingHorizontally(
        firstWord: ScaledElement,
        secondWord: ScaledElement
    ): Boolean {
        // Closed intervals: a shared edge coordinate also counts as overlap.
        return (firstWord.boundingBox.left <= secondWord.boundingBox.right) &&
                (firstWord.boundingBox.right >= secondWord.boundingBox.left)
    }
}
