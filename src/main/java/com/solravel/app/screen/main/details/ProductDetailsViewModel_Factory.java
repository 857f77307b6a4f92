/*
 * Builds ProductDetailsViewModel instances from seven dependencies: a Promotion, a promotion id
 * String, use cases for promos, promotion progress, the user's promotions and the user, and an
 * events controller. The constructor only stores the providers. get reads each provider in
 * declaration order and passes the values by position to newInstance, which calls the view model
 * constructor. Because the promotion and the id also come from providers, each view model receives
 * whatever those providers return at the moment get runs.
 */
package com.solravel.app.screen.main.details;

import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.main.promos.utils.usecase.GetPromosUseCase;
import com.solravel.app.screen.main.utils.entity.Promotion;
import com.solravel.app.screen.main.utils.usecase.EditMyPromotionsUseCase;
import com.solravel.app.screen.main.utils.usecase.ManagePromotionProgressUseCase;
import com.solravel.app.utils.firebase.analytics.EventsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  /**
   * The promotion and its id come through separate providers and are passed through unchanged.
   */
  private final Provider<Promotion> promotionProvider;

  private final Provider<String> promotionIdProvider;

  private final Provider<GetPromosUseCase> getPromosUseCaseProvider;

  private final Provider<ManagePromotionProgressUseCase> managePromotionProgressUseCaseProvider;

  private final Provider<EditMyPromotionsUseCase> editMyPromotionsUseCaseProvider;

  private final Provider<EventsController> eventsControllerProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Only stores references; a null provider fails later, with a NullPointerException in get, not
   * here.
   */
  public ProductDetailsViewModel_Factory(
      Provider<Promotion> promotionProvider, Provider<String> promotionIdProvider,
      Provider<GetPromosUseCase> getPromosUseCaseProvider,
      Provider<ManagePromotionProgressUseCase> managePromotionProgressUseCaseProvider,
      Provider<EditMyPromotionsUseCase> editMyPromotionsUseCaseProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.promotionProvider = promotionProvider;
    this.promotionIdProvider = promotionIdProvider;
    this.getPromosUseCaseProvider = getPromosUseCaseProvider;
    this.managePromotionProgressUseCaseProvider = managePromotionProgressUseCaseProvider;
    this.editMyPromotionsUseCaseProvider = editMyPromotionsUseCaseProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    // Each provider is read once per call, in the order the view model constructor expects, so
    // every get yields a new view model.
    return newInstance(
        promotionProvider.get(),
        promotionIdProvider.get(),
        getPromosUseCaseProvider.get(),
        managePromotionProgressUseCaseProvider.get(),
        editMyPromotionsUseCaseProvider.get(),
        eventsControllerProvider.get(),
        getUserUseCaseProvider.get()
    );
  }

  public static ProductDetailsViewModel_Factory create(
      Provider<Promotion> promotionProvider, Provider<String> promotionIdProvider,
      Provider<GetPromosUseCase> getPromosUseCaseProvider,
      Provider<ManagePromotionProgressUseCase> managePromotionProgressUseCaseProvider,
      Provider<EditMyPromotionsUseCase> editMyPromotionsUseCaseProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    // Passes the providers through in constructor order without reading them, so nothing is
    // resolved until get.
    return new ProductDetailsViewModel_Factory(
        promotionProvider,
        promotionIdProvider,
        getPromosUseCaseProvider,
        managePromotionProgressUseCaseProvider,
        editMyPromotionsUseCaseProvider,
        eventsControllerProvider,
        getUserUseCaseProvider

    );
  }

  /**
   * The order by position is Promotion, id, promos, progress, edit, events, user, and the
   * constructor call below must keep it.
   */
  public static ProductDetailsViewModel newInstance(Promotion promotion, String promotionId,
      GetPromosUseCase getPromosUseCase,
      ManagePromotionProgressUseCase managePromotionProgressUseCase,
      EditMyPromotionsUseCase editMyPromotionsUseCase, EventsController eventsController,
      GetUserUseCase getUserUseCase) {
    return new ProductDetailsViewModel(
        promotion,
        promotionId,
        getPromosUseCase,
        managePromotionProgressUseCase,
        editMyPromotionsUseCase,
        eventsController,
        getUserUseCase

    );
  }
}
