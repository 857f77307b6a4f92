/*
 * Runs a barcode-scanning flow that walks the user through a fixed list of products, one barcode
 * per product, and shows rewards as formatted prices. Camera frames go from onImage to ML Kit's
 * scanner on a cached thread pool and come back through an Rx Single. A barcode whose box lies
 * inside the scaled scanner window is recorded against the current product. currentProductNumber
 * (1-based) and resultList are the shared state: barcodeFound and onSkipProductClicked advance the
 * counter, and once the last product is handled the results are uploaded, with retry or finish
 * signalled through one-shot LiveData.
 */
package com.solravel.app.screen.main.barcode

import androidx.camera.core.ImageProxy
import androidx.lifecycle.LiveData
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.solravel.app.screen.main.barcode.entity.BarcodeProduct
import com.solravel.app.screen.main.barcode.entity.OcrBarcode
import com.solravel.app.screen.main.barcode.utils.usecase.BarcodesConfigurationLocalUseCase
import com.solravel.app.screen.main.barcode.utils.usecase.SendBarcodesUseCase
import com.solravel.app.screen.main.scan.camera.mlkit.BoundingBox
import com.solravel.app.screen.main.utils.formatter.PriceFormatter
import com.solravel.app.utils.firebase.analytics.EventsController
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData
import io.reactivex.Single
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

