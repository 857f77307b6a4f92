/*
 * Builds TutorialViewModel from a GetUserUseCase and an EventsController. get reads both providers
 * on each call and passes the values to newInstance. create only wraps the two providers and does
 * no work until get is called.
 */
package com.solravel.app.screen.landing.tutorial;

import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.utils.firebase.analytics.EventsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialViewModel_Factory implements Factory<TutorialViewModel> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<EventsController> eventsControllerProvider;

  public TutorialViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EventsController> eventsControllerProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public TutorialViewModel get() {
    // Both providers are asked on every get, so each view model receives whatever they yield at
    // that moment.
    return newInstance(getUserUseCaseProvider.get(), eventsControllerProvider.get());
  }

  public static TutorialViewModel_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EventsController> eventsControllerProvider) {
    return new TutorialViewModel_Factory(getUserUseCaseProvider, eventsControllerProvider);
  }

  /**
   * Lets the view model be built from values already in hand, without going through providers.
   */
  public static TutorialViewModel newInstance(GetUserUseCase getUserUseCase,
      EventsController eventsController) {
    return new TutorialViewModel(getUserUseCase, eventsController);
  }
}
