/*
 * Runs a camera barcode-scanning screen. Once camera permission is held, it wires view-model
 * observers, button listeners and a CameraX back-camera pipeline. startCameraWithAnalyser wraps
 * the preview and analysis use cases in an Observable, and onImage passes each frame to the view
 * model with the preview size and the on-screen bounds of the scanner rectangle. One
 * CompositeDisposable holds that subscription, and clearing it unbinds the camera; this happens on
 * pause, on destroy and when a scan result is shown. initCamera restarts the camera on resume and
 * when the scanned dialog answers through the fragment result key.
 */
package com.solravel.app.screen.main.barcode.camera

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.solravel.app.R
import com.solravel.app.databinding.FragmentBarcodeCameraBinding
import com.solravel.app.screen.main.barcode.BarcodeScanViewModel
import com.solravel.app.screen.main.barcode.dialog.BarcodeScannedDialogFragment
import com.solravel.app.screen.main.barcode.success.BarcodeScanSuccessFragment
import com.solravel.app.screen.main.scan.camera.mlkit.BoundingBox
import com.solravel.app.utils.extension.replace
import com.solravel.app.utils.extension.safeViewBinding
import com.solravel.app.utils.extension.setViewVisibility
import com.solravel.app.utils.extension.showDialog
import com.solravel.app.utils.fragment.ViewModelFragment
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class BarcodeCameraFragment : ViewModelFragment() {

    override val layoutRes: Int = R.layout.fragment_barcode_camera

    override val screenName: String? = "barcode_scanner_active_screen"

    /**
     * Created lazily and scoped to this fragment, so the same instance survives configuration
     * changes.
     */
    internal val viewModel: BarcodeScanViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BarcodeScanViewModel::class.java)
    }

    private val binding by safeViewBinding(FragmentBarcodeCameraBinding::bind)

    private val disposable = CompositeDisposable()

    /**
     * Launched by hasCameraPermission. A grant runs the setup that onViewCreated skipped; a denial
     * leaves observers, listeners and camera unset.
     */
    private val requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) initScreen()
    }

    companion object {

        private const val VIBRATION_MILLIS = 100L

        fun newInstance() = BarcodeCameraFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any result under this key restarts the camera that showBarcodeScanned stopped before
        // showing the dialog.
        setFragmentResultListener("barcode_scanned_request_key") { _, _ -> onBarcodeScannedResult() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // hasCameraPermission also launches the permission request when permission is missing, so
        // setup is deferred to that callback.
        if (hasCameraPermission()) {
            initScreen()
        }
    }

    private fun initScreen() {
        observeData()
        initViews()
        initCamera()
    }

    private fun observeData() {
        observe(viewModel.showBarcodeScanned(), ::showBarcodeScanned)
        observe(viewModel.showBarcodeScanFinished(), ::showBarcodeScanFinished)
        observe(viewModel.showBarcodeCameraProductNumber(), ::showProductNumber)
        observe(viewModel.showCurrentProduct(), ::showProduct)
        observe(viewModel.finishBarcodeScan()) { requireActivity().onBackPressed() }
        observe(viewModel.showProgressBar(), ::showProgressBar)
        observe(viewModel.showRetryDialog()) { showRetryDialog() }
    }

    // Emits camera frames while subscribed; the camera is unbound when the subscription is disposed.
    private fun startCameraWithAnalyser(): Observable<ImageProxy> = Observable.create { emitter ->
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The provider future completes asynchronously; the listener runs on the main executor
        // because binding use cases and reading the PreviewView happen on the main thread.
        cameraProviderFuture.addListener(
            {
                // If the binding is already gone when the provider is ready, nothing is bound and
                // the emitter never gets a cancellable.
                binding.onViewBinding {
                    val cameraProvider = cameraProviderFuture.get()
                    val preview = buildPreview(cameraPreviewView)
                    val imageAnalyzer = buildAnalyzer()
                    // A bind failure is only logged. The analyzer and cancellable are still set,
                    // so the stream simply emits no frames.
                    try {
                        bindCamera(cameraProvider, preview, imageAnalyzer)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                    // Frames arrive on the CameraX IO executor, so onImage runs off the main
                    // thread and each ImageProxy must be closed by whoever ends up holding it.
                    imageAnalyzer.setAnalyzer(CameraXExecutors.ioExecutor()) { image -> emitter.onNext((image)) }
                    // disposable.clear() disposes the subscription, which runs this and releases
                    // every use case.
                    emitter.setCancellable { cameraProvider.unbindAll() }
                }
            },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    @VisibleForTesting
    internal fun buildPreview(cameraPreviewView: PreviewView): Preview = Preview.Builder()
        .build()
        .also { preview ->
            preview.setSurfaceProvider(cameraPreviewView.surfaceProvider)
        }

    /**
     * Keep-only-latest drops frames that arrive while the previous ImageProxy is still open, so
     * slow analysis lowers the frame rate instead of building a queue.
     */
    @VisibleForTesting
    internal fun buildAnalyzer(): ImageAnalysis = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .build()

    @VisibleForTesting
    internal fun bindCamera(cameraProvider: ProcessCameraProvider, preview: Preview, imageAnalyzer: ImageAnalysis) {
        // Unbinding first lets initCamera run repeatedly, on resume or after a dialog result,
        // without binding the use cases twice.
        cameraProvider.unbindAll()
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        // Tied to the view lifecycle, so CameraX also stops the camera when the view is destroyed.
        cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, imageAnalyzer)
    }

    private fun initCamera() {
        // Disposing the earlier subscription first keeps at most one pipeline live. On first show,
        // onViewCreated starts one and onResume at once replaces it.
        disposable.clear()
        startCameraWithAnalyser()
            .subscribe(::onImage)
            .let(disposable::add)
    }

    private fun onImage(imageProxy: ImageProxy) {
        // The block runs only while the view binding exists, so this flag records whether the
        // frame was handed to the view model.
        var handedOn = false
        binding.onViewBinding {
            handedOn = true
            viewModel.onImage(
                imageProxy,
                cameraPreviewView.width,
                cameraPreviewView.height,
                barcodeScannerRectangle.calculateBounds()
            )
        }
        // An unforwarded frame must be closed here, or the keep-only-latest analyzer would stop
        // delivering frames.
        if (!handedOn) imageProxy.close()
    }

    private fun hasCameraPermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermission.launch(Manifest.permission.CAMERA)
            false
        } else true
    }

    /**
     * Runs on every resume, restarting the camera stopped in onPause.
     */
    override fun onResume() {
        super.onResume()
        initCamera()
    }

    override fun onPause() {
        disposable.clear()
        super.onPause()
    }

    private fun showBarcodeScanned(pair: Pair<String, String>) {
        // Stopping frames before the dialog keeps the same barcode from being reported again while
        // the dialog is open.
        disposable.clear()
        vibrate()
        parentFragment?.showDialog(
            BarcodeScannedDialogFragment.newInstance(pair.first, pair.second)
        )
    }

    /**
     * Stops the camera for good on this screen; the success fragment takes its place in the
     * parent.
     */
    private fun showBarcodeScanFinished(pair: Pair<String, String>) {
        disposable.clear()
        vibrate()
        parentFragment?.replace(
            BarcodeScanSuccessFragment.newInstance(pair.first, pair.second),
            false
        )
    }

    private fun showProductNumber(pair: Pair<Int, Int>) {
        binding.onViewBinding {
            barcodeProductNumber.text = getString(
                R.string.barcode_camera_product_number_text, pair.first, pair.second
            )
        }
    }

    private fun showProduct(pair: Pair<String, String>) {
        binding.onViewBinding {
            productName.text = pair.first
            productPrice.text = pair.second
        }
    }

    private fun initViews() {
        binding.onViewBinding {
            backButton.setOnClickListener { showExitAlert() }
            skip.setOnClickListener { viewModel.onSkipProductClicked() }
        }
        viewModel.initBarcodeCameraTexts()
    }

    /**
     * Returns absolute screen coordinates. For example, a view at screen (40, 300) sized 600x200
     * gives left 40, top 300, right 640 and bottom 500.
     */
    private fun View.calculateBounds(): BoundingBox {
        val location = IntArray(2)
        getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = location[0] + width
        val bottom = location[1] + height

        return BoundingBox(left, top, right, bottom)
    }

    /**
     * Only a confirmed exit notifies the view model and leaves the screen; "no" just dismisses the
     * alert.
     */
    private fun showExitAlert() {
        AlertDialog.Builder(requireContext(), R.style.AlertDialog)
            .setTitle(getString(R.string.barcode_products_alert_title))
            .setMessage(getString(R.string.barcode_products_alert_description))
            .setPositiveButton(
                R.string.barcode_products_alert_yes
            ) { _, _ ->
                viewModel.onBarcodeCameraFragmentExit()
                requireActivity().onBackPressed()
            }
            .setNegativeButton(R.string.barcode_products_alert_no, null)
            .show()
    }

    /**
     * Called from the fragment result listener registered in onCreate.
     */
    private fun onBarcodeScannedResult() {
        initCamera()
    }

    private fun showProgressBar(isVisible: Boolean) {
        binding.onViewBinding {
            progressBar.setViewVisibility(isVisible)
        }
    }

    /**
     * Both buttons only notify the view model; what happens next comes back through its observed
     * streams.
     */
    private fun showRetryDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.barcode_upload_alert_title)
            .setMessage(R.string.barcode_upload_alert_message)
            .setPositiveButton(R.string.barcode_upload_alert_positive_button) { _, _ ->
                viewModel.onRetryClicked()
            }
            .setNegativeButton(R.string.barcode_upload_alert_negative_button) { _, _ ->
                viewModel.onRetryCancelClicked()
            }
            .show()
    }

    private fun vibrate() {
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect exists from API 26. Older devices use the deprecated millisecond
        // overload, so both paths vibrate for VIBRATION_MILLIS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    VIBRATION_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(VIBRATION_MILLIS)
        }
    }

    override fun onDestroy() {
        // Releases the camera subscription in case it was restarted after the last pause.
        disposable.clear()
        super.onDestroy()
    }
}
