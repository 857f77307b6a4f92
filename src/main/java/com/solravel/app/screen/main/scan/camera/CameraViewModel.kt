/*
 * Turns CameraX frames into receipt-scanning state for the camera screen. Each frame goes through
 * ML Kit text recognition on a worker pool, is fed to ReceiptEvaluator, and the evaluator's
 * current elements, products and traceable line are then posted as LiveData. Scan events from the
 * evaluator drive the rest: a countdown timer, status messages, loading barcode products for a
 * detected retailer, and the final results. The timer's disposable is the shared state that
 * decides whether frames show text blocks or the last traced line. onCreated must run first,
 * because it subscribes to those evaluator events. The tutorial video is copied to disk once and
 * then shown from there.
 */
package com.solravel.app.screen.main.scan.camera

import android.graphics.Bitmap
import android.util.Size
import androidx.camera.core.ImageProxy
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognizer
import com.solravel.app.screen.main.barcode.entity.ScannableProduct
import com.solravel.app.screen.main.barcode.utils.usecase.GetBarcodesUseCase
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.event.ScanEvent
import com.solravel.app.screen.main.scan.camera.mlkit.ScaledText
import com.solravel.app.screen.main.scan.camera.retailer.RetailerType
import com.solravel.app.screen.main.scan.camera.status.PromosStatus
import com.solravel.app.screen.main.scan.camera.utils.BitmapUtils
import com.solravel.app.screen.main.scan.camera.utils.extension.scaleVisionText
import com.solravel.app.screen.main.scan.camera.utils.receipt.ReceiptEvaluator
import com.solravel.app.screen.main.scan.camera.utils.recognizer.MLKitImageFactory
import com.solravel.app.screen.main.scan.camera.utils.usecase.ScanSettingsUseCase
import com.solravel.app.screen.main.utils.entity.Promotion
import com.solravel.app.screen.main.utils.usecase.GetMyPromotionsUseCase
import com.solravel.app.utils.file.FileManager
import com.solravel.app.utils.firebase.analytics.EventsController
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData
import com.solravel.app.utils.scheduler.ComputationScheduler
import com.solravel.app.utils.scheduler.IOScheduler
import com.solravel.app.utils.scheduler.MainScheduler
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import timber.log.Timber
import java.io.File
import java.io.InputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Prepares the data to be displayed on the camera screen.
 * For every image from CameraX Api.
 */
