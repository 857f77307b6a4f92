/*
 * Scores how alike two strings are with the Jaro-Winkler measure and searches a list for a
 * candidate that scores above a required level. similarity builds its score from the counts that
 * matches returns. containsSimilarStringIn feeds it equal-length pieces by sliding a window of
 * each candidate's length over the text, or over a space-padded copy when the text is shorter.
 */
package com.solravel.app.screen.main.scan.camera.utils.similarity

import javax.inject.Inject

/**
 * Compute similarity between two strings
 */
class StringSimilarityTool @Inject constructor() {

    private val threshold = DEFAULT_THRESHOLD

    /**
     * Returns 1.0 for equal strings, 0.0 when no characters match, and otherwise a value up to
     * 1.0. Example: MARTHA vs MARHTA gives 6 matches, 1 transposition and prefix 3, so Jaro is
     * 0.944 and the result is 0.961.
     */
    fun similarity(s1: String, s2: String): Double {
        if (s1 == s2)
            return 1.0
        val m = matches(s1, s2)
        val divisor = m[0].toFloat()
        if (divisor == 0f)
            return .0
        // The Jaro score averages three shares: the matched share of each string, and the share of
        // matches that are not transposed.
        val dJ = ((divisor / s1.length
                + divisor / s2.length
                + (divisor - m[1]) / divisor)
                / 3).toDouble()
        // Only scores above 0.7 get the prefix boost. It counts at most four shared leading
        // characters at 0.1 each, so the result never exceeds 1.0.
        return if (dJ > threshold)
            dJ + Math.min(m[2], MAXIMUM_PREFIX_LENGTH) * JW_COEF * (1.0 - dJ)
        else dJ
    }

    /**
     * Returns, in order, the match count, half the mismatched matched pairs, the common prefix
     * length and the longer length.
     */
    private fun matches(s1: String, s2: String): IntArray {
        val max: String
        val min: String
        if (s1.length > s2.length) {
            max = s1
            min = s2
        } else {
            max = s2
            min = s1
        }
        // Characters match only within this distance, which is half the longer length minus one;
        // for 6 characters that is 2.
        val range = Math.max(max.length / 2 - 1, 0)
        val matchIndexes = IntArray(min.length)
        matchIndexes.fill(-1)
        val matchFlags = BooleanArray(max.length)
        var matches = 0
        for (mi in min.indices) {
            val c1 = min[mi]
            var xi = Math.max(mi - range, 0)
            val xn = Math.min(mi + range + 1, max.length)
            var i = xi
            while (i < xn) {
                // Each position in the longer string can be claimed only once, and the first free
                // equal character in the window wins.
                if (!matchFlags[i] && c1 == max[i]) {
                    matchIndexes[mi] = i
                    matchFlags[i] = true
                    matches++
                    break
                }
                i++
            }
        }
        val ms1 = CharArray(matches)
        val ms2 = CharArray(matches)
        var i = 0
        var si = 0
        while (i < min.length) {
            if (matchIndexes[i] != -1) {
                ms1[si] = min[i]
                si++
            }
            i++
        }
        var i1 = 0
        var si1 = 0
        while (i1 < max.length) {
            if (matchFlags[i1]) {
                ms2[si1] = max[i1]
                si1++
            }
            i1++
        }
        // Matched characters are read in order from both strings. Every position where they differ
        // is counted, so each swapped pair counts twice, hence the halving on return.
        var transpositions = 0
        for (mi in ms1.indices) {
            if (ms1[mi] != ms2[mi]) {
                transpositions++
            }
        }
        var prefix = 0
        val length = min.length
        var i2 = 0
        while (i2 < length && s1[i2] == s2[i2]) {
            prefix++
            i2++
        }
        return intArrayOf(matches, transpositions / 2, prefix, max.length)
    }

    /**
     * Returns the first similarity above requiredSimilarity found for any list entry, or 0.0 if
     * none is found.
     */
    fun containsSimilarStringIn(
            textForComparison: String,
            stringList: List<String>,
            requiredSimilarity: Double,
            ignoreCase: Boolean = false
    ): Double {
        // Uppercases only textForComparison, then runs the search again without ignoreCase.
        if (ignoreCase) {
            val textForComparisonUpper = textForComparison.uppercase()
            return containsSimilarStringIn(textForComparisonUpper, stringList, requiredSimilarity)
        }
        for (string in stringList) {
            val delta = textForComparison.length - string.length
            if (delta == 0) {
                val currentSimilarity = similarity(textForComparison, string)
                if (currentSimilarity > requiredSimilarity) {
                    return currentSimilarity
                }
            } else {
                // Pad the shorter text with spaces on both sides and compare every window of the candidate's length
                val text = when {
                    delta < 0 -> {
                        var stringWithSpaces = ""
                        for (i in 1..Math.abs(delta)) {
                            stringWithSpaces += SPACE
                        }
                        stringWithSpaces + textForComparison + stringWithSpaces
                    }
                    else -> textForComparison
                }
                // Example: text AB with candidate ABCD is padded to two spaces, AB, two spaces,
                // giving windows at 0 to 2. Longer text is windowed without padding.
                val deltaText = text.length - string.length
                for (i in 0..deltaText) {
                    val textPart = text.substring(i, i + string.length)
                    val currentSimilarity = similarity(textPart, string)
                    if (similarity(textPart, string) > requiredSimilarity) {
                        return currentSimilarity
                    }
                }
            }
        }
        return .0
    }

    companion object {
        private const val SPACE = " "
        private const val THREE = 3
        private const val JW_COEF = 0.1
        private const val MAXIMUM_PREFIX_LENGTH = 4
        private const val DEFAULT_THRESHOLD = 0.7
    }
}
