/*
 * Runs a receipt-scanning camera screen. Once camera permission is granted, it binds a back-camera
 * preview and an image-analysis use case through CameraX with the torch on, and wraps the analysis
 * frames in an RxJava Observable. Each frame goes to CameraViewModel together with the preview
 * size. Streams from the view model then drive the UI: status text and icons, scan progress,
 * detected-text overlays, a marker arrow that only moves down, the tutorial video, and navigation
 * to ScanResultFragment, with cameraOverlayHelper running the animations. Two pieces of state are
 * shared: camera (set when binding, used by tap-to-focus, cleared in onDestroyView) and the
 * disposable, whose clearing cancels the frame stream and unbinds the camera. initScreen runs only
 * after permission exists, either directly from onViewCreated or from the permission callback.
 */
package com.solravel.app.screen.main.scan.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Size
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraX
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.MeteringPoint
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.solravel.app.R
import com.solravel.app.databinding.FragmentCameraBinding
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.event.ScanEvent
import com.solravel.app.screen.main.scan.camera.status.PromosStatus
import com.solravel.app.screen.main.scan.camera.utils.overlay.CameraOverlayHelper
import com.solravel.app.screen.main.scan.camera.utils.overlay.TextGraphic
import com.solravel.app.screen.main.scan.result.ScanResultFragment
import com.solravel.app.utils.extension.replace
import com.solravel.app.utils.extension.safeViewBinding
import com.solravel.app.utils.extension.setViewVisibility
import com.solravel.app.utils.fragment.ViewModelFragment
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class CameraFragment : ViewModelFragment() {

    /**
     * Created on first access, so viewModelFactory must already be available when the first method
     * touching viewModel runs.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CameraViewModel::class.java)
    }
    /**
     * UI access goes through binding.onViewBinding; onImage treats that block as one that may not
     * run, which is why it tracks handedOn.
     */
    internal val binding by safeViewBinding(FragmentCameraBinding::bind)

    override val screenName get() = SCREEN_NAME

    @Inject
    lateinit var cameraOverlayHelper: CameraOverlayHelper

    override val layoutRes get() = R.layout.fragment_camera

    /**
     * Holds the Camera returned by the preview binding. It is null until the provider listener has
     * bound the use cases, and again after onDestroyView, so onTapToFocus guards it with
     * checkNotNull.
     */
    private var camera: Camera? = null
    /**
     * Holds the camera frame subscription; disposing it fires the Observable's cancellable, which
     * unbinds all use cases.
     */
    private val disposable = CompositeDisposable()

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires.
     * Only a grant continues to initScreen; a denial leaves the screen without camera or
     * observers.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) initScreen()
    }

    /**
     * When permission is missing, hasCameraPermission starts the request and returns false, and
     * initScreen then runs from the requestPermission callback instead.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (hasCameraPermission()) {
            initScreen()
        }
    }

    /**
     * Observers and views are set up before the camera stream is subscribed. The subscription goes
     * into disposable so that onDestroyView tears the camera down.
     */
    private fun initScreen() {
        setHasOptionsMenu(true)
        initTutorialVideo()
        observeData()
        initViews()
        disposable.add(startCameraWithAnalyser().subscribe { onImage(it) })
    }

    /**
     * Cold Observable: nothing is bound until it is subscribed. The provider listener runs on the
     * main executor, but frames are emitted on the CameraX IO executor, and no scheduler is
     * applied, so onImage runs on that IO thread.
     */
    private fun startCameraWithAnalyser(): Observable<ImageProxy> =
        Observable.create { subscriber ->
            val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
            cameraProviderFuture.addListener(
                {
                    binding.onViewBinding {
                        // The listener fires only after the future completes, so get() returns
                        // without blocking here.
                        val cameraProvider = cameraProviderFuture.get()
                        val cameraPreview = buildPreview(cameraPreviewView)
                        val imageAnalyzer = buildAnalyzer()

                        // A binding failure is only logged; the analyzer below is still attached,
                        // but it receives frames only if its use case actually got bound.
                        try {
                            bindCamera(cameraProvider, cameraPreview, imageAnalyzer)
                        } catch (e: Exception) {
                            Timber.e(e)
                        }

                        // With STRATEGY_KEEP_ONLY_LATEST, CameraX delivers the next frame only
                        // after the current ImageProxy is closed, so every emitted proxy must be
                        // closed downstream or the analysis stops.
                        imageAnalyzer.setAnalyzer(CameraXExecutors.ioExecutor()) {
                            subscriber.onNext(it)
                        }
                        // Disposing the subscription (disposable.clear in onDestroyView) unbinds every
                        // use case from this provider.
                        subscriber.setCancellable { cameraProvider.unbindAll() }
                    }
                },
                ContextCompat.getMainExecutor(requireContext())
            )
        }

    /**
     * Connects the Preview use case to the PreviewView's surface so frames appear on screen.
     */
    @SuppressLint("UnsafeExperimentalUsageError")
    internal fun buildPreview(cameraPreviewView: PreviewView): Preview {
        val cameraPreview = Preview.Builder().build()
        cameraPreview.setSurfaceProvider(cameraPreviewView.surfaceProvider)
        return cameraPreview
    }

    /**
     * Frames that arrive while one is still being analysed are dropped in favour of the newest, so
     * analysis lags by at most one frame.
     */
    internal fun buildAnalyzer() = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .build()

    /**
     * unbindAll first clears any earlier use cases. The two bindToLifecycle calls use the same
     * owner and selector, so the analysis use case joins the same back camera. The Camera from the
     * first call is the one kept for torch and focus. Use cases follow viewLifecycleOwner, and the
     * torch switched on here is switched off in onDestroyView.
     */
    internal fun bindCamera(
        cameraProvider: ProcessCameraProvider,
        preview: Preview,
        imageAnalyzer: ImageAnalysis
    ) {
        cameraProvider.unbindAll()
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        camera = cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview)
        camera?.cameraControl?.enableTorch(true)
        cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, imageAnalyzer)
    }

    /**
     * If the binding block runs, ownership of the frame passes to viewModel.onImage along with the
     * preview size in pixels. If the view is gone, the frame is closed here so the analyzer is not
     * left waiting.
     */
    private fun onImage(imageProxy: ImageProxy) {
        var handedOn = false
        binding.onViewBinding {
            handedOn = true
            val size = Size(cameraPreviewView.width, cameraPreviewView.height)
            viewModel.onImage(imageProxy, size)
        }
        if (!handedOn) imageProxy.close()
    }

    /**
     * Returns true when the permission is already held. Otherwise it launches the request as a
     * side effect and returns false, so each call without permission opens a new request.
     */
    private fun hasCameraPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermission.launch(Manifest.permission.CAMERA)
            return false
        }

        return true
    }

    /**
     * The pair from showLastScannedElementLine is destructured into the line and its size. Any
     * value from showResults navigates, because the value itself is ignored.
     */
    private fun observeData() {
        observe(viewModel.showStatus(), ::showState)
        observeNullable(viewModel.showTextBlocks(), ::showTextBlocks)
        observe(viewModel.showLastScannedElementLine()) { (line, size) ->
            showLastScannedElementMarker(line, size)
        }
        observe(viewModel.showScanStatus(), ::showStatus)

        observe(viewModel.showResults()) { openScanResult() }
        observe(viewModel.showTutorialVideo(), ::openTutorialVideo)

        observe(viewModel.onCopyTutorialResource()) { onCopyTutorialResource() }
    }

    private fun setOverlayButtonChecked(isChecked: Boolean) {
        binding.onViewBinding { overlayModeButton.isChecked = isChecked }
    }

    /**
     * getUriForFile throws IllegalArgumentException unless the file lies under a path configured
     * for this provider authority. The read-grant flag lets the receiving video app open the
     * content URI.
     */
    private fun openTutorialVideo(file: File) {
        val uri = FileProvider.getUriForFile(
            requireContext(),
            getString(R.string.fileProviderAuthority),
            file
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.setDataAndType(uri, "video/*")
        startActivity(intent)
    }

    /**
     * Replaces whatever occupies R.id.container with a fresh ScanResultFragment.
     */
    private fun openScanResult() {
        parentFragmentManager.replace(R.id.container, ScanResultFragment.newInstance(), false)
    }

    /**
     * Coordinates example: frame parent top 300 and height 200 give bottom 500; with a 40 px
     * triangle, triangleTopAtFrameBottom is 460. A null line animates the arrow back to 460. On
     * first display (INVISIBLE), the arrow jumps straight to y without the clamp. Afterwards, a
     * line bottom of 480 gives y = 440 < 460, so the arrow goes to 460, while a bottom of 600
     * gives y = 560 and the arrow animates to 560.
     */
    private fun showLastScannedElementMarker(line: ReceiptLine?, size: Size) {
        binding.onViewBinding {
            markerGraphicOverlay.clear()

            // The triangle bitmap is created lazily, only the first time the view has no drawable.
            if (traceableTriangle.drawable == null)
                cameraOverlayHelper.initTriangleBitmap(traceableTriangle, resources)

            val locationInt = intArrayOf(0, 0)
            scannedPageFrameBottomParent.getLocationOnScreen(locationInt)
            val top = locationInt[1]
            val bottom = top + scannedPageFrameBottomParent.height

            val triangleTopAtFrameBottom = bottom - traceableTriangle.height

            if (line == null) {
                cameraOverlayHelper.animateArrowTo(traceableTriangle, triangleTopAtFrameBottom)
            } else {
                val y = line.first().boundingBox.bottom - traceableTriangle.height
                if (traceableTriangle.visibility == View.INVISIBLE) {
                    traceableTriangle.y = y.toFloat()
                    traceableTriangle.visibility = View.VISIBLE
                } else {
                    // Allow the arrow to go only down!
                    if (y < triangleTopAtFrameBottom) {
                        cameraOverlayHelper.animateArrowTo(traceableTriangle, triangleTopAtFrameBottom)
                    } else {
                        cameraOverlayHelper.animateArrowTo(traceableTriangle, y)
                    }
                }
            }
        }
    }

    /**
     * The progress bar's maximum is MAX_SCAN_DURATION_SECONDS, which is 30.
     */
    private fun initViews() {
        binding.onViewBinding {
            backButton.setOnClickListener {
                requireActivity().onBackPressed()
            }
            tutorialButton.setOnClickListener { onTutorialClicked() }

            scanProgressView.max = MAX_SCAN_DURATION_SECONDS.toInt()

            initOnTapFocus()
        }
    }

    /**
     * Every action other than ACTION_UP (down, move) requests focus, so dragging issues repeated
     * focus requests. Returning false leaves the event unconsumed. Touch coordinates are mapped
     * against a surface the size of the preview view.
     */
    internal fun initOnTapFocus() {
        requireView().setOnTouchListener { _, e ->
            if (e.action != MotionEvent.ACTION_UP) {
                binding.onViewBinding {
                    val factory = SurfaceOrientedMeteringPointFactory(
                        cameraPreviewView.width.toFloat(),
                        cameraPreviewView.height.toFloat()
                    )
                    val autoFocusPoint = factory.createPoint(e.x, e.y)
                    onTapToFocus(autoFocusPoint)
                }
            }
            false
        }
    }

    /**
     * FLAG_AF requests autofocus only, without exposure or white-balance metering. An unbound or
     * released camera makes checkNotNull throw IllegalStateException; that failure and
     * IllegalArgumentException are logged at debug level and otherwise ignored.
     */
    internal fun onTapToFocus(autoFocusPoint: MeteringPoint) {
        try {
            checkNotNull(camera).cameraControl
                .startFocusAndMetering(
                    FocusMeteringAction.Builder(
                        autoFocusPoint,
                        FocusMeteringAction.FLAG_AF
                    )
                        .build()
                )
        } catch (e: IllegalStateException) {
            Timber.d(e, ERROR_MSG)
        } catch (e: IllegalArgumentException) {
            Timber.d(e, ERROR_MSG)
        }
    }

    /**
     * The external files directory is null when the fragment is detached or the storage is
     * unavailable, and that null is passed to the view model as is.
     */
    private fun initTutorialVideo() {
        viewModel.initTutorialVideo(context?.getExternalFilesDir(null))
    }

    internal fun onTutorialClicked() {
        viewModel.onTutorialClicked(context?.getExternalFilesDir(null))
    }

    /**
     * The raw tutorial stream is opened here and handed to the view model; this class never closes
     * it.
     */
    private fun onCopyTutorialResource() {
        val inputStream = resources.openRawResource(R.raw.tutorial)
        viewModel.copyTutorialResource(inputStream, context?.getExternalFilesDir(null))
    }

    /**
     * Event types not matched below leave the UI unchanged. Example for ElapsedSecondsState with
     * seconds = 12: the progress is 12 of 30, and the text reads "2".
     */
    private fun showStatus(status: ScanEvent) {
        binding.onViewBinding {
            if (status is ScanEvent.SearchingState) {
                searchingVisibility()
                scanInfoView.text = getString(R.string.scan_event_align_the_top)

                cameraOverlayHelper.stopIconAnimation(scanInfoWarningIcon)
            } else if (status is ScanEvent.ElapsedSecondsState) {
                scanningVisibility()
                scanProgressView.progress = status.seconds

                scanProgressViewText.text = formatElapsedSeconds(status.seconds)

                cameraOverlayHelper.stopIconAnimation(scanInfoWarningIcon)
            } else if (status is ScanEvent.ReceiptWarning) {
                scanWarningVisibility()
                handleAlignmentWarningText(status.alignmentWarning)
            } else if (status is ScanEvent.StartScanTimer) {
                scanningVisibility()
                scanInfoView.text = getString(R.string.scan_event_ticket_found)
                cameraOverlayHelper.stopIconAnimation(scanInfoWarningIcon)
            } else if (status is ScanEvent.CurrentPageScannedWaitForNext) {
                scanWarningVisibility()
                hideTopTitlesText()
                handleWaitForNextAnimations(status.bitmap)
            }
        }
    }

    /**
     * Integer division: 0–9 give "1", 10–19 give "2", 25 gives "3".
     */
    private fun formatElapsedSeconds(seconds: Int) = ((seconds + 10) / 10).toString()

    /**
     * Hiding the triangle makes the next showLastScannedElementMarker call place it instantly
     * through its INVISIBLE branch, instead of animating it.
     */
    private fun handleWaitForNextAnimations(bitmap: Bitmap?) {
        binding.onViewBinding {
            if (bitmap != null) {
                val offset = resources.getDimension(R.dimen.receipt_frame_top_offset)
                // Set the bitmap's bottom triangle in order to animate before returning to top of the scan surface.
                traceableTriangle.visibility = View.INVISIBLE
                scannedPageFrameBottomPart.setImageBitmap(
                    cameraOverlayHelper.createBitmapWithBottomTriangle(bitmap, resources)
                )
                cameraOverlayHelper.animateScannedBitmapToTop(
                    scannedPageFrameBottomParent,
                    bottom = bitmap.height,
                    topOffset = offset
                )
            }

            // Page scan is finished (result == true),
            // Otherwise scan next part of the page.
            val result = cameraOverlayHelper.isImageAnimationRunning()
            // A null from isImageAnimationRunning is treated like true, which shows the next-page
            // message.
            result?.let {
                setPageScanFinishedMessage(it)
            } ?: setPageScanFinishedMessage(true)

            // Hide alignment icon
            scanInfoWarningIcon.setViewVisibility(false)

            cameraOverlayHelper.endCurrentIconAnimation()
        }
    }

    /**
     * true shows the next-page text and the perfect icon; false shows the scroll-down text and
     * hides that icon.
     */
    private fun setPageScanFinishedMessage(boolean: Boolean) {
        binding.onViewBinding {
            if (boolean) {
                scanInfoView.text = getString(R.string.scan_event_scan_next_page)
            } else {
                scanInfoView.text = getString(R.string.scan_event_scroll_down_to_last_scanned)
            }

            scanInfoPerfectIcon.setViewVisibility(boolean)
        }
    }

    private fun hideTopTitlesText() {
        binding.onViewBinding {
            receiptTopTextView.setViewVisibility(false)
            scanReceiptTextView.setViewVisibility(false)
        }
    }

    /**
     * The offsets scale with the icon's own width, which is 0 if the icon has not been laid out
     * yet. Example with width 48: UP gives (0, [48, 0]), DOWN gives (0, [0, 48]), LEFT gives (-48,
     * [0, 0]), and RIGHT gives (48, [0, 0]). The down arrow is rotated 180 for up, 90 for left and
     * -90 for right.
     */
    private fun handleAlignmentWarningText(alignmentWarning: ScanEvent.AlignmentWarning) {
        binding.onViewBinding {
            with(scanInfoWarningIcon) {
                // Reset first; each branch below sets its own rotation through setupScanInfo. The
                // else branch keeps 0 and leaves the text and drawable as they were.
                rotation = 0f

                // First: horizontal offset, second: vertical offsets
                val animationButtonInfo = when (alignmentWarning) {
                    ScanEvent.AlignmentWarning.UP -> {
                        setupScanInfo(
                            R.string.scan_event_warning_move_up,
                            R.drawable.ic_arrow_down,
                            180f
                        )
                        Pair(0f, floatArrayOf(width.toFloat(), 0f))
                    }
                    ScanEvent.AlignmentWarning.DOWN -> {
                        setupScanInfo(
                            R.string.scan_event_warning_move_down,
                            R.drawable.ic_arrow_down,
                            0f
                        )
                        Pair(0f, floatArrayOf(0f, width.toFloat()))
                    }
                    ScanEvent.AlignmentWarning.LEFT -> {
                        setupScanInfo(
                            R.string.scan_event_warning_move_left,
                            R.drawable.ic_arrow_down,
                            90f
                        )
                        Pair(-width.toFloat(), floatArrayOf(0f, 0f))
                    }
                    ScanEvent.AlignmentWarning.RIGHT -> {
                        setupScanInfo(
                            R.string.scan_event_warning_move_right,
                            R.drawable.ic_arrow_down,
                            -90f
                        )
                        Pair(width.toFloat(), floatArrayOf(0f, 0f))
                    }
                    ScanEvent.AlignmentWarning.TOO_FAR -> {
                        setupScanInfo(
                            R.string.scan_event_warning_zoom_in,
                            R.drawable.ic_zoom_in,
                            0f
                        )
                        Pair(0f, floatArrayOf(0f, 0f))
                    }
                    ScanEvent.AlignmentWarning.ZOOM_OUT -> {
                        setupScanInfo(
                            R.string.scan_event_warning_zoom_out,
                            R.drawable.ic_zoom_out,
                            0f
                        )
                        Pair(0f, floatArrayOf(0f, 0f))
                    }
                    // Ignore others
                    else -> Pair(0f, floatArrayOf(0f, 0f))
                }
                cameraOverlayHelper.animateIcon(scanInfoWarningIcon, animationButtonInfo)
            }
        }
    }

    /**
     * Sets the icon as the view background, not its image source.
     */
    private fun setupScanInfo(stringId: Int, drawableId: Int, rotation: Float) {
        binding.onViewBinding {
            scanInfoView.text = getString(stringId)
            scanInfoWarningIcon.setBackgroundResource(drawableId)
            scanInfoWarningIcon.rotation = rotation
        }
    }

    /**
     * Same visibility as searchingVisibility: progress hidden, info text shown.
     */
    private fun scanWarningVisibility() {
        binding.onViewBinding {
            scanProgressViewParent.setViewVisibility(false)
            scanInfoView.setViewVisibility(true)
        }
    }

    private fun searchingVisibility() {
        binding.onViewBinding {
            scanProgressViewParent.setViewVisibility(false)
            scanInfoView.setViewVisibility(true)
        }
    }

    /**
     * Shows both the progress row and the info text while a scan is timed.
     */
    private fun scanningVisibility() {
        binding.onViewBinding {
            scanProgressViewParent.setViewVisibility(true)
            scanInfoView.setViewVisibility(true)
        }
    }

    /**
     * The overlay is cleared on every call, so a null result leaves it empty. Otherwise it adds
     * one TextGraphic per scaled element, each of which receives the full products list.
     */
    private fun showTextBlocks(detectedTextResult: ScanEvent.DetectedTextResult?) {
        binding.onViewBinding {
            textBlocksGraphicOverlay.clear()
            detectedTextResult?.let { result ->
                result.scaledElements.forEach {
                    val textGraphic =
                        TextGraphic(textBlocksGraphicOverlay, it, result.productsList)
                    textBlocksGraphicOverlay.add(textGraphic)
                }
            }
        }
    }

    /**
     * Detection hides the keyboard, results clear the marker overlay, and an empty list shows a
     * snackbar.
     */
    private fun showState(status: PromosStatus) {
        when (status) {
            is PromosStatus.DetectionStatus -> showDetectionState()
            is PromosStatus.ResultsStatus -> showResultState()
            is PromosStatus.EmptyMyListStatus -> showEmptyListNotification()
        }
    }

    /**
     * The snackbar stays until the user taps Done, whose empty handler simply lets the snackbar
     * dismiss. Nothing is shown if the view is already gone.
     */
    private fun showEmptyListNotification() {
        view?.let { v ->
            Snackbar.make(v, getString(R.string.empty_my_list_text), Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.done_text) {}
                .show()
        }
    }

    private fun showResultState() {
        binding.onViewBinding {
            markerGraphicOverlay.clear()
        }
    }

    private fun showDetectionState() {
        hideKeyboard()
    }

    /**
     * The torch is turned off while camera is still referenced. Clearing camera makes later taps
     * fail checkNotNull. Clearing the disposable unbinds the use cases. CompositeDisposable.clear
     * leaves the container reusable, so a recreated view can subscribe again.
     */
    override fun onDestroyView() {
        cameraOverlayHelper.endCurrentIconAnimation()
        camera?.cameraControl?.enableTorch(false)
        camera = null
        disposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Also cleared in onDestroyView; cancelling the stream also calls
        // unbindAll.
        disposable.clear()
        super.onDestroy()
    }

    companion object {
        fun newInstance() = CameraFragment()

        /**
         * Used as the progress bar maximum, so elapsed-second values map onto a 0–30 range.
         */
        const val MAX_SCAN_DURATION_SECONDS = 30L
        /**
         * Log message for focus requests that fail or have no camera.
         */
        private const val ERROR_MSG = "cannot access camera"
        private val SCREEN_NAME = "ticket_scanner_screen"
    }
}
