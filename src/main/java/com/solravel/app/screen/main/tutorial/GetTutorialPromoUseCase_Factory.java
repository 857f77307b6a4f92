/*
 * Builds GetTutorialPromoUseCase objects from a Gson instance and a PromotionMapper, both pulled
 * from providers when get() runs. create() wraps the two providers for the graph. newInstance()
 * builds the use case directly from ready values, keeping the constructor's order of Gson first
 * and mapper second.
 */
package com.solravel.app.screen.main.tutorial;

import com.google.gson.Gson;
import com.solravel.app.screen.main.promos.utils.network.PromotionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTutorialPromoUseCase_Factory implements Factory<GetTutorialPromoUseCase> {
  private final Provider<Gson> gsonProvider;

  private final Provider<PromotionMapper> promotionMapperProvider;

  public GetTutorialPromoUseCase_Factory(Provider<Gson> gsonProvider,
      Provider<PromotionMapper> promotionMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.promotionMapperProvider = promotionMapperProvider;
  }

  @Override
  public GetTutorialPromoUseCase get() {
    // Gson is resolved before the mapper. Each call returns a new use case, and its dependencies
    // are shared only if their bindings are scoped.
    return newInstance(gsonProvider.get(), promotionMapperProvider.get());
  }

  public static GetTutorialPromoUseCase_Factory create(Provider<Gson> gsonProvider,
      Provider<PromotionMapper> promotionMapperProvider) {
    return new GetTutorialPromoUseCase_Factory(gsonProvider, promotionMapperProvider);
  }

  public static GetTutorialPromoUseCase newInstance(Gson gson, PromotionMapper promotionMapper) {
    return new GetTutorialPromoUseCase(gson, promotionMapper);
  }
}