class BarcodeScanViewModel @Inject constructor(
    barcodesConfigurationUseCase: BarcodesConfigurationLocalUseCase,
    private val barcodeProductList: List<BarcodeProduct>,
    private val priceFormatter: PriceFormatter,
    private val barcodeScanner: BarcodeScanner,
    private val sendBarcodesUseCase: SendBarcodesUseCase,
    private val eventsController: EventsController
) : BaseViewModel() {

    /**
     * Executor for the ML Kit success and failure listeners, so the Rx emitter is called on these
     * pool threads rather than the caller's thread.
     */
    private val threadPool = Executors.newCachedThreadPool()
    private val productReward = barcodesConfigurationUseCase.getScanProductReward().toDouble()
    /**
     * Recomputed on every onImage call before isBarcodeInBounds reads it, so a frame must arrive
     * before any bounds check.
     */
    private lateinit var scaledScannerBounds: BoundingBox
    /**
     * 1-based position in barcodeProductList; a value above the list size means every product has
     * been scanned or skipped.
     */
    private var currentProductNumber = 1

    private val resultList = mutableListOf<OcrBarcode>()

    private val formattedProductReward =
        priceFormatter.formatIgnoringZerosWithCurrency(productReward)
    /**
     * Full reward for the whole list, e.g. 4 products at 0.5 each gives 2.0 before formatting.
     */
    private val formattedTotalReward =
        priceFormatter.formatIgnoringZerosWithCurrency(barcodeProductList.size * productReward)

    private val showBarcodeOfferTitle = SingleLiveData<String>()
    fun showBarcodeOfferTitle(): LiveData<String> = showBarcodeOfferTitle

    private val showBarcodeOfferDescription = SingleLiveData<Pair<String, String>>()
    fun showBarcodeOfferDescription(): LiveData<Pair<String, String>> = showBarcodeOfferDescription

    /**
     * Feeds the offer screen: the title gets the total, and the description gets the (per-product,
     * total) pair.
     */
    fun initBarcodeOfferTexts() {
        showBarcodeOfferTitle.postValue(formattedTotalReward)
        showBarcodeOfferDescription.postValue(formattedProductReward to formattedTotalReward)
        eventsController.logEvent(EventsController.Event.BARCODE_SCANNING_VIEW_APPEARED)
        eventsController.logMixpanelEvent(MixpanelEvent.BARCODE_SCANNER_WELCOME)
    }

    fun onBarcodeOfferFragmentExit() {
        eventsController.logEvent(EventsController.Event.BARCODE_SCANNING_EXIT_IN_INITIAL_VIEW)
        eventsController.logMixpanelEvent(MixpanelEvent.BARCODE_SCANNER_SKIPPED)
    }

    private val showBarcodeProductsDescription = SingleLiveData<String>()
    fun showBarcodeProductsDescription(): LiveData<String> = showBarcodeProductsDescription

    private val showBarcodeProductList = SingleLiveData<List<BarcodeProduct>>()
    fun showBarcodeProductList(): LiveData<List<BarcodeProduct>> = showBarcodeProductList

    fun initBarcodeProducts() {
        showBarcodeProductsDescription.postValue(formattedProductReward)
        showBarcodeProductList.postValue(barcodeProductList)
        eventsController.logEvent(EventsController.Event.BARCODE_SCANNING_LIST_VIEW_APPEARED)
        eventsController.logMixpanelEvent(MixpanelEvent.BARCODE_SCANNER_PRODUCT_LIST_OPENED)
    }

    fun onBarcodeProductsFragmentExit() {
        eventsController.logEvent(EventsController.Event.BARCODE_SCANNING_EXIT_IN_LIST_VIEW)
        eventsController.logMixpanelEvent(MixpanelEvent.BARCODE_SCANNER_SKIPPED)
    }

    private val showBarcodeCameraProductNumber = SingleLiveData<Pair<Int, Int>>()
    fun showBarcodeCameraProductNumber(): LiveData<Pair<Int, Int>> = showBarcodeCameraProductNumber

    private val showCurrentProduct = SingleLiveData<Pair<String, String>>()
    fun showCurrentProduct(): LiveData<Pair<String, String>> = showCurrentProduct

    private val showBarcodeScanned = SingleLiveData<Pair<String, String>>()
    fun showBarcodeScanned(): LiveData<Pair<String, String>> = showBarcodeScanned

    private val showBarcodeScanFinished = SingleLiveData<Pair<String, String>>()
    fun showBarcodeScanFinished(): LiveData<Pair<String, String>> = showBarcodeScanFinished

    private val finishBarcodeScan = SingleLiveData<Unit>()
    fun finishBarcodeScan(): LiveData<Unit> = finishBarcodeScan

    private val showProgressBar = SingleLiveData<Boolean>()
    fun showProgressBar(): LiveData<Boolean> = showProgressBar

    private val showRetryDialog = SingleLiveData<Unit>()
    fun showRetryDialog(): LiveData<Unit> = showRetryDialog

    fun initBarcodeCameraTexts() {
        // Once the counter has moved past the last product nothing is posted, so callers may
        // invoke this after the final step without an index error.
        if (currentProductNumber <= barcodeProductList.size) {
            showBarcodeCameraProductNumber.postValue(currentProductNumber to barcodeProductList.size)
            // Converts the 1-based counter to a list index.
            val currentProduct = barcodeProductList[currentProductNumber - 1]
            showCurrentProduct.postValue(
                currentProduct.name to priceFormatter.formatIgnoringZerosWithCurrency(
                    currentProduct.price
                )
            )
            eventsController.logEvent(EventsController.Event.BARCODE_SCANNING_SCANNER_VIEW_APPEARED)
            eventsController.logMixpanelEvent(MixpanelEvent.BARCODE_SCANNER_SCANNER_OPENED)
        }
    }

    fun onImage(imageProxy: ImageProxy, previewWidth: Int, previewHeight: Int, scannerBounds: BoundingBox) {
        // The frame's dimensions are passed swapped: the proxy's height is scaled against the
        // preview width and its width against the preview height.
        scaledScannerBounds = calculateScaledScannedBounds(
            imageWidth = imageProxy.height,
            imageHeight = imageProxy.width,
            previewWidth = previewWidth,
            previewHeight = previewHeight,
            scannerBounds = scannerBounds
        )
        // Throws if the proxy holds no media image.
        val mlImage =
            InputImage.fromMediaImage(imageProxy.image!!, imageProxy.imageInfo.rotationDegrees)
        // Closing the proxy in doFinally releases the frame after both success and error, which
        // CameraX needs before it delivers further frames for analysis.
        processImage(threadPool, mlImage)
            .doOnSuccess { barcodeList ->
                if (barcodeList.isEmpty()) {
                    Timber.d("No barcode has been detected")
                } else {
                    // If more than one barcode is detected, process only the first instance
                    val barcode = barcodeList.first()
                    if (isBarcodeInBounds(barcode))
                        barcodeFound(barcode)
                }
            }
            .doOnError { error -> Timber.e(error) }
            .doFinally { imageProxy.close() }
            .subscribe()
            .attachToViewModel()
    }


    private fun processImage(
        threadPool: ExecutorService, mlImage: InputImage
    ): Single<List<Barcode>> {
        // Wraps the ML Kit Task in a Single so the result can be chained and disposed with the
        // ViewModel.
        return Single.create { emitter ->
            barcodeScanner.process(mlImage)
                .addOnSuccessListener(threadPool) { barcodes ->
                    emitter.onSuccess(barcodes)
                }
                .addOnFailureListener(threadPool) { error ->
                    emitter.onError(error)
                }
        }
    }

    /**
     * Synchronized because it runs on pool threads while skip clicks arrive separately, and both
     * read and change the counter and resultList.
     */
    @Synchronized
    private fun barcodeFound(barcode: Barcode) {
        // Frames still being analysed after the last product are ignored.
        if (currentProductNumber > barcodeProductList.size) return
        val product = barcodeProductList[currentProductNumber - 1]
        // A barcode without a display value stores nothing, yet the flow still moves to the next
        // product, so the final earned reward counts fewer items.
        barcode.displayValue?.let { resultList.add(OcrBarcode(product.ocrId, it)) }
        // With 3 products, the first two scans show the thank-you screen and the third triggers
        // the upload.
        if (currentProductNumber < barcodeProductList.size) {
            showBarcodeScanned.postValue(
                formattedProductReward to formattedTotalReward
            )
            eventsController.logEvent(EventsController.Event.BARCODE_SCANNING_THANKYOU_VIEW_APPEARED)
            eventsController.logMixpanelEvent(MixpanelEvent.BARCODE_SCANNER_PRODUCT_SCAN_SUCCESS)
        } else {
            uploadBarcodes()
        }

        // The counter is advanced after the upload starts; initBarcodeCameraTexts then posts
        // nothing when the list is exhausted.
        currentProductNumber += 1
        initBarcodeCameraTexts()
    }

    /**
     * Sends everything collected so far; the progress bar is hidden in doFinally on both outcomes,
     * and a failure opens the retry dialog, whose retry resends the same list.
     */
    private fun uploadBarcodes() {
        showProgressBar.postValue(true)
        sendBarcodesUseCase.sendBarcodes(resultList)
            .doFinally { showProgressBar.postValue(false) }
            .subscribe(
                {
                    onBarcodeSendSuccess()
                    Timber.d("Send barcodes success")
                },
                { error ->
                    showRetryDialog.postValue(Unit)
                    Timber.e(error)
                }
            )
            .attachToViewModel()
    }

    private fun onBarcodeSendSuccess() {
        // The earned amount counts only recorded barcodes, e.g. 2 of 3 products at 0.5 gives 1.0
        // against a total of 1.5.
        showBarcodeScanFinished.postValue(
            priceFormatter.formatIgnoringZerosWithCurrency(
                resultList.size * productReward
            ) to formattedTotalReward
        )
        eventsController.logEvent(EventsController.Event.BARCODE_SCANNING_FINISH_VIEW_APPEARED)
        eventsController.logMixpanelEvent(MixpanelEvent.BARCODE_SCANNER_OVERRAL_SUCCESS)
    }

    private fun calculateScaledScannedBounds(
        imageWidth: Int,
        imageHeight: Int,
        previewWidth: Int,
        previewHeight: Int,
        scannerBounds: BoundingBox,
    ): BoundingBox {
        // Maps preview coordinates into frame coordinates, e.g. left 270 in a 1080-wide preview
        // with imageWidth 480 gives 270 * 480 / 1080 = 120.
        val scaledLeft = scannerBounds.left * imageWidth / previewWidth
        val scaledRight = scannerBounds.right * imageWidth / previewWidth
        val scaledTop = scannerBounds.top * imageHeight / previewHeight
        val scaledBottom = scannerBounds.bottom * imageHeight / previewHeight

        return BoundingBox(scaledLeft, scaledTop, scaledRight, scaledBottom)
    }

    private fun isBarcodeInBounds(barcode: Barcode): Boolean {
        // A barcode without a bounding box is never accepted.
        val boundingBox = barcode.boundingBox ?: return false

        // Strict comparisons require the barcode to lie wholly inside the window; a box touching
        // an edge is rejected.
        return boundingBox.left > scaledScannerBounds.left &&
                boundingBox.right < scaledScannerBounds.right &&
                boundingBox.top > scaledScannerBounds.top &&
                boundingBox.bottom < scaledScannerBounds.bottom
    }

    /**
     * Shares the lock with barcodeFound so a skip and a scan cannot both advance the same product.
     */
    @Synchronized
    fun onSkipProductClicked() {
        // On the last product, skipping ends the flow: with nothing recorded the scanner just
        // closes, otherwise the partial results are uploaded.
        if (currentProductNumber == barcodeProductList.size) {
            currentProductNumber += 1
            if (resultList.size == 0) {
                closeBarcodeScanner()
            } else {
                uploadBarcodes()
            }
        } else {
            // Earlier products move to the next one and refresh the camera texts; the skip event
            // below is logged in both branches.
            currentProductNumber += 1
            initBarcodeCameraTexts()
        }

        eventsController.logEvent(EventsController.Event.BARCODE_SCANNING_SKIP_PRODUCT_PRESSED)
    }

    override fun onCreated() {}

    override fun onCleared() {
        super.onCleared()
        // Releases the ML Kit scanner along with the ViewModel, so no frame can be processed
        // afterwards.
        barcodeScanner.close()
    }

    private fun closeBarcodeScanner() = finishBarcodeScan.postValue(Unit)

    fun onBarcodeCameraFragmentExit() {
        eventsController.logEvent(EventsController.Event.BARCODE_SCANNING_EXIT_IN_SCANNING_VIEW)
        eventsController.logMixpanelEvent(MixpanelEvent.BARCODE_SCANNER_SKIPPED)
    }

    /**
     * Resends the unchanged resultList after a failed upload.
     */
    fun onRetryClicked() {
        uploadBarcodes()
    }

    /**
     * Ends the flow without sending the collected barcodes.
     */
    fun onRetryCancelClicked() {
        finishBarcodeScan.postValue(Unit)
    }
}
