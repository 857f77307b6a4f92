/*
 * Builds CouponViewModel instances from five dependencies: use cases that read and edit the user's
 * promotions, manage promotion progress and get the user, plus the analytics events controller.
 * The factory holds only providers. get resolves all five when called and passes them to
 * newInstance, which calls the constructor in the same argument order. Nothing is cached here, so
 * each get yields a new view model, and whether the use cases are shared between view models
 * depends on the providers given to create.
 */
package com.solravel.app.screen.main.mylist.coupon;

import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.main.utils.usecase.EditMyPromotionsUseCase;
import com.solravel.app.screen.main.utils.usecase.GetMyPromotionsUseCase;
import com.solravel.app.screen.main.utils.usecase.ManagePromotionProgressUseCase;
import com.solravel.app.utils.firebase.analytics.EventsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponViewModel_Factory implements Factory<CouponViewModel> {
  private final Provider<GetMyPromotionsUseCase> getMyPromotionsUseCaseProvider;

  private final Provider<EditMyPromotionsUseCase> editMyPromotionsUseCaseProvider;

  private final Provider<ManagePromotionProgressUseCase> managePromotionProgressUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<EventsController> eventsControllerProvider;

  /**
   * The providers are only stored, so creating the factory never builds a use case.
   */
  public CouponViewModel_Factory(
      Provider<GetMyPromotionsUseCase> getMyPromotionsUseCaseProvider,
      Provider<EditMyPromotionsUseCase> editMyPromotionsUseCaseProvider,
      Provider<ManagePromotionProgressUseCase> managePromotionProgressUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EventsController> eventsControllerProvider) {
    this.getMyPromotionsUseCaseProvider = getMyPromotionsUseCaseProvider;
    this.editMyPromotionsUseCaseProvider = editMyPromotionsUseCaseProvider;
    this.managePromotionProgressUseCaseProvider = managePromotionProgressUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public CouponViewModel get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers
    // before it have already run and no view model is built.
    return newInstance(getMyPromotionsUseCaseProvider.get(), editMyPromotionsUseCaseProvider.get(), managePromotionProgressUseCaseProvider.get(), getUserUseCaseProvider.get(), eventsControllerProvider.get());
  }

  public static CouponViewModel_Factory create(
      Provider<GetMyPromotionsUseCase> getMyPromotionsUseCaseProvider,
      Provider<EditMyPromotionsUseCase> editMyPromotionsUseCaseProvider,
      Provider<ManagePromotionProgressUseCase> managePromotionProgressUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EventsController> eventsControllerProvider) {
    return new CouponViewModel_Factory(getMyPromotionsUseCaseProvider, editMyPromotionsUseCaseProvider, managePromotionProgressUseCaseProvider, getUserUseCaseProvider, eventsControllerProvider);
  }

  /**
   * Static path that skips the providers for callers that already hold the dependencies; it passes
   * them on unchecked, leaving any validation to the CouponViewModel constructor.
   */
  public static CouponViewModel newInstance(GetMyPromotionsUseCase getMyPromotionsUseCase,
      EditMyPromotionsUseCase editMyPromotionsUseCase,
      ManagePromotionProgressUseCase managePromotionProgressUseCase, GetUserUseCase getUserUseCase,
      EventsController eventsController) {
    return new CouponViewModel(getMyPromotionsUseCase, editMyPromotionsUseCase, managePromotionProgressUseCase, getUserUseCase, eventsController);
  }
}
