/*
 * Turns bitmaps and their matching OCR text elements into Photo records that carry the image as
 * Base64 text plus the position of each recognised word. convertBitmapsToPhotos walks the two
 * lists in step. For each pair it compresses the bitmap in the format from CashbackRequestsApi
 * into memory, then encodes the bytes. It then calls mapOcrElementToOcrFragment to turn that
 * bitmap's elements into fragments.
 */
package com.solravel.app.screen.main.utils.compressor

import android.graphics.Bitmap
import android.util.Base64
import com.google.mlkit.vision.text.Text
import com.solravel.app.screen.main.utils.entity.OcrFragment
import com.solravel.app.screen.main.utils.entity.Photo
import com.solravel.app.screen.main.utils.network.CashbackRequestsApi
import java.io.ByteArrayOutputStream
import javax.inject.Inject

class ImageCompressor @Inject constructor() {

    fun convertBitmapsToPhotos(
        bitmapList: List<Bitmap>,
        rawText: List<List<Text.Element>>
    ): List<Photo> {
        val photoList: MutableList<Photo> = mutableListOf()
        // zip pairs items by index and stops at the shorter list, so 3 bitmaps with 2 text lists
        // yield only 2 photos.
        bitmapList.zip(rawText).forEach { bitmapWithRawText ->
            val stream = ByteArrayOutputStream()
            bitmapWithRawText.first.compress(
                CashbackRequestsApi.IMAGE_COMPRESS_TYPE,
                IMAGE_COMPRESS_QUALITY_PERCENT,
                stream
            )
            val image = stream.toByteArray()
            val data = Base64.encodeToString(image, Base64.DEFAULT)
            val ocrFragmentWithCoordinates: List<OcrFragment> =
                mapOcrElementToOcrFragment(bitmapWithRawText.second)
            photoList.add(Photo("image/jpeg", data, ocrFragmentWithCoordinates))
        }

        return photoList
    }

    private fun mapOcrElementToOcrFragment(ocrElements: List<Text.Element>): List<OcrFragment> {
        val ocrFragments = mutableListOf<OcrFragment>()

        // Every element must have a non-null boundingBox, otherwise the !! throws a
        // NullPointerException. The fragment keeps the box's left/top corner plus its width and
        // height.
        ocrElements.forEach {
            ocrFragments.add(
                OcrFragment(
                    label = it.text,
                    x = it.boundingBox!!.left,
                    y = it.boundingBox!!.top,
                    w = it.boundingBox!!.width(),
                    h = it.boundingBox!!.height()
                )
            )
        }

        return ocrFragments
    }


    companion object {
        /**
         * 100 is the top of the 0..100 quality range that Bitmap.compress accepts.
         */
        private const val IMAGE_COMPRESS_QUALITY_PERCENT = 100
    }
}
