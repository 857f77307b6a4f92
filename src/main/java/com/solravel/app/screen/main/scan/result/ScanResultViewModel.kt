/*
 * Runs the screen shown after a receipt scan. On creation it sends the evaluated receipt to fetch
 * matching promotions, then publishes them together with an upload-button flag and a summed
 * saving. The user can toggle a promotion or change its count, and each edit replaces one item in
 * the current list and republishes all three values. Uploading sends the receipt, compressed
 * images and the promotions with a positive count, shows progress around the request, logs
 * analytics and reports the saving on success. The list held in couponResults is the shared state:
 * edits made before it arrives are dropped, and retry checks it to choose between fetching again
 * and uploading again.
 */
package com.solravel.app.screen.main.scan.result

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase
import com.solravel.app.screen.main.scan.camera.entity.ReceiptResult
import com.solravel.app.screen.main.scan.camera.utils.receipt.ReceiptEvaluator
import com.solravel.app.screen.main.utils.compressor.ImageCompressor
import com.solravel.app.screen.main.utils.entity.CashbackResultViewItem
import com.solravel.app.screen.main.utils.entity.Photo
import com.solravel.app.screen.main.utils.entity.PromotionClaims
import com.solravel.app.screen.main.utils.usecase.SendReceiptUseCase
import com.solravel.app.utils.extension.replaceFirstMatching
import com.solravel.app.utils.firebase.analytics.EventsController
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData
import com.solravel.app.utils.rxBus.http.HttpEvent
import com.solravel.app.utils.rxBus.http.HttpEventBus
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class ScanResultViewModel @Inject constructor(
    private val httpEventBus: HttpEventBus,
    private val sendReceiptUseCase: SendReceiptUseCase,
    private val eventsController: EventsController,
    private val receiptEvaluator: ReceiptEvaluator,
    private val imageCompressor: ImageCompressor,
    private val getUserUseCase: GetUserUseCase
) : BaseViewModel() {

    private val couponResults = MutableLiveData<List<CashbackResultViewItem>>()
    fun couponResults() = couponResults as LiveData<List<CashbackResultViewItem>>

    private val saveAmount = MutableLiveData<BigDecimal>()
    fun saveAmount() = saveAmount as LiveData<BigDecimal>

    /**
     * On upload success this carries the saving from the last list update, converted to Float.
     */
    private val receiptSent = SingleLiveData<Float>()
    fun receiptSent() = receiptSent as LiveData<Float>

    private val changeUseCouponButtonState = MutableLiveData<Boolean>()
    fun changeUseCouponButtonState() = changeUseCouponButtonState as LiveData<Boolean>

    private val showProgressBar = SingleLiveData<Boolean>()
    fun showProgressBar() = showProgressBar as LiveData<Boolean>

    private val showReceiptUploadFailed = SingleLiveData<Unit>()
    fun showReceiptUploadFailed() = showReceiptUploadFailed as LiveData<Unit>

    private val showCancelAlertDialog = SingleLiveData<Unit>()
    fun showCancelAlertDialog() = showCancelAlertDialog as LiveData<Unit>

    /**
     * Holds the last total from getSaveAmount, so the success handler can read it directly instead
     * of reading saveAmount, whose postValue may not have been applied yet.
     */
    private var currentSaveAmount = BigDecimal(0)

    override fun onCreated() {
        eventsController.logMixpanelEvent(MixpanelEvent.SCANNER_SELECT_PROMOTIONS)
        // A failure opens the scan failure dialog; its retry asks for the promotions again while
        // none have arrived.
        attachToViewModel(
            sendReceiptUseCase.sendFoundProductsRequest(getFinalReceipt())
                .subscribe({ updateCouponsSelectionInfo(it.promotions) }, {
                    Timber.e(it)
                    showReceiptUploadFailed.postValue(Unit)
                })
        )
    }

    private fun updateCouponsSelectionInfo(promotions: List<CashbackResultViewItem>) {
        couponResults.postValue(promotions)
        // The button is enabled when at least one promotion has a positive count, so counts [0, 2]
        // enable it and [0, 0] disable it.
        val isUploadButtonEnabled = promotions.any { it.count > 0 }
        changeUseCouponButtonState.postValue(isUploadButtonEnabled)
        // getSaveAmount also sets currentSaveAmount, which keeps the value reported after upload
        // in step with this list.
        saveAmount.postValue(getSaveAmount(promotions))
    }

    fun onSendReceiptClicked() = uploadReceipt()

    private fun uploadReceipt() {
        // The progress bar is shown before the request starts and hidden in doFinally, which runs
        // on success, on error and on disposal.
        showProgressBar.postValue(true)
        // Only promotions with a positive count are claimed, and when no list has arrived (value
        // null) the claim list is empty.
        attachToViewModel(
            sendReceiptUseCase.sendCashbackRequest(
                getFinalReceipt(),
                getVisionImages(),
                couponResults.value.orEmpty()
                    .filter { it.count > 0 }
                    .map { PromotionClaims(it.promotion.userPromotionId, it.count) }
            ).doOnSubscribe {
                // This is logged when the request is subscribed, not when the chain is built.
                eventsController.logMixpanelEvent(MixpanelEvent.SCANNER_LOADING_STARTED)
            }
                .doFinally {
                    showProgressBar.postValue(false)
                }.subscribe({
                    httpEventBus.send(HttpEvent.ReceiptUploadSuccess)
                    logUploadedReceiptEvent()
                    receiptSent.postValue(currentSaveAmount.toFloat())
                }, {
                    eventsController.logMixpanelEvent(MixpanelEvent.SCANNER_LOADING_FAILED)
                    Timber.e(it)
                    httpEventBus.send(HttpEvent.ReceiptUploadFailed)
                    showReceiptUploadFailed.postValue(Unit)
                })
        )
    }

    /**
     * A null list means the promotions request has not succeeded, so it is sent again; otherwise
     * the upload is repeated with the current selection.
     */
    fun onRetryUploadClicked() = if (couponResults.value == null) onCreated() else uploadReceipt()

    fun onCancelUploadClicked() = showCancelAlertDialog.postValue(Unit)

    fun onPromotionClicked(promotion: CashbackResultViewItem) {
        eventsController.logFacebookEvent(
            contentType = "fb_mobile_add_to_cart",
            promotion = promotion.promotion
        )
        // Toggles selection: a selected promotion is reset to 0, an unselected one set to 1
        notifyPromotionListItemSelected(promotion.copy(count = 0.takeIf { promotion.count > 0 } ?: 1))
    }

    fun onPromotionCountChange(promotion: CashbackResultViewItem, count: Int) {
        eventsController.logFacebookEvent(
            contentType = "fb_mobile_add_to_cart",
            promotion = promotion.promotion
        )
        // The count is applied as given, with no bounds check at this point.
        notifyPromotionListItemSelected(promotion.copy(count = count))
    }

    /**
     * True retries the request that failed, and false asks the user to confirm cancelling.
     */
    fun onScanFailureResult(retry: Boolean) = if (retry) onRetryUploadClicked() else onCancelUploadClicked()

    private fun notifyPromotionListItemSelected(newPromotionViewItem: CashbackResultViewItem) {
        // Edits that arrive before the promotions have loaded are dropped.
        val couponsList = couponResults.value ?: return
        // Items are matched by promotion id. When the helper yields null, nothing is republished.
        couponsList.replaceFirstMatching(newPromotionViewItem) { promotionViewItem ->
            promotionViewItem.promotion.id == newPromotionViewItem.promotion.id
        }?.let { updateCouponsSelectionInfo(it) }
    }

    private fun getSaveAmount(couponList: List<CashbackResultViewItem>): BigDecimal {
        // Each selected promotion adds price times count, so prices 2.5 (count 2) and 1.0 (count
        // 0) sum to 5.0. Converting through the string form keeps the printed digits in the
        // BigDecimal.
        val sum = couponList.filter { it.count > 0 }.map { it.promotion.price * it.count }.sum()
        currentSaveAmount = BigDecimal(sum.toString())
        return currentSaveAmount
    }

    private fun getFinalReceipt(): ReceiptResult = receiptEvaluator.getReceiptResult()

    /**
     * The evaluator's captured bitmaps and raw text are passed to the compressor to build the
     * photos for upload.
     */
    private fun getVisionImages(): List<Photo> = imageCompressor.convertBitmapsToPhotos(
        receiptEvaluator.getImageList(),
        receiptEvaluator.getRawText()
    )

    private fun logUploadedReceiptEvent() {
        eventsController.logEvent(EventsController.Event.UPLOADED_RECEIPT)
        eventsController.logFacebookEvent(contentType = "fb_mobile_purchase")
        eventsController.logMixpanelEvent(MixpanelEvent.SCANNER_SUCCESS)
        logUploadedFirstReceiptEvent()
    }

    private fun logUploadedFirstReceiptEvent() {
        // The first-receipt events fire only while the user flag is unset. Setting it afterwards
        // keeps them from firing again on later uploads.
        if (!getUserUseCase.isFirstReceiptUploaded()) {
            eventsController.logEvent(EventsController.Event.SUCCESSFULY_UPLOADED_FIRST_RECEIPT, getFirebaseEventBundle())
            eventsController.logFacebookEvent(
                contentType = "SubmitApplication",
                bundle = getFirebaseEventBundle()
            )
            getUserUseCase.setFirstReceiptUploaded()
        }
    }

    /**
     * The bundle is built separately for each event call, so the two first-receipt events can
     * carry slightly different times.
     */
    private fun getFirebaseEventBundle() = Bundle().apply {

        val timeNowMs = System.currentTimeMillis()
        val registeredAt = getUserUseCase.getUserInformation()?.registeredAt

        val deltaBetweenRegistrationAndFirstReceipt = if (registeredAt != null) {
            // toSeconds truncates the value, so a registration 90,500 ms ago gives 90.0.
            TimeUnit.MILLISECONDS.toSeconds(timeNowMs - registeredAt.time).toFloat()
        } else {
            // A user with no information or no registeredAt gets 0.
            0f
        }

        putFloat("time_from_registration", deltaBetweenRegistrationAndFirstReceipt)
    }

}
