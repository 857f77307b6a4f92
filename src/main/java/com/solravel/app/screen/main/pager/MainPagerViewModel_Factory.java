/*
 * Creates MainPagerViewModel instances from five dependencies: use cases that read the user's
 * promotions, get the user, read user information and edit the user, plus an HTTP event bus. The
 * providers are stored at construction and only resolved inside get, which passes them to
 * newInstance in constructor order. A new view model is built on every call, while the bus and use
 * cases are shared only as far as their providers return the same objects.
 */
package com.solravel.app.screen.main.pager;

import com.solravel.app.screen.landing.utils.usecases.EditUserUseCase;
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.main.profile.user.personal.usecase.GetUserInformationUseCase;
import com.solravel.app.screen.main.utils.usecase.GetMyPromotionsUseCase;
import com.solravel.app.utils.rxBus.http.HttpEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPagerViewModel_Factory implements Factory<MainPagerViewModel> {
  private final Provider<GetMyPromotionsUseCase> getMyPromotionsUseCaseProvider;

  private final Provider<HttpEventBus> httpEventBusProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<EditUserUseCase> editUserUseCaseProvider;

  /**
   * Only stores the providers, so building the factory resolves no use case or bus.
   */
  public MainPagerViewModel_Factory(
      Provider<GetMyPromotionsUseCase> getMyPromotionsUseCaseProvider,
      Provider<HttpEventBus> httpEventBusProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<EditUserUseCase> editUserUseCaseProvider) {
    this.getMyPromotionsUseCaseProvider = getMyPromotionsUseCaseProvider;
    this.httpEventBusProvider = httpEventBusProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.editUserUseCaseProvider = editUserUseCaseProvider;
  }

  @Override
  public MainPagerViewModel get() {
    // Arguments are taken in constructor order: promotions use case, event bus, get-user, user
    // information, edit-user. Java evaluates them left to right, so a provider that throws stops
    // construction after the earlier providers have already run.
    return newInstance(getMyPromotionsUseCaseProvider.get(), httpEventBusProvider.get(), getUserUseCaseProvider.get(), getUserInformationUseCaseProvider.get(), editUserUseCaseProvider.get());
  }

  public static MainPagerViewModel_Factory create(
      Provider<GetMyPromotionsUseCase> getMyPromotionsUseCaseProvider,
      Provider<HttpEventBus> httpEventBusProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<EditUserUseCase> editUserUseCaseProvider) {
    return new MainPagerViewModel_Factory(getMyPromotionsUseCaseProvider, httpEventBusProvider, getUserUseCaseProvider, getUserInformationUseCaseProvider, editUserUseCaseProvider);
  }

  /**
   * Static entry for callers that already hold all five dependencies; it performs no null checks
   * and forwards them in the same order to the MainPagerViewModel constructor.
   */
  public static MainPagerViewModel newInstance(GetMyPromotionsUseCase getMyPromotionsUseCase,
      HttpEventBus httpEventBus, GetUserUseCase getUserUseCase,
      GetUserInformationUseCase getUserInformationUseCase, EditUserUseCase editUserUseCase) {
    return new MainPagerViewModel(getMyPromotionsUseCase, httpEventBus, getUserUseCase, getUserInformationUseCase, editUserUseCase);
  }
}
