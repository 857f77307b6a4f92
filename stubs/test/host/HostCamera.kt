// Camera device and ML Kit recognition engine stand-in (neither can run here). The camera hands the
// app's bound ImageAnalysis analyzer each frame the run shows (a plain grey YUV_420_888 image), and the
// text recogniser / barcode scanner hand back the text (blocks, lines, elements, boxes) or barcodes the
// run supplied with that frame. Everything from the app's analyzer callback on is the app's own code.
package stubs.host

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

object HostCamera {
    /** One camera frame and what the recogniser finds in it. */
    class Frame(val text: Text = HostCamera.text(), val barcodes: List<Barcode> = emptyList(),
                val width: Int = 640, val height: Int = 480, val rotation: Int = 90)

    internal val bound = mutableListOf<Pair<LifecycleOwner, UseCase>>()
    @Volatile private var closed = CountDownLatch(0)

    fun reset() { bound.clear(); closed = CountDownLatch(0) }

    /**
     * Hands the frame to the analyzer of the bound ImageAnalysis on its executor, as the camera does
     * while the owner is started, then waits until the app closes it. False when no analyzer is bound
     * and active, the previous frame is still open (STRATEGY_KEEP_ONLY_LATEST drops it) or it stays open.
     */
    fun show(frame: Frame, timeoutSeconds: Long = 10): Boolean {
        val analysis = bound.lastOrNull { (owner, useCase) ->
            useCase is ImageAnalysis && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        }?.second as? ImageAnalysis ?: return false
        val analyzer = field<ImageAnalysis.Analyzer>(analysis, "mSubscribedAnalyzer") ?: return false
        if (closed.count > 0) return false
        val latch = CountDownLatch(1).also { closed = it }
        field<Executor>(analysis, "mSubscribedAnalyzerExecutor")!!.execute { analyzer.analyze(FrameProxy(frame, latch)) }
        return latch.await(timeoutSeconds, TimeUnit.SECONDS)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> field(analysis: ImageAnalysis, name: String) =
        ImageAnalysis::class.java.getDeclaredField(name).apply { isAccessible = true }.get(analysis) as T?

    /** A recognised line; its words become elements with boxes in proportion to their place in the line. */
    fun line(text: String, box: Rect): Text.Line {
        var start = 0
        val elements = text.split(" ").filter { it.isNotEmpty() }.map { word ->
            val at = text.indexOf(word, start).also { start = it + word.length }
            val left = box.left + box.width() * at / text.length
            Text.Element(word, Rect(left, box.top, box.left + box.width() * start / text.length, box.bottom),
                emptyList<Point>(), "und", null, 0f, 1f, emptyList<Text.Symbol>())
        }
        return Text.Line(text, box, emptyList<Point>(), "und", null, elements, 0f, 1f)
    }

    /** The recognised text: one block per list of lines. */
    fun text(vararg blocks: List<Text.Line>) = Text(
        blocks.joinToString("\n") { lines -> lines.joinToString("\n") { it.text } },
        blocks.map { lines ->
            val box = Rect(lines.first().boundingBox).apply { lines.forEach { union(it.boundingBox!!) } }
            Text.TextBlock(lines.joinToString("\n") { it.text }, box, emptyList<Point>(), "und", null, lines)
        })

    fun barcode(value: String, box: Rect, format: Int = Barcode.FORMAT_EAN_13) = Barcode(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
            when (method.name) {
                "getFormat" -> format
                "getValueType" -> Barcode.TYPE_PRODUCT
                "getBoundingBox" -> box
                "getRawValue", "getDisplayValue" -> value
                "getCornerPoints" -> arrayOf(Point(box.left, box.top), Point(box.right, box.top), Point(box.right, box.bottom), Point(box.left, box.bottom))
                else -> null
            }
        } as BarcodeSource)

    /** A recogniser client whose process(InputImage) answers what the run supplied with that frame. */
    internal fun <T> recognizer(type: Class<T>, result: (Frame) -> Any): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, args ->
            when (method.name) {
                "process" -> Tasks.forResult(result(((args[0] as InputImage).mediaImage as FrameImage).frame))
                else -> null
            }
        })
}

/** The camera frame: a grey YUV_420_888 image of the frame's size. */
class FrameImage(val frame: HostCamera.Frame) : Image() {
    private val planes = arrayOf(1, 2, 2).map { scale ->
        object : Plane() {
            private val buffer = ByteBuffer.wrap(ByteArray(frame.width / scale * (frame.height / scale)) { 0x80.toByte() })
            override fun getRowStride() = frame.width / scale
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = buffer
        }
    }.toTypedArray<Plane>()

    override fun getFormat() = ImageFormat.YUV_420_888
    override fun getWidth() = frame.width
    override fun getHeight() = frame.height
    override fun getTimestamp() = 0L
    override fun getTransform() = 0
    override fun getScalingMode() = 0
    override fun getPlanes() = planes
    override fun close() {}
}

private class FrameProxy(private val frame: HostCamera.Frame, private val closed: CountDownLatch) : ImageProxy, ImageInfo {
    private val image = FrameImage(frame)
    private var crop = Rect(0, 0, frame.width, frame.height)
    override fun close() = closed.countDown()
    override fun getCropRect() = crop
    override fun setCropRect(rect: Rect?) { crop = rect ?: crop }
    override fun getFormat() = ImageFormat.YUV_420_888
    override fun getHeight() = frame.height
    override fun getWidth() = frame.width
    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = emptyArray()
    override fun getImageInfo(): ImageInfo = this
    override fun getImage(): Image = image
    override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
    override fun getTimestamp() = 0L
    override fun getRotationDegrees() = frame.rotation
    override fun getSensorToBufferTransformMatrix() = Matrix()
    override fun populateExifData(exifBuilder: ExifData.Builder) {}
}

/** The camera device: the provider is ready at once and binds use cases without opening anything. */
@Implements(ProcessCameraProvider::class)
class HostProcessCameraProvider {
    companion object {
        private val camera = Proxy.newProxyInstance(HostCamera.javaClass.classLoader,
            arrayOf(Camera::class.java, CameraControl::class.java)) { camera, method, _ ->
            when (method.returnType) {
                CameraControl::class.java -> camera
                ListenableFuture::class.java -> Futures.immediateFuture(null)
                else -> null
            }
        } as Camera
    }

    @Implementation fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        useCases.forEach { HostCamera.bound += owner to it }
        return camera
    }

    /** Unbinding ends the pipeline: a frame left open no longer holds back the next binding's frames. */
    @Implementation fun unbindAll() = HostCamera.reset()
}

/** Kotlin callers reach ProcessCameraProvider.getInstance through its Companion. */
@Implements(ProcessCameraProvider.Companion::class)
class HostProcessCameraProviderCompanion {
    private val provider: ProcessCameraProvider by lazy {
        ProcessCameraProvider::class.java.declaredConstructors.first { it.parameterCount == 1 }
            .apply { isAccessible = true }.newInstance(null) as ProcessCameraProvider
    }

    @Implementation fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
        Futures.immediateFuture(provider)
}

@Implements(TextRecognition::class)
class HostTextRecognition {
    companion object {
        @JvmStatic @Implementation fun getClient(options: TextRecognizerOptionsInterface): TextRecognizer =
            HostCamera.recognizer(TextRecognizer::class.java) { it.text }
    }
}

@Implements(BarcodeScanning::class)
class HostBarcodeScanning {
    companion object {
        @JvmStatic @Implementation fun getClient(options: BarcodeScannerOptions): BarcodeScanner =
            HostCamera.recognizer(BarcodeScanner::class.java) { it.barcodes }
    }
}