class CameraViewModel @Inject constructor(
		private val getMyPromotionsUseCase: GetMyPromotionsUseCase,
		@MainScheduler private val scheduler: Scheduler,
		@ComputationScheduler private val workScheduler: Scheduler,
		@IOScheduler private val ioScheduler: Scheduler,
		private val eventsController: EventsController,
		private val scanSettingsUseCase: ScanSettingsUseCase,
		private val fileManager: FileManager,
		private val textRecognizer: TextRecognizer,
		private val receiptEvaluator: ReceiptEvaluator,
		private val bitmapUtils: BitmapUtils,
		private val getBarcodesUseCase: GetBarcodesUseCase
) : BaseViewModel() {

    var barcodeProducts : List<ScannableProduct>? = null

	private val showStatus = MutableLiveData<PromosStatus>()                // Empty list and results statuses
	private val showScanStatus = MutableLiveData<ScanEvent>()               // Timer and status info
	private val showTextBlocks = MutableLiveData<ScanEvent.DetectedTextResult?>()   // Text blocks, maybe also the last found text line
	private val showLastScannedElementLine = MutableLiveData<Pair<ReceiptLine?, Size>>()    // The last found text line (the one with the product)
	private val showResults = SingleLiveData<Unit>()                        // The results are ready
	private val showTutorialVideo = SingleLiveData<File>()
	private val onCopyTutorialResource = SingleLiveData<Unit>()

	/**
	 * Starts out disposed, so isScanTimerRunning reports false until startScanTimer replaces it.
	 */
	private var timerDisposable: Disposable = Disposables.disposed()
	/**
	 * ML Kit success and failure callbacks run on this pool, so the per-frame work in onImage runs
	 * off the main thread, and LiveData is written with postValue.
	 */
	val threadPool: ExecutorService = Executors.newCachedThreadPool()

	val imageFactory: MLKitImageFactory = MLKitImageFactory()

	fun showStatus(): LiveData<PromosStatus> = showStatus
	fun showScanStatus(): LiveData<ScanEvent> = showScanStatus
	fun showTextBlocks(): LiveData<ScanEvent.DetectedTextResult?> = showTextBlocks
	fun showLastScannedElementLine(): LiveData<Pair<ReceiptLine?, Size>> = showLastScannedElementLine
	fun showResults(): LiveData<Unit> = showResults
	fun showTutorialVideo(): LiveData<File> = showTutorialVideo
	fun onCopyTutorialResource(): LiveData<Unit> = onCopyTutorialResource


	override fun onCreated() {
		eventsController.logEvent(EventsController.Event.OPENED_SCANNER_SCREEN)
		eventsController.logFacebookEvent(fbEventName = "fb_mobile_initiated_checkout")
		eventsController.logMixpanelEvent(MixpanelEvent.SCANNER_SCREEN_OPENED)

		// Only a null or empty list posts a status; a non-empty list posts nothing here.
		val getAllPromotionsDisposable = getMyPromotionsUseCase
				.getMyPromotionList()
				.subscribe({ promotionItems: List<Promotion>? ->
					if(promotionItems == null || promotionItems.isEmpty())
						showStatus.postValue(PromosStatus.EmptyMyListStatus)
				}, { error: Throwable -> Timber.e(error) })
		attachToViewModel(getAllPromotionsDisposable)

		// Without this subscription no timer, status or results would ever be produced.
		attachToViewModel(receiptEvaluator.getScanEventObservable().subscribe { handleScannerEvent(it) })

		// Requests the copy only while the tutorial has not yet been marked as displayed, and
		// copyTutorialResource sets that mark.
		if(!scanSettingsUseCase.isScanTutorialDisplayed())
			onCopyTutorialResource.postValue(Unit)
	}


	private fun handleScannerEvent(event: ScanEvent) {
		when(event) {
			is ScanEvent.ResultsState -> {
				showFinalResults()
			}

			is ScanEvent.StartScanTimer -> {
				// Repeated StartScanTimer events during a countdown are ignored, so the countdown
				// is not restarted and its status is posted once.
				if(!isScanTimerRunning()) {
					startScanTimer()
					showScanStatus.postValue(event)
				}
			}

			is ScanEvent.SearchingState,
			is ScanEvent.ReceiptWarning,
			is ScanEvent.CurrentPageScannedWaitForNext -> {
				// Any of these states cancels a running countdown before the new status is shown.
				stopScanTimer()
				showScanStatus.postValue(event)
			}

			is ScanEvent.RetailerTypeScanned -> {
				loadBarcodes(event.retailerType)
			}

			else -> {}

		}
	}

	private fun isScanTimerRunning(): Boolean {
		return !timerDisposable.isDisposed
	}

	private fun startScanTimer() {
		timerDisposable.dispose()

		// The emitted value is a tick count starting at 0, with one tick every 100 ms, not a
		// number of milliseconds.
		val timerObservable = Observable.interval(TIMER_UPDATE_MILLIS, TimeUnit.MILLISECONDS, workScheduler)
		val timerElapsedDisposable = timerObservable.subscribe({ milliseconds: Long ->
			if(milliseconds >= PROCESS_TIME) {
				receiptEvaluator.onTimerElapsed()
				stopScanTimer()
			} else {
				// For tick 5 this posts 30 - 5 = 25. When tick 30 arrives, about 3 s after the
				// start, the branch above fires instead.
				val seconds = (PROCESS_TIME - milliseconds).toInt()
				showScanStatus.postValue(ScanEvent.ElapsedSecondsState(seconds))
			}

		}, { error: Throwable? -> Timber.e(error) })

		// The returned disposable is kept so that stopScanTimer and isScanTimerRunning act on this
		// subscription.
		timerDisposable = attachToViewModel(timerElapsedDisposable)
	}

	private fun stopScanTimer() {
		timerDisposable.dispose()
		// The evaluator is told the timer stopped even when it was not running, as happens for
		// SearchingState.
		receiptEvaluator.onStopScanTimer()
	}

	private fun showFinalResults() {
		// Stops the countdown so no further elapsed-seconds states follow the results.
		disposeDisposables()
		val receiptResult = receiptEvaluator.getReceiptResult()
		val productsStatus = PromosStatus.ResultsStatus(receiptResult.scannedProducts)

		showStatus.postValue(productsStatus)
		showResults.postValue(Unit)
		eventsController.logEvent(EventsController.Event.SUCCESSFULLY_SCANNED_RECEIPT)
		eventsController.logFacebookEvent(EventsController.Event.SUCCESSFULLY_SCANNED_RECEIPT)
	}

	private fun disposeDisposables() {
		timerDisposable.dispose()
	}

	fun onTutorialClicked(rootPath: File?) {
		// A null rootPath makes the folder a relative path named by VIDEO_FOLDER, as java.io.File
		// treats a null parent.
		val tutorialFolder = File(rootPath, VIDEO_FOLDER)
		val tutorialResource = File(tutorialFolder, VIDEO_TUTORIAL_NAME)

		if(tutorialResource.exists()) {
			showTutorialVideo.postValue(tutorialResource)
		} else {
			onCopyTutorialResource.postValue(Unit)
		}
	}

	fun initTutorialVideo(rootPath: File?) {
		val tutorialFolder = File(rootPath, VIDEO_FOLDER)
		val tutorialResource = File(tutorialFolder, VIDEO_TUTORIAL_NAME)

		if(!tutorialResource.exists()) {
			onCopyTutorialResource.postValue(Unit)
		}
	}

	fun copyTutorialResource(inputStream: InputStream, rootPath: File?) {
		val tutorialFolder = File(rootPath, VIDEO_FOLDER)
		val tutorialFile = File(tutorialFolder, VIDEO_TUTORIAL_NAME)
		// The copy runs on the IO scheduler. Success and failure both mark the tutorial as
		// displayed so it is not requested again, but only success posts the video file.
		val copyDisposable = Observable.just(tutorialFile)
				.map { destinationFile ->
					fileManager.createNewFile(destinationFile)
					fileManager.copy(inputStream, destinationFile)
				}
				.subscribeOn(ioScheduler)
				.observeOn(scheduler)
				.subscribe({
					showTutorialVideo.postValue(tutorialFile)
					scanSettingsUseCase.setScanTutorialDisplayed(true)

				}, { _ ->
					scanSettingsUseCase.setScanTutorialDisplayed(true)
				})

		attachToViewModel(copyDisposable)
	}

	fun onImage(imageProxy: ImageProxy, cameraPreviewSize: Size) {
        // Both non-null assertions throw on the calling thread before any subscription exists.
        val bitmap = bitmapUtils.getBitmap(imageProxy)!!
		val imageForMlKit = imageFactory.build(imageProxy.image!!, imageProxy.imageInfo.rotationDegrees)
		val originalSize = Size(imageProxy.width, imageProxy.height)
		val (scaleX, scaleY) = getScaleFactors(originalSize, cameraPreviewSize, imageProxy.imageInfo.rotationDegrees)

		// The evaluator receives the screen-scaled text before sendReceipt reads from it, since
		// the two doOnSuccess steps run in order. The frame is closed on success, on error and on
		// dispose, which lets CameraX deliver the next frame.
		val processDisposable = processImage(threadPool, imageForMlKit)
				.doOnSuccess { (_, visionText) ->
					val screenScaledText = visionText.scaleVisionText(scaleX, scaleY)
					analyzeScannedData(screenScaledText, bitmap, cameraPreviewSize, visionText)
				}
				.doOnSuccess { sendReceipt(cameraPreviewSize) }
				.doFinally { imageProxy.close() }
				.subscribe(
						{ },
						{ error: Throwable? -> Timber.e(error) })

		attachToViewModel(processDisposable)
	}

	// Width and height of the image are swapped when it is rotated by 90 degrees
	private fun getScaleFactors(originalSize: Size, scaledSize: Size, rotation: Int): Pair<Float, Float> {
		// A rotation of 90 or 270 swaps the axes. For a 640x480 frame at 90 degrees and a
		// 1080x1440 preview, scaleX = 1080/480 = 2.25 and scaleY = 1440/640 = 2.25.
		val swapped = rotation == 90 || rotation == 270
		val scaleX = scaledSize.width.toFloat() / if(swapped) originalSize.height else originalSize.width
		val scaleY = scaledSize.height.toFloat() / if(swapped) originalSize.width else originalSize.height
		return Pair(scaleX, scaleY)
	}

	private fun sendReceipt(cameraPreviewSize: Size) {
		val receiptProduct = ScanEvent.DetectedTextResult(
				receiptEvaluator.getElements(),
				receiptEvaluator.getLastReceiptProducts(),
				receiptEvaluator.getTraceableLine()
		)
		// While the countdown runs, the text blocks are shown and the traced line is cleared with
		// a null line. Otherwise the text blocks are cleared and the traced line is shown. The
		// line LiveData is touched only when the evaluator reports a traceable line.
		val traceable = receiptProduct.traceableLine != null

		if(isScanTimerRunning()) {
			showTextBlocks.postValue(receiptProduct)
			if(traceable) {
				showLastScannedElementLine.postValue(Pair(null, cameraPreviewSize))
			}
		} else {
			showTextBlocks.postValue(null)
			if(traceable) {
				showLastScannedElementLine.postValue(Pair(receiptProduct.traceableLine, cameraPreviewSize))
			}
		}
	}

	private fun analyzeScannedData(scaledMLText: ScaledText, bitmap: Bitmap, cameraPreviewSize: Size, rawMLText: Text) {
		receiptEvaluator.onNewScannedData(scaledMLText, bitmap, cameraPreviewSize, rawMLText)
	}

	private fun processImage(threadPool: ExecutorService, mlImage: InputImage): Single<Pair<InputImage, Text>> {
		// Wraps the ML Kit Task in a Single that emits the input image together with its
		// recognized text, or the Task's exception.
		return Single.create { emitter: SingleEmitter<Pair<InputImage, Text>> ->
			textRecognizer.process(mlImage)
					.addOnSuccessListener(threadPool, OnSuccessListener { visionTxt: Text ->
						emitter.onSuccess(Pair(mlImage, visionTxt)) })
					.addOnFailureListener(threadPool,
							OnFailureListener { error: Exception -> emitter.onError(error) })
		}
	}

	private fun loadBarcodes(retailerType: RetailerType) {
		val loadDisposable = getBarcodesUseCase.getBarcodes(retailerType)
				.subscribe({
                    // The evaluator holds the products for the retailer; this assignment happens
                    // whenever the use case emits, independently of frame processing.
                    receiptEvaluator.barcodeProducts = it
					Timber.d("xxx scannable products for retailer $retailerType $it ")
				}, { error -> Timber.e(error) })

		attachToViewModel(loadDisposable)
	}

    companion object {
		/**
		 * Compared against the timer's tick count, so 30 ticks of 100 ms give a scan window of
		 * about 3 seconds.
		 */
		const val PROCESS_TIME: Long = 30

        private const val TIMER_UPDATE_MILLIS: Long = 100
		private const val VIDEO_FOLDER = "video"
		private const val VIDEO_TUTORIAL_NAME = "tutorial.mp4"
	}
}
