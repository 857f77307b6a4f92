/*
 * Supplies MyPromotionsApiRepositoryImpl to Dagger from four providers: the promotions API, the
 * promotion mapper, the user use case and the events controller. create wraps the providers in a
 * factory, get reads one value from each provider and hands them to newInstance, and newInstance
 * calls the repository constructor. This class caches no instance, so whether repositories are
 * shared depends on the providers and on how the component scopes them.
 */
package com.solravel.app.screen.main.utils.repository;

import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.main.promos.utils.network.PromotionMapper;
import com.solravel.app.screen.main.utils.network.MyPromotionsApi;
import com.solravel.app.utils.firebase.analytics.EventsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPromotionsApiRepositoryImpl_Factory implements Factory<MyPromotionsApiRepositoryImpl> {
  private final Provider<MyPromotionsApi> myPromotionsApiProvider;

  private final Provider<PromotionMapper> promotionMapperProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<EventsController> eventsControllerProvider;

  /**
   * The providers are only stored here, and none of them is queried until get runs.
   */
  public MyPromotionsApiRepositoryImpl_Factory(Provider<MyPromotionsApi> myPromotionsApiProvider,
      Provider<PromotionMapper> promotionMapperProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EventsController> eventsControllerProvider) {
    this.myPromotionsApiProvider = myPromotionsApiProvider;
    this.promotionMapperProvider = promotionMapperProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public MyPromotionsApiRepositoryImpl get() {
    // On every call, reads one value from each of the four providers in the order the constructor
    // takes them.
    return newInstance(myPromotionsApiProvider.get(), promotionMapperProvider.get(), getUserUseCaseProvider.get(), eventsControllerProvider.get());
  }

  public static MyPromotionsApiRepositoryImpl_Factory create(
      Provider<MyPromotionsApi> myPromotionsApiProvider,
      Provider<PromotionMapper> promotionMapperProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EventsController> eventsControllerProvider) {
    return new MyPromotionsApiRepositoryImpl_Factory(myPromotionsApiProvider, promotionMapperProvider, getUserUseCaseProvider, eventsControllerProvider);
  }

  public static MyPromotionsApiRepositoryImpl newInstance(MyPromotionsApi myPromotionsApi,
      PromotionMapper promotionMapper, GetUserUseCase getUserUseCase,
      EventsController eventsController) {
    return new MyPromotionsApiRepositoryImpl(myPromotionsApi, promotionMapper, getUserUseCase, eventsController);
  }
}
