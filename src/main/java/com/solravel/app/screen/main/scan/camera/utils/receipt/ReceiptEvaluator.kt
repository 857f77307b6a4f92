/*
 * Turns a stream of OCR camera frames of a receipt into merged product lists and metadata, and
 * steers the user with scan events along the way. Each frame enters through onNewScannedData,
 * which builds a ReceiptEntity, emits alignment, timer or searching events through
 * updateReceiptPages, resolves the retailer and its line analyzer once, fills metadata and
 * products, and queues the frame in pageReceiptList while the scan timer runs. When the timer
 * elapses, onTimerElapsed picks the best frame of that page, stores it with its image and raw OCR
 * elements, and either ends the scan with ResultsState or asks for the next page. getReceiptResult
 * merges all stored pages. The methods share state in mutable fields that they read and write
 * without synchronization.
 */
package com.solravel.app.screen.main.scan.camera.utils.receipt

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Size

import com.google.mlkit.vision.text.Text
import com.solravel.app.BuildConfig
import com.solravel.app.screen.main.barcode.entity.ScannableProduct
import com.solravel.app.screen.main.scan.camera.analyzer.LineAnalyzer
import com.solravel.app.screen.main.scan.camera.analyzer.LineAnalyzerFactory
import com.solravel.app.screen.main.scan.camera.entity.ReceiptEntity
import com.solravel.app.screen.main.scan.camera.entity.ReceiptFieldType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.entity.ReceiptMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptResult
import com.solravel.app.screen.main.scan.camera.entity.ScannedProduct
import com.solravel.app.screen.main.scan.camera.event.ScanEvent
import com.solravel.app.screen.main.scan.camera.mlkit.ScaledElement
import com.solravel.app.screen.main.scan.camera.mlkit.ScaledText
import com.solravel.app.screen.main.scan.camera.retailer.RetailerType
import com.solravel.app.screen.main.scan.camera.retailer.RetailerTypeParser
import com.solravel.app.screen.main.scan.camera.utils.KeyBlockUtils
import com.solravel.app.screen.main.scan.camera.utils.extension.isBetterThan
import com.solravel.app.screen.main.scan.camera.utils.format.PriceFormatter
import com.solravel.app.screen.main.scan.camera.utils.mapper.RequestedProductsMapper
import com.solravel.app.screen.main.scan.camera.utils.product.ProductManager
import com.solravel.app.screen.main.scan.camera.utils.provider.LinesProvider

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.math.BigDecimal
import java.util.Calendar

import javax.inject.Inject

import kotlin.math.abs

import timber.log.Timber

/**
 * Collected pages, images, totals and metadata build up over the lifetime of an instance; only
 * pageReceiptList is cleared, when the timer starts and after each page is evaluated.
 */
