/*
 * Builds CurrentBalanceViewModel objects for Dagger from a ManageCurrentBalanceUseCase, a
 * GetUserUseCase, a TimeSpanUtil and an EventsController. create or the constructor store the four
 * providers, which are resolved only inside get(). get() forwards the values by position to
 * newInstance, and from there to the view model's constructor, building a fresh view model on each
 * call.
 */
package com.solravel.app.screen.main.balance.current;

import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.main.balance.utils.TimeSpanUtil;
import com.solravel.app.screen.main.balance.utils.usecases.ManageCurrentBalanceUseCase;
import com.solravel.app.utils.firebase.analytics.EventsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentBalanceViewModel_Factory implements Factory<CurrentBalanceViewModel> {
  /**
   * Provider for the first constructor argument; it is resolved once per get() call.
   */
  private final Provider<ManageCurrentBalanceUseCase> getCurrentBalanceUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<TimeSpanUtil> timeSpanUtilProvider;

  private final Provider<EventsController> eventsControllerProvider;

  public CurrentBalanceViewModel_Factory(
      Provider<ManageCurrentBalanceUseCase> getCurrentBalanceUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<TimeSpanUtil> timeSpanUtilProvider,
      Provider<EventsController> eventsControllerProvider) {
    this.getCurrentBalanceUseCaseProvider = getCurrentBalanceUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.timeSpanUtilProvider = timeSpanUtilProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public CurrentBalanceViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order; an
    // exception from one skips the rest and no view model is created.
    return newInstance(getCurrentBalanceUseCaseProvider.get(), getUserUseCaseProvider.get(), timeSpanUtilProvider.get(), eventsControllerProvider.get());
  }

  public static CurrentBalanceViewModel_Factory create(
      Provider<ManageCurrentBalanceUseCase> getCurrentBalanceUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<TimeSpanUtil> timeSpanUtilProvider,
      Provider<EventsController> eventsControllerProvider) {
    return new CurrentBalanceViewModel_Factory(getCurrentBalanceUseCaseProvider, getUserUseCaseProvider, timeSpanUtilProvider, eventsControllerProvider);
  }

  /**
   * Static path for callers that already hold the four dependencies; the parameter order must
   * match the CurrentBalanceViewModel constructor.
   */
  public static CurrentBalanceViewModel newInstance(
      ManageCurrentBalanceUseCase getCurrentBalanceUseCase, GetUserUseCase getUserUseCase,
      TimeSpanUtil timeSpanUtil, EventsController eventsController) {
    return new CurrentBalanceViewModel(getCurrentBalanceUseCase, getUserUseCase, timeSpanUtil, eventsController);
  }
}
