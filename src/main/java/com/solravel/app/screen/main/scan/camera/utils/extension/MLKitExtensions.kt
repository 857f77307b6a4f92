/*
 * Converts ML Kit recognized text into scaled block, line and element trees, joins a line's
 * element texts so regexes can search it, and picks the better of two candidate strings for a
 * receipt field. Scaling multiplies every bounding box by separate width and height factors. Small
 * numeric helpers sum BigDecimals and round Doubles.
 */
package com.solravel.app.screen.main.scan.camera.utils.extension

import android.graphics.Rect
import android.graphics.RectF

import com.google.mlkit.vision.text.Text
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.mlkit.BoundingBox
import com.solravel.app.screen.main.scan.camera.mlkit.ScaledBlock
import com.solravel.app.screen.main.scan.camera.mlkit.ScaledElement
import com.solravel.app.screen.main.scan.camera.mlkit.ScaledLine
import com.solravel.app.screen.main.scan.camera.mlkit.ScaledText
import com.solravel.app.screen.main.scan.camera.retailer.RetailerType

import java.math.BigDecimal
import kotlin.math.round

import timber.log.Timber

fun BoundingBox.toRectF(): RectF {
  return RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
}

/**
 * A longer string wins and a null rival always loses; equal lengths return false, so the string
 * already held is kept.
 */
fun String.isBetterThan(secondString: String?): Boolean {
  return (secondString == null || length > secondString.length)
}

/**
 * Length decides first; on a tie, ALCAMPO and LUPA prefer the smaller amount after turning commas
 * into dots, so "12,50" beats "13,00". A value that fails to parse is logged and falls through to
 * false.
 */
fun String.isBetterTotalThan(secondString: String?, retailerType: RetailerType): Boolean {
  if (secondString == null) {
    return true
  } else if (length > secondString.length) {
    return true
  } else if (length < secondString.length) {
    return false
  } else {
    when (retailerType) {
      RetailerType.ALCAMPO, RetailerType.LUPA -> {
        try {
          val firstFloat = replace(",", ".").toBigDecimal()
          val secondFloat = secondString.replace(",", ".").toBigDecimal()
          return firstFloat < secondFloat
        } catch (nfe: NumberFormatException) {
          Timber.e(nfe)
        }
      }
      else -> Unit
    }
  }

  return false
}

fun List<ScaledElement>.elementsToText(separator: String): String {
  return joinToString(separator) { it.text }
}

/**
 * Joins the element texts with the separator and returns only the first match's full text, or null
 * when nothing matches.
 */
fun Regex.find(line: List<ScaledElement>, separator: String): String? {
  return find(line.elementsToText(separator))?.value
}

@JvmName("findInLine")
fun Regex.find(line: ReceiptLine, separator: String): String? {
  return find(line.elementsToText(separator))?.value
}

/**
 * Index 0 holds the whole match and the capture groups follow it.
 */
fun Regex.findGroup(line: List<ScaledElement>, separator: String): List<String>? {
  return find(line.elementsToText(separator))?.groupValues
}

@JvmName("findGroupInLine")
fun Regex.findGroup(line: ReceiptLine, separator: String): List<String>? {
  return find(line.elementsToText(separator))?.groupValues
}

@JvmName("findIn") fun find(regex: Regex, receiptLine: ReceiptLine, delimiter: String) = regex.find(receiptLine, delimiter)

@JvmName("findGroupIn") fun findGroup(regex: Regex, receiptLine: ReceiptLine, delimiter: String) = regex.findGroup(receiptLine, delimiter)

/**
 * The non-null assertions throw if ML Kit returns an element without a bounding box.
 */
fun Text.scaleVisionText(widthScaleFactor: Float, heightScaleFactor: Float) = ScaledText(
  text = text,
  textBlocks = textBlocks.map { block ->
    ScaledBlock(
      block.text,
      block.boundingBox!!.scaleRect(widthScaleFactor, heightScaleFactor),
      block.lines.scaleLines(widthScaleFactor, heightScaleFactor)
    )
  }
)

private fun List<Text.Line>.scaleLines(widthScaleFactor: Float, heightScaleFactor: Float) =
  map { line ->
    ScaledLine(
      line.text,
      line.boundingBox!!.scaleRect(widthScaleFactor, heightScaleFactor),
      line.elements.scaleElements(widthScaleFactor, heightScaleFactor)
    )
  }

private fun List<Text.Element>.scaleElements(widthScaleFactor: Float, heightScaleFactor: Float) =
  map { element ->
    ScaledElement(element.text, element.boundingBox!!.scaleRect(widthScaleFactor, heightScaleFactor))
  }

/**
 * Truncates toward zero, so a left edge of 101 at factor 0.5 becomes 50.
 */
private fun Rect.scaleRect(widthScaleFactor: Float, heightScaleFactor: Float) = BoundingBox(
  (left * widthScaleFactor).toInt(),
  (top * heightScaleFactor).toInt(),
  (right * widthScaleFactor).toInt(),
  (bottom * heightScaleFactor).toInt()
)

/**
 * Starts from zero, so an empty iterable yields BigDecimal.ZERO.
 */
inline fun <T> Iterable<T>.sumByBigDecimal(selector: (T) -> BigDecimal): BigDecimal {
  var sum: BigDecimal = BigDecimal.ZERO
  for (element in this) {
    sum = sum.add(selector(element))
  }
  return sum
}

/**
 * For 3.14159 round 2 the multiplier is 100, 314.159 rounds to 314.0, and the result is 3.14;
 * kotlin.math.round sends ties to the even integer, and zero or negative digits leave the
 * multiplier at 1.
 */
infix fun Double.round(numberOfDigits: Int): Double {
  var multiplier = 1.0
  repeat(numberOfDigits) { multiplier *= 10 }
  return round(this * multiplier) / multiplier
}
