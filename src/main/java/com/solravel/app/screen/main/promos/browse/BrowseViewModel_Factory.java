/*
 * Supplies BrowseViewModel instances to Dagger from ten providers: five use cases covering
 * promotions, promotion progress, the user and the tutorial, three RxJava Schedulers, an events
 * controller and an HTTP event bus. The constructor only stores the providers. get pulls one value
 * from each provider and forwards them, in a fixed order, to newInstance, which calls the view
 * model's constructor. create is a static alternative to the constructor, and newInstance can be
 * used when the dependencies are already built.
 */
package com.solravel.app.screen.main.promos.browse;

import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.main.promos.utils.usecase.GetPromosUseCase;
import com.solravel.app.screen.main.tutorial.GetTutorialPromoUseCase;
import com.solravel.app.screen.main.utils.usecase.EditMyPromotionsUseCase;
import com.solravel.app.screen.main.utils.usecase.ManagePromotionProgressUseCase;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.rxBus.http.HttpEventBus;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BrowseViewModel_Factory implements Factory<BrowseViewModel> {
  private final Provider<GetPromosUseCase> getPromosUseCaseProvider;

  private final Provider<EditMyPromotionsUseCase> editMyPromotionsUseCaseProvider;

  private final Provider<ManagePromotionProgressUseCase> managePromotionProgressUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Three providers share the Scheduler type, so only argument position separates search, main and
   * io; swapping two of them still compiles but hands the view model the wrong scheduler.
   */
  private final Provider<Scheduler> searchSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<EventsController> eventsControllerProvider;

  private final Provider<HttpEventBus> httpEventBusProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<GetTutorialPromoUseCase> getTutorialPromoUseCaseProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get runs, so a provider
   * that fails does so only at that point.
   */
  public BrowseViewModel_Factory(Provider<GetPromosUseCase> getPromosUseCaseProvider,
      Provider<EditMyPromotionsUseCase> editMyPromotionsUseCaseProvider,
      Provider<ManagePromotionProgressUseCase> managePromotionProgressUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<Scheduler> searchSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<HttpEventBus> httpEventBusProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<GetTutorialPromoUseCase> getTutorialPromoUseCaseProvider) {
    this.getPromosUseCaseProvider = getPromosUseCaseProvider;
    this.editMyPromotionsUseCaseProvider = editMyPromotionsUseCaseProvider;
    this.managePromotionProgressUseCaseProvider = managePromotionProgressUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.searchSchedulerProvider = searchSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.httpEventBusProvider = httpEventBusProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.getTutorialPromoUseCaseProvider = getTutorialPromoUseCaseProvider;
  }

  @Override
  public BrowseViewModel get() {
    // Values are pulled in the order of the view model constructor's parameters; the io scheduler
    // comes ninth, after the event bus, not next to the other two schedulers.
    return newInstance(getPromosUseCaseProvider.get(), editMyPromotionsUseCaseProvider.get(), managePromotionProgressUseCaseProvider.get(), getUserUseCaseProvider.get(), searchSchedulerProvider.get(), mainSchedulerProvider.get(), eventsControllerProvider.get(), httpEventBusProvider.get(), ioSchedulerProvider.get(), getTutorialPromoUseCaseProvider.get());
  }

  /**
   * Uses the same argument order as the constructor; any change to BrowseViewModel's parameters
   * must be mirrored here, in the constructor, in get and in newInstance.
   */
  public static BrowseViewModel_Factory create(Provider<GetPromosUseCase> getPromosUseCaseProvider,
      Provider<EditMyPromotionsUseCase> editMyPromotionsUseCaseProvider,
      Provider<ManagePromotionProgressUseCase> managePromotionProgressUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<Scheduler> searchSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<HttpEventBus> httpEventBusProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<GetTutorialPromoUseCase> getTutorialPromoUseCaseProvider) {
    return new BrowseViewModel_Factory(getPromosUseCaseProvider, editMyPromotionsUseCaseProvider, managePromotionProgressUseCaseProvider, getUserUseCaseProvider, searchSchedulerProvider, mainSchedulerProvider, eventsControllerProvider, httpEventBusProvider, ioSchedulerProvider, getTutorialPromoUseCaseProvider);
  }

  /**
   * Calls the view model constructor directly with dependencies that are already resolved,
   * bypassing the providers, so the caller decides whether each argument is new or shared.
   */
  public static BrowseViewModel newInstance(GetPromosUseCase getPromosUseCase,
      EditMyPromotionsUseCase editMyPromotionsUseCase,
      ManagePromotionProgressUseCase managePromotionProgressUseCase,
      GetUserUseCase getUserUseCase, Scheduler searchScheduler, Scheduler mainScheduler,
      EventsController eventsController, HttpEventBus httpEventBus, Scheduler ioScheduler,
      GetTutorialPromoUseCase getTutorialPromoUseCase) {
    return new BrowseViewModel(getPromosUseCase, editMyPromotionsUseCase, managePromotionProgressUseCase, getUserUseCase, searchScheduler, mainScheduler, eventsController, httpEventBus, ioScheduler, getTutorialPromoUseCase);
  }
}
