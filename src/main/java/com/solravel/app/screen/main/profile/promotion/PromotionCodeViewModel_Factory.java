/*
 * Supplies PromotionCodeViewModel objects that combine a ClaimRewardUseCase with an
 * EventsController. Both providers are kept from construction. On every call, get() asks each one
 * for a value, the use case first, before newInstance calls the constructor.
 */
package com.solravel.app.screen.main.profile.promotion;

import com.solravel.app.utils.firebase.analytics.EventsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionCodeViewModel_Factory implements Factory<PromotionCodeViewModel> {
  private final Provider<ClaimRewardUseCase> claimRewardUseCaseProvider;

  private final Provider<EventsController> eventsControllerProvider;

  public PromotionCodeViewModel_Factory(Provider<ClaimRewardUseCase> claimRewardUseCaseProvider,
      Provider<EventsController> eventsControllerProvider) {
    this.claimRewardUseCaseProvider = claimRewardUseCaseProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public PromotionCodeViewModel get() {
    return newInstance(claimRewardUseCaseProvider.get(), eventsControllerProvider.get());
  }

  public static PromotionCodeViewModel_Factory create(
      Provider<ClaimRewardUseCase> claimRewardUseCaseProvider,
      Provider<EventsController> eventsControllerProvider) {
    return new PromotionCodeViewModel_Factory(claimRewardUseCaseProvider, eventsControllerProvider);
  }

  /**
   * Parameter order must match the view model's constructor: the claim use case first, then the
   * events controller. A new view model is made on each call.
   */
  public static PromotionCodeViewModel newInstance(ClaimRewardUseCase claimRewardUseCase,
      EventsController eventsController) {
    return new PromotionCodeViewModel(claimRewardUseCase, eventsController);
  }
}
