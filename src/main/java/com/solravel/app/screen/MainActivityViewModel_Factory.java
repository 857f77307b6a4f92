/*
 * Builds a MainActivityViewModel from eight dependencies, each held as a Provider. get() pulls one
 * instance from every provider in a fixed order and passes them to newInstance, which calls the
 * view model constructor with the same argument order. create() is a static alternative to the
 * constructor. Neither resolves any dependency until get() runs, so a provider that throws
 * surfaces only at that point.
 */
package com.solravel.app.screen;

import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.main.utils.usecase.ManagePromotionProgressUseCase;
import com.solravel.app.screen.main.utils.version.GetVersionStatusUseCase;
import com.solravel.app.utils.firebase.PushController;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.notification.DeepLinkActionParser;
import com.solravel.app.utils.rxBus.http.HttpEventBus;
import com.solravel.app.utils.rxBus.user.UserEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Providers are stored instead of instances so that each get() asks them again. Whether that
   * yields a shared or a new object depends on how each provider is bound.
   */
  private final Provider<HttpEventBus> httpEventBusProvider;

  private final Provider<UserEventBus> userEventBusProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<ManagePromotionProgressUseCase> managePromotionProgressUseCaseProvider;

  private final Provider<PushController> pushControllerProvider;

  private final Provider<EventsController> eventsControllerProvider;

  private final Provider<GetVersionStatusUseCase> getVersionStatusUseCaseProvider;

  private final Provider<DeepLinkActionParser> deepLinkActionParserProvider;

  /**
   * Only stores the eight providers and does no other work, so building the factory never triggers
   * creation of any dependency.
   */
  public MainActivityViewModel_Factory(Provider<HttpEventBus> httpEventBusProvider,
      Provider<UserEventBus> userEventBusProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ManagePromotionProgressUseCase> managePromotionProgressUseCaseProvider,
      Provider<PushController> pushControllerProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<GetVersionStatusUseCase> getVersionStatusUseCaseProvider,
      Provider<DeepLinkActionParser> deepLinkActionParserProvider) {
    this.httpEventBusProvider = httpEventBusProvider;
    this.userEventBusProvider = userEventBusProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.managePromotionProgressUseCaseProvider = managePromotionProgressUseCaseProvider;
    this.pushControllerProvider = pushControllerProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.getVersionStatusUseCaseProvider = getVersionStatusUseCaseProvider;
    this.deepLinkActionParserProvider = deepLinkActionParserProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Each call constructs a new MainActivityViewModel. The providers are invoked left to right,
    // so a dependency whose creation has side effects runs before those listed after it.
    return newInstance(httpEventBusProvider.get(), userEventBusProvider.get(), getUserUseCaseProvider.get(), managePromotionProgressUseCaseProvider.get(), pushControllerProvider.get(), eventsControllerProvider.get(), getVersionStatusUseCaseProvider.get(), deepLinkActionParserProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MainActivityViewModel_Factory create(
      Provider<HttpEventBus> httpEventBusProvider,
      Provider<UserEventBus> userEventBusProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ManagePromotionProgressUseCase> managePromotionProgressUseCaseProvider,
      Provider<PushController> pushControllerProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<GetVersionStatusUseCase> getVersionStatusUseCaseProvider,
      Provider<DeepLinkActionParser> deepLinkActionParserProvider) {
    return new MainActivityViewModel_Factory(httpEventBusProvider, userEventBusProvider, getUserUseCaseProvider, managePromotionProgressUseCaseProvider, pushControllerProvider, eventsControllerProvider, getVersionStatusUseCaseProvider, deepLinkActionParserProvider);
  }

  /**
   * Lets a caller that already holds all eight dependencies build the view model directly,
   * bypassing the providers. The parameter order mirrors the MainActivityViewModel constructor.
   */
  public static MainActivityViewModel newInstance(HttpEventBus httpEventBus,
      UserEventBus userEventBus, GetUserUseCase getUserUseCase,
      ManagePromotionProgressUseCase managePromotionProgressUseCase,
      PushController pushController, EventsController eventsController,
      GetVersionStatusUseCase getVersionStatusUseCase, DeepLinkActionParser deepLinkActionParser) {
    return new MainActivityViewModel(httpEventBus, userEventBus, getUserUseCase, managePromotionProgressUseCase, pushController, eventsController, getVersionStatusUseCase, deepLinkActionParser);
  }
}
