/*
 * Drives the promotion details screen. onCreated takes the injected promotion, or fetches it by
 * id, and then loadPromotion logs the screen opening to three analytics channels. After that it
 * either adds progress and detail data to the promotion or shows the details tutorial. The
 * resulting promotion is posted to productDetails, while tutorials and image opening go out on
 * separate SingleLiveData streams. Each Rx subscription is attached to the view model, and
 * onToggleCouponPressed relies on promotionDetails having already been set by loadPromotion.
 */
package com.solravel.app.screen.main.details

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.facebook.appevents.AppEventsConstants
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase
import com.solravel.app.screen.main.promos.utils.usecase.GetPromosUseCase
import com.solravel.app.screen.main.utils.entity.Image
import com.solravel.app.screen.main.utils.entity.Promotion
import com.solravel.app.screen.main.utils.usecase.EditMyPromotionsUseCase
import com.solravel.app.screen.main.utils.usecase.ManagePromotionProgressUseCase
import com.solravel.app.utils.firebase.analytics.EventsController
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData
import timber.log.Timber
import javax.inject.Inject

class ProductDetailsViewModel @Inject constructor(private var promotion:Promotion?,
        private val promotionId: String?,
                                                  private val getPromosUseCase: GetPromosUseCase,
                                                  private val managePromotionProgressUseCase: ManagePromotionProgressUseCase,
                                                  private val editMyPromotionsUseCase: EditMyPromotionsUseCase,
                                                  private val eventsController: EventsController,
                                                  private val getUserUseCase: GetUserUseCase
) : BaseViewModel() {
    /**
     * Assigned only in loadPromotion, so reading it before then, for example on a toggle while the
     * fetch by id is still pending, throws UninitializedPropertyAccessException.
     */
    private lateinit var promotionDetails:Promotion
    private val productDetails = MutableLiveData<Promotion>()
    fun promotion(): LiveData<Promotion> = productDetails
    private val showPromosDetailsTutorial = SingleLiveData<Unit>()
    fun showPromosDetailsTutorial(): LiveData<Unit> = showPromosDetailsTutorial
    private val showMyListTutorial = SingleLiveData<Unit>()
    fun showMyListTutorial(): LiveData<Unit> = showMyListTutorial
    private val openImage = SingleLiveData<String>()
    fun openImage(): LiveData<String> = openImage

    override fun onCreated() {
        if (promotion == null) {
            // Precondition: when no promotion object was injected, promotionId must be non-null,
            // or this line throws.
            loadPromotionDetailsById(promotionId!!)
        } else {
            loadPromotion(promotion!!)
        }
    }

    private fun loadPromotionDetailsById(promotionId: String) {
        // Errors are only logged, so a failed lookup never posts to productDetails and leaves
        // promotionDetails unset.
        getPromosUseCase.getPromotionById(promotionId).subscribe({promotion ->
            loadPromotion(promotion)
        },Timber::e).attachToViewModel()
    }

    private fun loadPromotion(promotion:Promotion) {
        promotionDetails = promotion
        // Each load sends one open event to each of three analytics channels, and all three use
        // the same promotion id.
        eventsController.logEvent(EventsController.Event.OPENED_PROMO_DETAILS_SCREEN, getPromotionIdBundle(promotionDetails.id))
        eventsController.logFacebookEvent(eventName = AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, promotion = promotionDetails)
        eventsController.logMixpanelEvent(MixpanelEvent.PROMOS_DETAILS_OPENED, promotionDetails.id)
        // The tutorial branch posts the promotion as loaded and skips the progress and detail
        // lookup that initPromotion performs.
        if (getUserUseCase.isPromosListTutorialSeen()) {
            initPromotion(promotionDetails)
        } else {
            initTutorial(promotionDetails)
        }
    }

    private fun initPromotion(promotionDetails:Promotion) {
        // inProgress is rebuilt by checking whether the progress ids contain this promotion's
        // userPromotionId; inMyList comes from the active My List.
        managePromotionProgressUseCase.getPromotionProgressItems().flatMap { ids ->
            getPromosUseCase.getPromotionDetails(promotionDetails)
                    .map { it.copy(inProgress = ids.contains(it.userPromotionId)) }
        }.subscribe(
                productDetails::postValue,
                {
                    // When the lookup fails, the screen still receives the promotion as loaded,
                    // keeping its original inProgress and inMyList values.
                    Timber.e(it)
                    productDetails.postValue(promotionDetails)
                }
        ).attachToViewModel()
    }

    fun onToggleCouponPressed() {
        // doOnSubscribe flips inMyList on the displayed copy before the toggle finishes.
        // promotionDetails itself stays unchanged, so it keeps the inMyList value from loading.
        editMyPromotionsUseCase.togglePromotion(promotionDetails)
                .doOnSubscribe { productDetails.postValue(productDetails.value?.let { it.copy(inMyList = !it.inMyList) }) }
                .subscribe(
                        {
                            // This reads the unchanged promotionDetails. If inMyList was false at
                            // load, the toggle added the promotion to My List, and the My List
                            // tutorial may then follow.
                            if (!promotionDetails.inMyList) {
                                initMyListTutorial()
                            }
                        },
                        Timber::e
                ).attachToViewModel()
    }

    private fun initTutorial(promotionDetails:Promotion) {
        productDetails.postValue(promotionDetails)
        showPromosDetailsTutorial.postValue(Unit)
    }

    private fun initMyListTutorial() {
        // The seen flag is stored before posting, so the My List tutorial is posted once, as long
        // as the stored flag persists.
        if (!getUserUseCase.isMyListTutorialSeen()) {
            getUserUseCase.setMyListTutorialSeen()
            showMyListTutorial.postValue(Unit)
        }
    }

    /**
     * Wraps the id under "promo_id" for the analytics event, and a null id is stored as null.
     */
    private fun getPromotionIdBundle(promotionId: String?): Bundle {
        val bundle = Bundle()
        bundle.putString("promo_id", promotionId)
        return bundle
    }

    fun onImageSelected(image: Image) {
        // Only the image url is passed on, and the observer decides how to open it.
        openImage.postValue(image.url)
    }
}