class ReceiptEvaluator @Inject constructor(
    private val requestedProductsMapper: RequestedProductsMapper,
    private val retailerTypeParser: RetailerTypeParser,
    private val linesProvider: LinesProvider,
    private val priceFormatter: PriceFormatter,
    private val keyBlockUtils: KeyBlockUtils,
    private val productManager: ProductManager
) {

    var barcodeProducts: List<ScannableProduct>? = null
    /**
     * Stays null until the parser recognises a retailer or the lookup time passes; once set it is
     * not recomputed, because of the null check in onNewScannedData.
     */
    private var retailerType: RetailerType? = null
    /**
     * Built once from retailerType. While it is null, frames get no metadata or products, and
     * getBestFrameReceipt dereferences it with !!, so onTimerElapsed needs it set.
     */
    private var lineAnalyzer: LineAnalyzer? = null
    /**
     * Set when the scan timer starts and cleared on stop and after each page; unknownRetailer
     * measures from it, so without a running timer the retailer can stay unresolved.
     */
    private var scanningStartTime: Long? = null

    /**
     * Recomputed for each evaluated page: true when any frame of the page holds the analyzer's
     * last mandatory field, which makes onTimerElapsed emit ResultsState.
     */
    private var isLastMandatoryFieldFound = false
    /**
     * Becomes true once an evaluated page had a subtotal; later frames then skip product
     * extraction in onNewScannedData.
     */
    private var isSubtotalFound = false

    /**
     * One image per evaluated page, added in the same order as ocrRawElements and
     * lastBestReceiptList.
     */
    private val lastBestImageList = mutableListOf<Bitmap>()
    private var ocrRawElements = mutableListOf<List<Text.Element>>()
    /**
     * Best frame of each evaluated page; mergeData combines these into the final result.
     */
    private var lastBestReceiptList = mutableListOf<ReceiptEntity>()

    /**
     * Frames collected while the timer runs; getBestFrameReceipt reduces them to one entity.
     */
    private var pageReceiptList = mutableListOf<ReceiptEntity>()
    /**
     * Totals and subtotals parsed from every frame of every evaluated page, duplicates included;
     * mergeData removes duplicates and picks the value closest to the product price sum.
     */
    private val totalList = mutableListOf<BigDecimal>()
    private val subtotalList = mutableListOf<BigDecimal>()
    /**
     * Key lines of the last evaluated page, compared with the next page to detect repeated content
     * and to find the traceable line.
     */
    private var keyLineList: List<ReceiptLine> = listOf()
    /**
     * Kept until another traceable line is found, so it can refer to an earlier frame.
     */
    private var visibleTraceableLine: ReceiptLine? = null

    /**
     * Session-wide metadata: each field keeps the first non-null value seen, except the address,
     * which is replaced when a better one appears.
     */
    private var receiptMetadata: ReceiptMetadata = ReceiptMetadata()
    /**
     * Latest frame, used for its preview size when scaling, and as the fallback image in
     * getImageList.
     */
    private var lastReceiptEntity: ReceiptEntity? = null

    private var isScanTimerRunning = false
    /**
     * Set once a page is judged incomplete. It turns off the up and down warnings and the timer
     * start on contour width alone, so only the traceable line reaching the top starts the next
     * page.
     */
    private var waitForNextPage = false

    /**
     * A PublishSubject passes on only events emitted after subscription; earlier events are not
     * replayed.
     */
    private val scanEventSubject: PublishSubject<ScanEvent> = PublishSubject.create()
    fun getScanEventObservable(): Observable<ScanEvent> {
        // All calls share RxJava's single-thread scheduler.
        return scanEventSubject.subscribeOn(Schedulers.single())
    }

    /**
     * Ends one page of scanning: reduces the collected frames to the best one, records it, then
     * decides between showing results and waiting for the next page.
     */
    fun onTimerElapsed() {
        val bestFrameReceipt = getBestFrameReceipt()

        bestFrameReceipt?.let { receipt ->
            keyBlockUtils.getVisibleTraceableLine(keyLineList, receipt.lines)?.let {
                visibleTraceableLine = it
            }
            val currentKeyLineList = keyBlockUtils.keyLineListFrom(receipt.lines)
            // Saved before the decision so that getImageList().last() below returns this page's
            // image.
            saveImage(receipt.image, receipt.rawText)
            // Results are shown when the last mandatory field was found, the page has no key
            // lines, its key blocks match the previous page, or its last line ends above 90% of
            // the height. Example: height 1000 gives a limit of 900, so a last line ending at 850
            // ends the scan.
            if (isLastMandatoryFieldFound || currentKeyLineList.isEmpty() ||
                keyBlockUtils.isKeyBlocksSimilar(currentKeyLineList, keyLineList) ||
                isListLastElementFitsToScreen(receipt.size, receipt.lines)
            ) {
                scanEventSubject.onNext(ScanEvent.ResultsState)
            } else {
                waitForNextPage = true
                val currentImage = getImageList().last()
                val scaledImage =
                    scaleBitmapToPreviewSize(currentImage, lastReceiptEntity?.size!!)
                scanEventSubject.onNext(ScanEvent.CurrentPageScannedWaitForNext(scaledImage))
            }
            // Stored after the comparison so that the next page is compared with this one.
            keyLineList = currentKeyLineList
        }

        // mergeData also writes subtotal and total into receiptMetadata as it builds the logged
        // result.
        Timber.d(
            "xxx merged %s receipt count count: %s",
            mergeData(lastBestReceiptList).toString(),
            lastBestReceiptList.size
        )
        scanningStartTime = null
    }

    /**
     * Starts a fresh page: earlier uncollected frames are dropped and the retailer lookup clock
     * starts.
     */
    private fun onStartScanTimer() {
        pageReceiptList.clear()
        isScanTimerRunning = true
        scanningStartTime = Calendar.getInstance().timeInMillis
    }

    fun onStopScanTimer() {
        isScanTimerRunning = false
        scanningStartTime = null
    }

    /**
     * Recomputes the merge on each call and returns a copy of the metadata, so later frames do not
     * change a returned result.
     */
    fun getReceiptResult() = mergeData(lastBestReceiptList)

    fun getLastReceiptProducts(): List<ScannedProduct> = lastReceiptEntity?.scannedProducts ?: listOf()

    fun getElements(): List<ScaledElement> = lastReceiptEntity?.lines?.map { it.elements }?.flatten() ?: listOf()

    /**
     * Before any page is evaluated this falls back to the latest frame's image; requireNotNull
     * throws IllegalStateException if no frame has arrived yet.
     */
    fun getImageList(): List<Bitmap> =
        lastBestImageList.ifEmpty { listOf(requireNotNull(lastReceiptEntity).image) }.toList()

    private fun saveImage(bitmap: Bitmap, rawText: Text) {
        lastBestImageList.add(bitmap)
        val ocrLines =
            rawText.textBlocks.flatMap { textBlock -> textBlock.lines }
        val ocrElements = ocrLines.flatMap { line -> line.elements }
        ocrRawElements.add(ocrElements)
    }

    /**
     * Picks at most one event per frame: the first matching branch of the when wins, so horizontal
     * warnings outrank vertical ones and all warnings block the timer start. Example with width
     * 1000: left limit 50, right limit 950; a contour from 30 to 960 gives ZOOM_OUT, 30 to 900
     * gives LEFT.
     */
    private fun updateReceiptPages(previewSize: Size, lines: List<ReceiptLine>) {
        if (lines.isNotEmpty()) {
            val entireTextContour = getEntireTextContour(lines)
            val isContourWideEnough = isMinimumContourSize(
                entireTextContour.left,
                entireTextContour.right,
                previewSize
            )

            when {
                isContourOutLeft(entireTextContour.left, previewSize) &&
                    isContourOutRight(entireTextContour.right, previewSize) ->
                    scanEventSubject.onNext(ScanEvent.ReceiptWarning(ScanEvent.AlignmentWarning.ZOOM_OUT))

                isContourOutLeft(entireTextContour.left, previewSize) ->
                    scanEventSubject.onNext(ScanEvent.ReceiptWarning(ScanEvent.AlignmentWarning.LEFT))

                isContourOutRight(entireTextContour.right, previewSize) ->
                    scanEventSubject.onNext(ScanEvent.ReceiptWarning(ScanEvent.AlignmentWarning.RIGHT))

                !isContourWideEnough ->
                    scanEventSubject.onNext(ScanEvent.ReceiptWarning(ScanEvent.AlignmentWarning.TOO_FAR))

                // With height 1000 the top offset is 200: a first line above 100 gives UP, one
                // below 400 gives DOWN.
                isFrameMovedDown(previewSize, lines) ->
                    scanEventSubject.onNext(ScanEvent.ReceiptWarning(ScanEvent.AlignmentWarning.UP))

                isFrameMovedUp(previewSize, lines) ->
                    scanEventSubject.onNext(ScanEvent.ReceiptWarning(ScanEvent.AlignmentWarning.DOWN))

                // Reached only when no warning applied. The timer starts if the traceable line is
                // above the top offset, or the text is wide enough and no next page is awaited;
                // otherwise a waiting page re-emits its prompt.
                !isScanTimerRunning -> if (isTraceableElementReachedTop(
                        previewSize,
                        lines
                    ) || (isContourWideEnough && !waitForNextPage)) {
                    scanEventSubject.onNext(ScanEvent.StartScanTimer)
                    onStartScanTimer()
                } else {
                    if (waitForNextPage) {
                        scanEventSubject.onNext(ScanEvent.CurrentPageScannedWaitForNext())
                    }
                }
            }
        } else
            scanEventSubject.onNext(ScanEvent.SearchingState)
    }

    /**
     * An empty first line makes first() throw NoSuchElementException, which is logged and treated
     * as false.
     */
    private fun isFrameMovedUp(previewSize: Size, lines: List<ReceiptLine>): Boolean {
        if (!waitForNextPage && lines.isNotEmpty()) {
            try {
                return lines.first().first().boundingBox.top > getScreenTopOffset(previewSize) * 2
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        return false
    }

    private fun isFrameMovedDown(previewSize: Size, lines: List<ReceiptLine>): Boolean {
        if (!waitForNextPage && lines.isNotEmpty()) {
            try {
                return lines.first().first().boundingBox.top < getScreenTopOffset(previewSize) / 2
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        return false
    }

    /**
     * True when the first element of the last line ends above 90% of the preview height, meaning
     * the receipt's bottom is in view.
     */
    private fun isListLastElementFitsToScreen(
        previewSize: Size,
        lines: List<ReceiptLine>
    ) = lines.isNotEmpty() &&
        lines.last().first().boundingBox.bottom < getScreenBottomOffset(previewSize)

    /**
     * Also refreshes visibleTraceableLine as a side effect, so the result can come from a line
     * found in an earlier frame.
     */
    private fun isTraceableElementReachedTop(
        previewSize: Size,
        lines: List<ReceiptLine>
    ): Boolean {
        keyBlockUtils.getVisibleTraceableLine(keyLineList, lines)?.let {
            visibleTraceableLine = it
        }

        // Example: height 1000 gives a limit of 200, so a traceable line whose top is at 150
        // counts as having reached the top.
        return visibleTraceableLine != null &&
            visibleTraceableLine?.top()!! < getScreenTopOffset(previewSize)
    }

    fun getTraceableLine(): ReceiptLine? {
        return visibleTraceableLine
    }

    private fun getScreenBottomOffset(previewSize: Size): Float =
        BOTTOM_OFFSET_IN_PERCENT * previewSize.height

    private fun getScreenTopOffset(previewSize: Size): Float =
        TOP_OFFSET_IN_PERCENT * previewSize.height

    /**
     * percent is whole and the division is integer. For example, 1080 * 5 / 100 =
     * 54.
     */
    private fun getScreenLeftOffset(previewSize: Size, percent: Int) =
        previewSize.width * percent / 100

    private fun getScreenRightOffset(previewSize: Size, percent: Int) =
        previewSize.width * percent / 100

    /**
     * Needs non-empty lines, which updateReceiptPages checks. Left and right span all lines, the
     * top comes from the first line and the bottom from the first element of the last line.
     */
    private fun getEntireTextContour(lines: List<ReceiptLine>) = Rect(
        lines.minByOrNull { it.left() }?.left()!!,
        lines.first().top(),
        lines.maxByOrNull { it.right() }?.right()!!,
        lines.last().first().boundingBox.bottom
    )

    private fun isContourOutLeft(left: Int, previewSize: Size) =
        left < getScreenLeftOffset(previewSize, 5)

    private fun isContourOutRight(right: Int, previewSize: Size) =
        right > getScreenRightOffset(previewSize, 95)

    /**
     * Example with width 1000: limits 250 and 750, so the text must reach past both, spanning more
     * than half the width.
     */
    private fun isMinimumContourSize(left: Int, right: Int, previewSize: Size): Boolean {
        val leftOffset = getScreenLeftOffset(previewSize, 25)
        val rightOffset = getScreenRightOffset(previewSize, 75)
        return left < leftOffset && right > rightOffset
    }

    fun getRawText() = ocrRawElements.toList()

    /**
     * Entry point for each analysed camera frame; the bitmap, preview size and raw ML Kit text
     * travel with the lines in the ReceiptEntity.
     */
    fun onNewScannedData(
        text: ScaledText,
        bitmap: Bitmap,
        cameraPreviewSize: Size,
        rawMLText: Text
    ) {
        val lines = linesProvider.getLines(text)
        var currentReceipt = ReceiptEntity(lines, bitmap, cameraPreviewSize, rawMLText)
        // Set before any analysis so that even a frame without an analyzer becomes the latest one.
        lastReceiptEntity = currentReceipt

        updateReceiptPages(previewSize = cameraPreviewSize, lines = lines)

        // Uses the parser's result; if it finds none, falls back to UNKNOWN only after the lookup
        // time, and otherwise stays null and retries on the next frame.
        if (retailerType == null) {
            retailerType = retailerTypeParser.getRetailerType(lines) ?: unknownRetailer()
        }
        // RetailerTypeScanned is emitted only when barcode scanning is enabled and the retailer is
        // known.
        if (lineAnalyzer == null && retailerType != null) {
            lineAnalyzer = LineAnalyzerFactory.analyzerFor(requireNotNull(retailerType))
            if (BuildConfig.BARCODE_SCANNING_ENABLED && retailerType != RetailerType.UNKNOWN) {
                scanEventSubject.onNext(ScanEvent.RetailerTypeScanned(requireNotNull(retailerType)))
            }
        }
        lineAnalyzer?.let {
            // Only the first page searches for the start of the product lines; later pages are
            // taken as continuations whose products begin at the top.
            val productStart =
                if (lastBestReceiptList.isEmpty()) it.productStartLineIndex(lines) else 0
            val productsEnd = it.productEndStringList()
            val rawProducts = productManager.filterProductLineList(lines, startIndex = productStart, endeStringList = productsEnd)
            val lineConfig = it.columnConfigurationsDictFrom(rawProducts)

            receiptMetadata.retailerType = retailerType
            analyzeMetadata(it, currentReceipt)

            // After a page with a subtotal, frames keep the products they were built with and are
            // not re-analysed.
            if (!isSubtotalFound) {
                currentReceipt =
                    currentReceipt.copy(
                        scannedProducts = productManager.formProductList(
                            lineAnalyzer = it,
                            lines = rawProducts,
                            lineConfig = lineConfig
                        )
                    )
                lastReceiptEntity = currentReceipt
            }
        }
        // Only frames that arrive while the timer runs take part in choosing the page's best
        // frame.
        if (isScanTimerRunning) {
            addToFrameReceiptList(currentReceipt)
        }
    }

    /**
     * Example: timer started at 10000 ms, now 10700 ms, 700 > 600 gives UNKNOWN; at 10500 ms it
     * gives null. Without a start time it always gives null.
     */
    private fun unknownRetailer(): RetailerType? {
        return scanningStartTime?.let { startTime ->
            val now = Calendar.getInstance()
            if (now.timeInMillis - startTime > RETAILER_TYPE_LOOKUP_TIME_MILLIS) {
                RetailerType.UNKNOWN
            } else {
                null
            }
        }
    }

    private fun analyzeMetadata(
        analyzer: LineAnalyzer,
        receipt: ReceiptEntity
    ) {
        val lines = receipt.lines
        // Decimal points become commas before the strings are stored; priceFormatter parses them
        // back later.
        receipt.metadata.subtotalPriceString = analyzer.subtotalFrom(lines)?.replace('.', ',')
        receipt.metadata.totalPriceString = analyzer.totalFrom(lines)?.replace('.', ',')

        // Each field is stored on the frame's own metadata, and copied to the session metadata
        // only if that field is still empty there.
        with(receipt.metadata) {
            with(analyzer) {
                val tmpDateString = shoppingDateFrom(lines)
                date = tmpDateString
                if (receiptMetadata.date == null)
                    receiptMetadata.date = tmpDateString

                val tmpNumber = uniqueNumberFrom(lines)
                uniqueNumber = tmpNumber
                if (receiptMetadata.uniqueNumber == null)
                    receiptMetadata.uniqueNumber = tmpNumber

                val tmpAddress = addressFrom(lines)
                address = tmpAddress
                if (tmpAddress != null && tmpAddress.isBetterThan(receiptMetadata.address))
                    receiptMetadata.address = tmpAddress

                val tmpPostCode = postCodeFrom(lines)
                postCode = tmpPostCode
                if (receiptMetadata.postCode == null)
                    receiptMetadata.postCode = tmpPostCode

                val tmpCifCode = cifCodeFrom(lines)
                cifCode = tmpCifCode
                if (receiptMetadata.cifCode == null)
                    receiptMetadata.cifCode = tmpCifCode

                val tmpPaymentMethod = paymentMethodFrom(lines)
                paymentMethod = tmpPaymentMethod
                if (receiptMetadata.paymentMethod == null)
                    receiptMetadata.paymentMethod = tmpPaymentMethod

                val tmpPhoneNumber = phoneNumberFrom(lines)
                phoneNumber = tmpPhoneNumber
                if (receiptMetadata.phoneNumber == null)
                    receiptMetadata.phoneNumber = tmpPhoneNumber

                val tmpStoreCode = storeCodeFrom(lines)
                storeCode = tmpStoreCode
                if (receiptMetadata.storeCode == null)
                    receiptMetadata.storeCode = tmpStoreCode

                val tmpLanguage = languageFrom(lines)
                language = tmpLanguage
                if (receiptMetadata.language == null)
                    receiptMetadata.language = tmpLanguage
            }
        }
    }

    /**
     * Passes the products and the retailer key, or an empty string without a retailer, to the
     * mapper before queuing the frame.
     */
    private fun addToFrameReceiptList(receipt: ReceiptEntity) {
        val products = receipt.scannedProducts
        requestedProductsMapper.mapRequestedProducts(products, retailerType?.key.orEmpty())
        pageReceiptList.add(receipt)
    }

    /**
     * The first page with products seeds the list; later pages go through
     * compareAndAddScannedProducts. Example: products summing to 12.50 with totals 12.50 and 21.50
     * pick 12.50.
     */
    private fun mergeData(receiptList: List<ReceiptEntity>): ReceiptResult {
        val mergedProductList = mutableListOf<ScannedProduct>()
        receiptList.forEach { receipt ->
            if (mergedProductList.isNotEmpty()) {
                productManager.compareAndAddScannedProducts(
                    existingProducts = mergedProductList,
                    newProducts = receipt.scannedProducts
                )
            } else {
                if (receipt.scannedProducts.isNotEmpty()) {
                    mergedProductList.clear()
                }
                mergedProductList.addAll(receipt.scannedProducts)
            }
        }
        // Summed as Double only to rank the candidate totals by distance.
        val sum = mergedProductList
            .map { it.price.toDouble() }
            .sum()
        receiptMetadata.subtotal = subtotalList.distinct().minByOrNull { abs(sum - it.toDouble()) }
        receiptMetadata.total = totalList.distinct().minByOrNull { abs(sum - it.toDouble()) }
        return ReceiptResult(receiptMetadata.copy(), mergedProductList.toList())
    }

    /**
     * Walks the page's frames in order, recording every total and subtotal. A frame without
     * products is replaced by the next one; after that the winner of isCurrentReceiptBetter is
     * kept, but its products are always merged from both frames.
     */
    private fun getBestFrameReceipt(): ReceiptEntity? {
        var tmpEntity: ReceiptEntity? = null
        val isSubtotalFoundInCurrentPageList = pageReceiptList
            .any { it.metadata.subtotalPriceString.isNullOrEmpty().not() }

        isLastMandatoryFieldFound =
            pageReceiptList.isLastMandatoryFieldFound(lineAnalyzer!!.lastMandatoryFeature())
        pageReceiptList.forEach { receipt ->
            receipt.metadata.totalPriceString?.apply {
                totalList.add(priceFormatter.formatToBigDecimal(this))
            }
            receipt.metadata.subtotalPriceString?.apply {
                subtotalList.add(priceFormatter.formatToBigDecimal(this))
            }

            if (tmpEntity?.scannedProducts.isNullOrEmpty()) {
                tmpEntity = receipt.copy()
            } else {
                val currentProducts = tmpEntity!!.scannedProducts
                val newProducts = receipt.scannedProducts
                if (isCurrentReceiptBetter(tmpEntity!!, receipt, isSubtotalFoundInCurrentPageList)) {
                    tmpEntity = receipt.copy()
                }
                val mergedProducts = productManager
                    .mergeProductLists(currentProducts, newProducts)
                tmpEntity = tmpEntity?.copy(scannedProducts = mergedProducts)
            }
        }
        // Only a page with at least one frame is recorded and updates isSubtotalFound.
        if (tmpEntity != null) {
            lastBestReceiptList.add(tmpEntity!!)
            isSubtotalFound = isSubtotalFoundInCurrentPageList
        }
        pageReceiptList.clear()
        return tmpEntity
    }

    /**
     * Checks in order: a base whose subtotal equals its product sum wins; else a current frame
     * that matches wins; else the frame with a total; else subtotal presence; else the product
     * manager decides.
     */
    private fun isCurrentReceiptBetter(
        bestReceipt: ReceiptEntity,
        currentReceipt: ReceiptEntity,
        isSubtotalFoundInCurrentPageList: Boolean
    ): Boolean {
        val isBestSubtotalMatchingSum =
            isSubtotalAndProductPriceSumMatching(bestReceipt)
        if (isBestSubtotalMatchingSum) {
            return false
        }

        val isCurrentSubtotalMatchingSum = isSubtotalAndProductPriceSumMatching(currentReceipt)
        if (isCurrentSubtotalMatchingSum) {
            return true
        }

        // Each flag is true when the total string is missing. If only one frame
        // lacks it, this returns true exactly when the base is the one missing it.
        val isTotalMissingInBest = bestReceipt.metadata.totalPriceString.isNullOrEmpty()
        val isTotalMissingInCurrent = currentReceipt.metadata.totalPriceString.isNullOrEmpty()
        return if (isTotalMissingInBest != isTotalMissingInCurrent) {
            isTotalMissingInBest
        } else {
            isSubtotalBetter(bestReceipt.metadata.subtotalPriceString, currentReceipt.metadata.subtotalPriceString, isSubtotalFoundInCurrentPageList)
                ?: productManager.isCurrentProductListBetter(bestReceipt, currentReceipt)
        }
    }

    /**
     * Kotlin's == calls BigDecimal.equals, which also compares scale, so 12.5 and 12.50 do not
     * match. No subtotal gives false.
     */
    private fun isSubtotalAndProductPriceSumMatching(receipt: ReceiptEntity): Boolean {
        return receipt.metadata.subtotalPriceString?.let(priceFormatter::formatToBigDecimal)?.let { currentPrice ->
            val priceSum = receipt.scannedProducts.map { it.price }
                .fold(BigDecimal.ZERO) { price1, price2 -> price1 + price2 }
            currentPrice == priceSum
        } ?: false
    }

    /**
     * Returns null for no decision. It decides only when some frame of the page had a subtotal: a
     * current frame without one loses, and a base without one is replaced.
     */
    private fun isSubtotalBetter(
        bestSubtotal: String?,
        currentSubtotal: String?,
        isSubtotalFoundInCurrentPageList: Boolean
    ): Boolean? {
        if (isSubtotalFoundInCurrentPageList && currentSubtotal.isNullOrEmpty())
            return false
        if (isSubtotalFoundInCurrentPageList && bestSubtotal.isNullOrEmpty()) {
            return true
        }
        return null
    }

    private fun List<ReceiptEntity>.isLastMandatoryFieldFound(lastMandatoryField: ReceiptFieldType): Boolean {
        return this.any { receipt ->
            getReceiptLastMandatoryFieldPredicate(receipt, lastMandatoryField)
        }
    }

    private fun getReceiptLastMandatoryFieldPredicate(
        receipt: ReceiptEntity,
        lastMandatoryField: ReceiptFieldType
    ): Boolean {
        // The when covers every ReceiptFieldType; a null result, from a missing string, counts as
        // not found.
        return when (lastMandatoryField) {
            ReceiptFieldType.TOTAL -> receipt.metadata.totalPriceString?.isNotEmpty()
            ReceiptFieldType.SUBTOTAL -> receipt.metadata.subtotalPriceString?.isNotEmpty()
            ReceiptFieldType.DATE -> receipt.metadata.date != null
            ReceiptFieldType.ID_NUMBER -> receipt.metadata.uniqueNumber?.isNotEmpty()
            ReceiptFieldType.ADDRESS -> receipt.metadata.address?.isNotEmpty()
            ReceiptFieldType.POST_CODE -> receipt.metadata.postCode?.isNotEmpty()
            ReceiptFieldType.CIF_CODE -> receipt.metadata.cifCode?.isNotEmpty()
            ReceiptFieldType.PAYMENT_METHOD -> receipt.metadata.paymentMethod != null
            ReceiptFieldType.PHONE_NUMBER -> receipt.metadata.phoneNumber?.isNotEmpty()
            ReceiptFieldType.STORE_CODE -> receipt.metadata.storeCode?.isNotEmpty()
        } ?: false
    }

    private fun scaleBitmapToPreviewSize(bitmap: Bitmap, previewSize: Size): Bitmap {
        // Scales the image to exactly the preview size
        return Bitmap.createScaledBitmap(bitmap, previewSize.width, previewSize.height, true)
    }

    companion object {
        /**
         * Fractions of the preview height, and the time after the timer starts before an
         * unrecognised retailer becomes UNKNOWN.
         */
        private const val BOTTOM_OFFSET_IN_PERCENT = 0.90f
        const val TOP_OFFSET_IN_PERCENT = 0.20f
        private const val RETAILER_TYPE_LOOKUP_TIME_MILLIS = 600L
    }
}
