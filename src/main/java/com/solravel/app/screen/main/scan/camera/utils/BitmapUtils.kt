/*
 * Turns a CameraX ImageProxy holding YUV_420_888 planes into an upright Bitmap. The three planes
 * are repacked into one NV21 byte array, by a direct copy when U and V already overlap as
 * interleaved VU bytes and by a per-sample unpack otherwise. That array is encoded to JPEG,
 * decoded back into a Bitmap and rotated by the frame's rotationDegrees. Any exception in
 * encoding, decoding or rotation is logged and gives null.
 */
package com.solravel.app.screen.main.scan.camera.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import javax.inject.Inject
import timber.log.Timber

class BitmapUtils @Inject constructor() {

    fun getBitmap(image: ImageProxy): Bitmap? {
        val imageRotation = image.imageInfo.rotationDegrees

        val yuv420planes = image.image!!.planes
        val nv21Buffer = yuv420ThreePlanesToNV21(
            yuv420planes,
            image.width,
            image.height
        )
        return getBitmap(nv21Buffer, image.width, image.height, imageRotation)
    }


    private fun getBitmap(data: ByteBuffer, width: Int, height: Int, rotation: Int): Bitmap? {
        data.rewind()
        val imageInBuffer = data.limit()
        val bytes = ByteArray(imageInBuffer)
        data.get(bytes, 0, imageInBuffer)

        try {
            val image = YuvImage(
                bytes,
                ImageFormat.NV21,
                width,
                height,
                null
            )

            val stream = ByteArrayOutputStream()
            // The JPEG round trip at quality 80 is how NV21 becomes a Bitmap here, and the
            // full-frame Rect keeps the whole image.
            image.compressToJpeg(
                Rect(0, 0, width, height),
                80,
                stream
            )
            val bitmap =
                BitmapFactory.decodeByteArray(
                    stream.toByteArray(),
                    0,
                    stream.size()
                )
            stream.close()

            return rotateBitmap(
                bitmap,
                rotation
            )
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }
    }

    private fun rotateBitmap(original: Bitmap, rotationDegrees: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(rotationDegrees.toFloat())
        matrix.postScale(1F, 1F)

        val rotatedBitmap = Bitmap.createBitmap(
            original,
            0,
            0,
            original.width,
            original.height,
            matrix,
            true
        )
        // The source is recycled only when createBitmap produced a separate bitmap, so the
        // returned bitmap is never recycled here.
        if (rotatedBitmap != original) {
            original.recycle()
        }
        return rotatedBitmap
    }

    private fun yuv420ThreePlanesToNV21(
        yuv420888planes: Array<Image.Plane>,
        width: Int,
        height: Int
    ): ByteBuffer {
        // NV21 stores the full Y plane followed by interleaved V and U at quarter resolution each,
        // so 640x480 needs 307200 + 2 * 76800 = 460800 bytes.
        val ySize: Int = width * height
        val uvSize: Int = width * height / 4

        val nv21 = ByteArray(ySize + uvSize * 2)

        if (areUVPlanesNV21(
                yuv420888planes,
                width,
                height
            )
        ) {
            // U and V are already interleaved as VUVU..., so the planes can be copied directly
            yuv420888planes[0].buffer.get(nv21, 0, ySize) // Y
            val uBuffer: ByteBuffer = yuv420888planes[1].buffer // U
            // V comes first in NV21, so one V byte goes to ySize. The U buffer, which in this
            // layout reads U0 V1 U1 V2 and so on, then fills the rest from ySize + 1 (153599 bytes
            // for 640x480).
            yuv420888planes[2].buffer.get(nv21, ySize, 1) // V
            uBuffer.get(nv21, ySize + 1, ySize * 2 / 4 - 1)
        } else {
            // Otherwise each plane is unpacked on its own: Y densely from 0, V into the even slots
            // from ySize and U into the odd slots from ySize + 1.
            unpackPlane(
                yuv420888planes[0],
                width,
                height,
                nv21,
                0,
                1
            )
            unpackPlane(
                yuv420888planes[1],
                width,
                height,
                nv21,
                ySize + 1,
                2
            )
            unpackPlane(
                yuv420888planes[2],
                width,
                height,
                nv21,
                ySize,
                2
            )
        }

        return ByteBuffer.wrap(nv21)
    }

    private fun areUVPlanesNV21(planes: Array<Image.Plane>, width: Int, height: Int): Boolean {
        val imageSize: Int = width * height

        val uBuffer = planes[1].buffer
        val vBuffer = planes[2].buffer

        val vBufferPosition = vBuffer.position()
        val uBufferLimit = uBuffer.limit()

        // Shifting V by one byte and trimming U's last byte lines the two up, so equal contents
        // mean both views cover the same VUVU memory. The remaining check expects 2 * width *
        // height / 4 - 2 bytes.
        vBuffer.position(vBufferPosition + 1)
        uBuffer.limit(uBufferLimit - 1)

        val areNV21 = vBuffer.remaining() == 2 * imageSize / 4 - 2 && vBuffer.compareTo(uBuffer) == 0

        // Position and limit are restored so that the later copies read both planes from their
        // starting point.
        vBuffer.position(vBufferPosition)
        uBuffer.limit(uBufferLimit)

        return areNV21
    }

    private fun unpackPlane(
        plane: Image.Plane,
        width: Int,
        height: Int,
        out: ByteArray,
        offset: Int,
        pixelStride: Int
    ) {
        val buffer: ByteBuffer = plane.buffer
        buffer.rewind()

        // The row count rounds up because the last row may be shorter than rowStride. A 640x480
        // chroma plane with rowStride 640 gives 240 rows, scaleFactor 2 and numCol 320, while the
        // Y plane gives scaleFactor 1.
        val numRow: Int = (buffer.limit() + plane.rowStride - 1) / plane.rowStride
        if (numRow == 0) {
            return
        }
        val scaleFactor: Int = height / numRow
        val numCol: Int = width / scaleFactor

        var outputPos: Int = offset
        var rowStart: Int = 0

        // Input advances by the plane's own pixelStride and rowStride, and output by the caller's
        // stride of 1 for Y or 2 for chroma.
        for (row in 0 until numRow) {
            var inputPos: Int = rowStart
            for (col in 0 until numCol) {
                out[outputPos] = buffer.get(inputPos)
                outputPos += pixelStride
                inputPos += plane.pixelStride.toInt()
            }
            rowStart += plane.rowStride.toInt()
        }
    }
}
