/*
 * Drives the screen shown after a receipt scan succeeds. On creation it posts the saved amount,
 * then starts up to three independent loads: barcode offer products (only when the build flag
 * allows), the referral configuration, and the survey campaign id. Each subscription is attached
 * to the view model. Their results land in mutable fields that the later click handlers read, so
 * what Done does and what a share contains depend on which loads have finished when the user taps.
 * Outputs are exposed as LiveData; all are SingleLiveData except the share pair, which uses
 * MutableLiveData.
 */
package com.solravel.app.screen.main.scan.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase
import com.solravel.app.BuildConfig
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase
import com.solravel.app.screen.main.barcode.entity.BarcodeProduct
import com.solravel.app.screen.main.barcode.entity.BarcodesConfiguration
import com.solravel.app.screen.main.barcode.utils.mapper.BarcodeProductsMapper
import com.solravel.app.screen.main.barcode.utils.usecase.BarcodesConfigurationLocalUseCase
import com.solravel.app.screen.main.barcode.utils.usecase.GetBarcodesConfigurationUseCase
import com.solravel.app.screen.main.personal.utils.usecase.GetCampaignIdUseCase
import com.solravel.app.screen.main.profile.invite.usecase.GetReferralConfigurationUseCase
import com.solravel.app.screen.main.scan.camera.entity.ReceiptResult
import com.solravel.app.screen.main.scan.camera.utils.receipt.ReceiptEvaluator
import com.solravel.app.screen.main.utils.formatter.PriceFormatter
import com.solravel.app.utils.firebase.analytics.EventsController
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.firebase.link.ReferralCodeDynamicLinkHelper
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ScanSuccessViewModel @Inject constructor(
    private val savedAmount: Float,
    private val getUserUseCase: GetUserUseCase,
    private val getReferralConfigurationUseCase: GetReferralConfigurationUseCase,
    private val priceFormatter: PriceFormatter,
    private val receiptEvaluator: ReceiptEvaluator,
    private val barcodeProductsMapper: BarcodeProductsMapper,
    private val getBarcodesConfigurationUseCase: GetBarcodesConfigurationUseCase,
    private val barcodesConfigurationUseCase: BarcodesConfigurationLocalUseCase,
    private val dynamicLinkHelper: ReferralCodeDynamicLinkHelper,
    private val getCampaignIdUseCase: GetCampaignIdUseCase,
    private val eventsController: EventsController,
) : BaseViewModel() {

    private val setSavedAmount = SingleLiveData<Float>()
    fun setSavedAmount(): LiveData<Float> = setSavedAmount
    private val closeSuccess = SingleLiveData<Unit>()
    fun closeSuccess(): LiveData<Unit> = closeSuccess
    private val showInviteButton = SingleLiveData<Unit>()
    fun showInviteButton(): LiveData<Unit> = showInviteButton
    private val shareReferralCode = MutableLiveData<Pair<String, String>>()
    fun shareReferralCode(): LiveData<Pair<String, String>> = shareReferralCode
    private val openBarcodeOffer = SingleLiveData<ArrayList<BarcodeProduct>>()
    fun openBarcodeOffer(): LiveData<ArrayList<BarcodeProduct>> = openBarcodeOffer
    private val openSurveyCampaign = SingleLiveData<String>()
    fun openSurveyCampaign(): LiveData<String> = openSurveyCampaign

    /**
     * Stays empty until an active referral configuration arrives, so a share posted before then
     * carries an empty amount.
     */
    internal var inviteeAmount = ""
    private var campaignId: String? = null
    /**
     * Stays empty unless onConfigurationLoaded passes all its checks; onDoneClicked treats an
     * empty list as no offer.
     */
    private var barcodeProductList = ArrayList<BarcodeProduct>()

    override fun onCreated() {
        setSavedAmount.postValue(savedAmount)

        if (BuildConfig.BARCODE_SCANNING_ENABLED) initBarcodeProductList()
        initReferral()
        initPersonalSurvey()
    }

    private fun initReferral() {
        val disposable = getReferralConfigurationUseCase.getReferralConfiguration()
            .subscribe({
                // An inactive configuration never posts showInviteButton and leaves inviteeAmount
                // unchanged.
                if (it.isActive) {
                    showInviteButton.postValue(Unit)
                    inviteeAmount = priceFormatter.formatIgnoringZerosWithCurrency(it.inviteeReward)
                }
            }, {
                Timber.e(it)
            })
        attachToViewModel(disposable)
    }

    private fun initPersonalSurvey() {
        val disposable = getCampaignIdUseCase.getCampaignId()
            .subscribe({
                // A null id from the use case keeps the survey branch of onDoneClicked
                // unreachable.
                campaignId = it
            }, {
                Timber.e(it)
            })
        attachToViewModel(disposable)
    }

    /**
     * Picks exactly one outcome by priority: barcode offer, then survey, then close. For example,
     * with products loaded and campaignId set, only the offer opens and the survey is not posted.
     */
    fun onDoneClicked() {
        if (BuildConfig.BARCODE_SCANNING_ENABLED && barcodeProductList.isNotEmpty())
            openBarcodeOffer.postValue(barcodeProductList)
        else if (campaignId != null)
            openSurveyCampaign.postValue(campaignId)
        else
            closeSuccess.postValue(Unit)
    }

    fun onInviteFriendClicked() {
        eventsController.logMixpanelEvent(MixpanelEvent.SCANNER_SHARE_INVITATION_SELECTED)
        createDynamicLinkAndShare()
    }

    /**
     * Returns with no share when the user information or its referralCode is null. Otherwise it
     * builds the long link and asks Firebase to shorten it. A success with a null short link and a
     * failure both fall back to the long link, so every callback posts a share.
     */
    private fun createDynamicLinkAndShare() {
        val referralCode = getUserUseCase.getUserInformation()?.referralCode ?: return
        val link = dynamicLinkHelper.createDynamicLink(referralCode)
        Firebase.dynamicLinks.shortLinkAsync {
            longLink = link.uri
        }.addOnSuccessListener { shortLink ->
            val url = shortLink?.shortLink?.toString() ?: link.uri.toString()
            shareReferralCode.postValue(inviteeAmount to url)
        }.addOnFailureListener {
            Timber.e(it)

            val url = link.uri.toString()
            shareReferralCode.postValue(inviteeAmount to url)
        }
    }

    private fun initBarcodeProductList() {
        // The receipt result is taken before the configuration request is subscribed, and that
        // value is what onConfigurationLoaded checks.
        val receipt = receiptEvaluator.getReceiptResult()
        val disposable = getBarcodesConfigurationUseCase.getBarcodesConfiguration()
            .subscribe({ configuration ->
                onConfigurationLoaded(configuration, receipt)
            }, {
                Timber.e(it)
            })
        attachToViewModel(disposable)
    }

    private fun onConfigurationLoaded(
        configuration: BarcodesConfiguration,
        receipt: ReceiptResult,
    ) {
        // Saved before any check, so the configuration is stored even when no offer results.
        barcodesConfigurationUseCase.saveBarcodeConfiguration(configuration)

        val scannedProducts = receipt.scannedProducts
        val receiptProductsLimit = configuration.receiptProductsLimit
        // Rejects receipts with more scanned products than the limit. For example, 6 products
        // against a limit of 5 gives no offer, while 5 passes.
        if (scannedProducts.size > receiptProductsLimit) return

        val purchaseDate = receipt.metadata.date
        val purchasePeriod = configuration.purchasePeriod
        // A missing purchase date skips the age check, so such receipts can still get an offer.
        if (purchaseDate != null && !isPurchaseDateValid(purchaseDate, purchasePeriod)) return

        val barcodeProducts = receiptEvaluator.barcodeProducts
        val scannableItemsLimit = configuration.scannableItemsLimit
        // No barcode products from the evaluator means barcodeProductList keeps its previous
        // value.
        barcodeProducts ?: return
        barcodeProductList = barcodeProductsMapper.mapBarcodeProducts(
            scannedProducts, barcodeProducts,
            scannableItemsLimit
        )
    }

    /**
     * Computes whole hours from purchase to now, truncated by toHours, and accepts at most
     * periodInHours. For example, with a period of 48, a purchase 49h30m ago gives 49 and fails,
     * while 48h59m gives 48 and passes. A future date yields a negative count and passes.
     */
    private fun isPurchaseDateValid(purchaseDate: Date, periodInHours: Int): Boolean {
        val periodDays = TimeUnit.MILLISECONDS.toHours(Date().time - purchaseDate.time)
        return periodDays <= periodInHours
    }

}
