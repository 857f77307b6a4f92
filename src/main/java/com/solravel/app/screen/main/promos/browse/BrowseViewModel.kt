/*
 * Backs the promotions browse screen: it loads banners and pages of promotions, merges each page
 * into one growing list, and pushes the results and one-time UI events to the view through
 * LiveData. Logged-in users get promotions through a debounced search pipeline fed by the search
 * box, with each item marked if it has a pending toggle. Logged-out users get a public list and
 * analytics events instead of actions. Paging state (current page, loading flag, last-page flag)
 * is shared by the public path, the search pipeline, the refresh and the load-more calls. A
 * pending-toggle map keeps optimistic "in progress" markers alive across page reloads until the
 * server reports the changed state.
 */
package com.solravel.app.screen.main.promos.browse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase
import com.solravel.app.screen.main.promos.utils.entity.CategoryType
import com.solravel.app.screen.main.promos.utils.usecase.GetPromosUseCase
import com.solravel.app.screen.main.tutorial.GetTutorialPromoUseCase
import com.solravel.app.screen.main.utils.entity.Banner
import com.solravel.app.screen.main.utils.entity.Promotion
import com.solravel.app.screen.main.utils.entity.PromotionPageData
import com.solravel.app.screen.main.utils.usecase.EditMyPromotionsUseCase
import com.solravel.app.screen.main.utils.usecase.ManagePromotionProgressUseCase
import com.solravel.app.utils.extension.replaceFirstMatching
import com.solravel.app.utils.firebase.analytics.EventsController
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData
import com.solravel.app.utils.rxBus.http.HttpEvent
import com.solravel.app.utils.rxBus.http.HttpEventBus
import com.solravel.app.utils.scheduler.ComputationScheduler
import com.solravel.app.utils.scheduler.IOScheduler
import com.solravel.app.utils.scheduler.MainScheduler
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.BehaviorSubject
import java.io.InputStream
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class BrowseViewModel @Inject constructor(
    private val getPromosUseCase: GetPromosUseCase,
    private val editMyPromotionsUseCase: EditMyPromotionsUseCase,
    private val managePromotionProgressUseCase: ManagePromotionProgressUseCase,
    private val getUserUseCase: GetUserUseCase,
    @ComputationScheduler private val searchScheduler: Scheduler,
    @MainScheduler private val mainScheduler: Scheduler,
    private val eventsController: EventsController,
    private val httpEventBus: HttpEventBus,
    @IOScheduler private val ioScheduler: Scheduler,
    private val getTutorialPromoUseCase: GetTutorialPromoUseCase
) : BaseViewModel() {

    /**
     * Set only in refreshPromotions, when the page the server returns equals its total page count.
     */
    private var isLastPromotionPage = false
    /**
     * Set before a page request and cleared on success or failure; failure handlers also use it to
     * undo the page increment.
     */
    private var isLoadingPromotions = false
    private var isPromosListTutorialSeen = false
    /**
     * Starts with an empty string, so a new subscription fetches at once with no query, and a
     * later subscriber gets the latest text again.
     */
    private val searchSubject = BehaviorSubject.createDefault("")
    /**
     * Compared with each debounced query so that only a different, non-empty query resets paging.
     */
    private var lastSearchText = ""
    private var searchDisposable: Disposable = Disposables.disposed()
    /**
     * Holds every search-pipeline subscription made by getPromotions; onRefresh disposes and
     * clears them all.
     */
    private val searchDisposableList = mutableListOf<Disposable>()

    private val bannersList: MutableLiveData<List<Banner>> = MutableLiveData()
    fun bannersList(): LiveData<List<Banner>> = bannersList

    private val promosList: MutableLiveData<List<Promotion>> = MutableLiveData()
    fun promosList(): LiveData<List<Promotion>> = promosList

    private val openPromoDetails: SingleLiveData<Promotion> = SingleLiveData()
    fun openPromoDetails(): LiveData<Promotion> = openPromoDetails

    private val showRegisterMessageFragment: SingleLiveData<Unit> = SingleLiveData()
    fun showRegisterMessageFragment(): LiveData<Unit> = showRegisterMessageFragment

    private val showMyListTutorial: SingleLiveData<Unit> = SingleLiveData()
    fun showMyListTutorial(): LiveData<Unit> = showMyListTutorial

    private val loadTutorialPromotion: SingleLiveData<Unit> = SingleLiveData()
    fun loadTutorialPromotion(): LiveData<Unit> = loadTutorialPromotion

    private val showPromosListTutorial: SingleLiveData<Unit> = SingleLiveData()
    fun showPromosListTutorial(): LiveData<Unit> = showPromosListTutorial

    private var tutorialPromotion: SingleLiveData<Promotion> = SingleLiveData()
    fun tutorialPromotion(): LiveData<Promotion> = tutorialPromotion

    /**
     * Sits one ahead of the last loaded page while a request is pending, and is then overwritten
     * by the page number the server returns.
     */
    private var currentPromotionPage: Int = 1
    private var currentPromotionsList: MutableList<Promotion> = mutableListOf()
    /**
     * Keyed by promotion id, it holds the promotion as it was when its toggle started, with its
     * old inMyList value, so reloads can tell whether the server has applied the toggle yet.
     */
    private var currentPromotionInProgressMap: MutableMap<String, Promotion> = mutableMapOf()

    companion object {
        // Milliseconds of quiet typing before a search query is sent.
        const val DEBOUNCE_TIMEOUT = 500L
    }

    override fun onCreated() {
        initPromotions()
        attachToViewModel(
            httpEventBus.subscribeForEvents {
                // A successful receipt upload reloads the list from page 1; every other HTTP event
                // is ignored.
                handleHttpEvent(it)
            }
        )
        // Seeds the one-time promos-list tutorial flag that the search pipeline checks after its
        // first successful page.
        isPromosListTutorialSeen = getUserUseCase.isPromosListTutorialSeen()
    }


    private fun handleHttpEvent(event: HttpEvent) {
        when (event) {
            is HttpEvent.ReceiptUploadSuccess -> onRefresh()
            else -> {}
        }
    }

    private fun initPromotions() {
        if (getUserUseCase.isUserLoggedIn()) {
            // Each logged-in load subscribes the search pipeline again, and the BehaviorSubject
            // hands it the latest query at once.
            getUserPromotions()
            if (!getUserUseCase.isPromosListTutorialSeen())
                loadTutorialPromotion.postValue(Unit)
        } else {
            getPublicPromotions()
        }
    }

    fun onRefresh() {
        // Page is set to 0 so that loadMorePromotions raises it to 1; disposing the old search
        // subscriptions stops them from adding results to the cleared list.
        currentPromotionsList.clear()
        searchDisposableList.forEach {
            it.dispose()
        }
        searchDisposableList.clear()
        currentPromotionPage = 0
        loadMorePromotions()
    }

    fun loadMorePromotions() {
        // The increment is undone by the error handlers only while isLoadingPromotions is still
        // true, so a failed load returns to the previous page.
        currentPromotionPage++
        isLoadingPromotions = true
        initPromotions()
    }

    fun isLoading() = isLoadingPromotions
    fun isLastPage() = isLastPromotionPage

    private fun getPublicPromotions() {
        attachToViewModel(
            getPromosUseCase.getPublicBanners().subscribe({
                bannersList.postValue(it)
            }, {
                Timber.e(it)
            })
        )
        attachToViewModel(
            getPromosUseCase.getPublicPromotionsMainList(currentPromotionPage)
                .subscribe({
                    refreshPromotions(it)
                }, {
                    Timber.e(it)
                    if (isLoadingPromotions) currentPromotionPage--
                    isLoadingPromotions = false
                })
        )
    }

    private fun getUserPromotions() {
        getBanners()
        getPromotions()
    }

    private fun getPromotions() {
        // switchMap cancels a pending page request when a newer query arrives. Inner errors are
        // logged and turned into an empty stream, so a failed request does not end the outer
        // subscription.
        searchDisposable = attachToViewModel(
            searchSubject
                .debounce(DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS, searchScheduler)
                .distinctUntilChanged()
                .observeOn(mainScheduler)
                .doOnNext {
                    // A new non-empty query restarts from page 1 with a new list. A repeated query
                    // or an empty one keeps the page and list, so paging goes on adding to it.
                    if (it.isNotEmpty() && it != lastSearchText) {
                        currentPromotionPage = 1
                        currentPromotionsList = mutableListOf()
                    }
                    lastSearchText = it
                }
                .switchMap {
                    getPromotionsWithProgress(it, currentPromotionPage)
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                        .doOnError { error ->
                            Timber.e(error)
                            if (isLoadingPromotions) currentPromotionPage--
                            isLoadingPromotions = false
                        }
                        .onErrorResumeNext(Observable.empty())
                }
                .observeOn(mainScheduler)
                .subscribe({ promotionData ->
                    refreshPromotions(promotionData)
                    // Shown at most once per view model: the flag is set before posting.
                    if (!isPromosListTutorialSeen) {
                        isPromosListTutorialSeen = true
                        showPromosListTutorial.postValue(Unit)
                    }
                }, {
                    Timber.e(it)
                })
        )
        searchDisposableList.add(searchDisposable)
    }

    private fun getPromotionsWithProgress(
        searchText: String,
        currentPage: Int
    ): Observable<PromotionPageData> {
        // Promotion progress ids come first, and each set they emit triggers a page fetch. Each
        // promotion is then marked inProgress when its userPromotionId is in that set.
        return managePromotionProgressUseCase.getPromotionProgressItems()
            .flatMap { promosInProgress ->
                getPromosUseCase
                    .getPromotionsMainList(searchText, currentPage)
                    .map {
                        it.copy(
                            promotionList = it.promotionList.map { promotion ->
                                promotion.copy(inProgress = promosInProgress.contains(promotion.userPromotionId))
                            }
                        )
                    }
            }
    }

    private fun refreshPromotions(promotionPageData: PromotionPageData) {
        mapCurrentPromotionData(promotionPageData)
        currentPromotionPage = promotionPageData.currentPage
        // Example: if the server returns page 3 with totalPages 3, paging stops. A single-page
        // result counts as both the first and the last page.
        isLastPromotionPage = (currentPromotionPage == promotionPageData.totalPages)
        isLoadingPromotions = false
        // The whole merged list is posted each time, not only the new page.
        promosList.postValue(currentPromotionsList)

        // For a logged-out user, a one-page result logs both the opened event and the
        // scrolled-to-bottom event in the same call.
        if (!getUserUseCase.isUserLoggedIn()) {
            if (currentPromotionPage == 1) {
                eventsController.logEvent(EventsController.Event.OPENED_PREVIEW_SCREEN)
                eventsController.logMixpanelEvent(MixpanelEvent.LOGGED_OUT_USER_PROMOS_SCREEN_OPENED)
            }
            if (isLastPromotionPage) {
                eventsController.logEvent(EventsController.Event.FIRST_PREVIEW_SCROLLED_TO_BOTTOM)
                eventsController.logMixpanelEvent(MixpanelEvent.LOGGED_OUT_USER_SCROLLED_TO_BOTTOM)
            }
        }
    }

    private fun mapCurrentPromotionData(promotionPageData: PromotionPageData) {
        // Each incoming item is merged into the held list. An item equal to one already held is
        // replaced by id in the same position, and any other item is appended at the end.
        promotionPageData.promotionList.forEach { newPromotion ->
            val mappedPromotion: Promotion
            // A toggle still pending keeps its progress state until the list state changes
            if (currentPromotionInProgressMap.containsKey(newPromotion.id)) {
                val inProgressPromotion = currentPromotionInProgressMap[newPromotion.id]
                if (inProgressPromotion != null) {
                    // Same inMyList as when the toggle started means the server has not applied it
                    // yet, so the spinner stays. Example: the toggle started with inMyList false;
                    // a reload still showing false stays in progress, while one showing true drops
                    // the entry and uses the server item.
                    mappedPromotion = if (newPromotion.inMyList == inProgressPromotion.inMyList) {
                        newPromotion.copy(inProgress = true)
                    } else {
                        currentPromotionInProgressMap.remove(newPromotion.id)
                        newPromotion
                    }
                } else {
                    mappedPromotion = newPromotion
                }
            } else {
                mappedPromotion = newPromotion
            }
            if (!currentPromotionsList.contains(mappedPromotion)) {
                currentPromotionsList.add(mappedPromotion)
            } else {
                currentPromotionsList = currentPromotionsList.replaceFirstMatching(
                    newItem = mappedPromotion,
                    shouldReplace = { it.id == mappedPromotion.id }
                ).toMutableList()
            }
        }
    }

    private fun getBanners() {
        attachToViewModel(
            getPromosUseCase
                .getBanners()
                .subscribe({
                    bannersList.postValue(it)
                }, {
                    Timber.e(it)
                })
        )
    }

    fun onBannerSelected(banner: Banner) {
        // When the user is logged out, isUserLoggedIn also posts the register prompt, so a
        // logged-out tap both opens that prompt and logs the analytics events below.
        if (isUserLoggedIn()) {
            if (getUserUseCase.isPromosListTutorialSeen()) {
                onPromoSelected(banner.promotion)
            }
        } else {
            eventsController.logEvent(EventsController.Event.FIRST_PREVIEW_USER_INTERACTION)
            eventsController.logMixpanelEvent(MixpanelEvent.LOGGED_OUT_USER_PROMO_INTERACTION)
        }
    }

    fun onPromoSelected(promo: Promotion) {
        if (isUserLoggedIn()) {
            // Taps do nothing for a logged-in user who has not finished the promos-list tutorial.
            if (getUserUseCase.isPromosListTutorialSeen()) {
                openPromoDetails.postValue(promo)
            }
        } else {
            eventsController.logEvent(EventsController.Event.FIRST_PREVIEW_USER_INTERACTION)
            eventsController.logMixpanelEvent(MixpanelEvent.LOGGED_OUT_USER_PROMO_INTERACTION)
        }
    }

    /**
     * Not a pure query: with the default openFragment true, a logged-out result also asks the view
     * to show the register message.
     */
    fun isUserLoggedIn(openFragment: Boolean = true): Boolean {
        return if (!getUserUseCase.isUserLoggedIn()) {
            if (openFragment) {
                showRegisterMessageFragment.postValue(Unit)
            }
            false
        } else {
            true
        }
    }

    fun isPromosListTutorialSeen() = getUserUseCase.isPromosListTutorialSeen()

    fun onPromoTogglePressed(promotion: Promotion) {
        if (isUserLoggedIn()) {
            if (getUserUseCase.isPromosListTutorialSeen()) {
                attachToViewModel(
                    editMyPromotionsUseCase.togglePromotion(promotion)
                        .doOnSubscribe {
                            val inProgressPromotion = promotion.copy(inProgress = true)
                            notifyPromotionListItemSelected(inProgressPromotion)
                            currentPromotionInProgressMap[inProgressPromotion.id] =
                                inProgressPromotion
                        }
                        .doOnError {
                            // Failure reverts the spinner and forgets the pending entry. Success
                            // leaves the entry in place until a reload shows the changed inMyList
                            // value.
                            notifyPromotionListItemSelected(promotion.copy(inProgress = false))
                            currentPromotionInProgressMap.remove(promotion.id)
                        }
                        .subscribe({
                            // inMyList is the value from before the toggle, so false means the
                            // promotion was just added; only that case can start the my-list
                            // tutorial.
                            if (!promotion.inMyList) {
                                initMyListTutorial()
                            }
                        }, {
                            Timber.e(it)
                        })
                )
            }
        } else {
            eventsController.logEvent(EventsController.Event.FIRST_PREVIEW_USER_INTERACTION)
            eventsController.logMixpanelEvent(MixpanelEvent.LOGGED_OUT_USER_PROMO_INTERACTION)
        }
    }

    private fun initMyListTutorial() {
        if (!getUserUseCase.isMyListTutorialSeen()) {
            // Marked seen before posting, so the tutorial appears once across sessions as far as
            // getUserUseCase persists the flag.
            getUserUseCase.setMyListTutorialSeen()
            showMyListTutorial.postValue(Unit)
        }
    }

    fun loadTutorialPromotion(inputStream: InputStream) {
        // Reads the tutorial promotion from the given stream on the IO scheduler and delivers it
        // on the main thread.
        attachToViewModel(
            getTutorialPromoUseCase.getTutorialPromotion(inputStream)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    tutorialPromotion.postValue(it)
                }, {
                    Timber.e(it)
                })
        )
    }

    private fun notifyPromotionListItemSelected(newPromotion: Promotion) {
        // Replaces the item by id in a new list and posts it, so observers receive a new list
        // instance rather than the same mutated one.
        currentPromotionsList = currentPromotionsList.replaceFirstMatching(
            newItem = newPromotion,
            shouldReplace = { it.id == newPromotion.id }
        ).toMutableList()
        promosList.postValue(currentPromotionsList)
    }

    fun onSearchTextChanged(searchText: String) {
        // Only logged-in loads subscribe to this subject, so logged-out search text is stored here
        // but never sent as a query.
        searchSubject.onNext(searchText)
    }

    fun onSearchIconClicked() {
        // Logs analytics only; the search itself runs from onSearchTextChanged.
        eventsController.logFacebookEvent(eventName = "fb_mobile_search")
        eventsController.logMixpanelEvent(MixpanelEvent.PROMOS_SEARCH_SELECTED)
    }

    fun onCategorySelected(categoryType: CategoryType) {}
}
