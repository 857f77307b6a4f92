/*
 * Supplies PromosApiRepositoryImpl instances to Dagger, built from a PromotionApi and a
 * PromotionMapper. get pulls one value from each provider per call and passes them to newInstance,
 * which calls the repository constructor. create and the constructor both just store the two
 * providers.
 */
package com.solravel.app.screen.main.promos.utils.network;

import com.solravel.app.screen.main.promos.browse.PromotionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromosApiRepositoryImpl_Factory implements Factory<PromosApiRepositoryImpl> {
  private final Provider<PromotionApi> promotionApiProvider;

  private final Provider<PromotionMapper> promotionMapperProvider;

  public PromosApiRepositoryImpl_Factory(Provider<PromotionApi> promotionApiProvider,
      Provider<PromotionMapper> promotionMapperProvider) {
    this.promotionApiProvider = promotionApiProvider;
    this.promotionMapperProvider = promotionMapperProvider;
  }

  @Override
  public PromosApiRepositoryImpl get() {
    // The API comes first and the mapper second, matching the repository constructor's parameter
    // order.
    return newInstance(promotionApiProvider.get(), promotionMapperProvider.get());
  }

  public static PromosApiRepositoryImpl_Factory create(
      Provider<PromotionApi> promotionApiProvider,
      Provider<PromotionMapper> promotionMapperProvider) {
    return new PromosApiRepositoryImpl_Factory(promotionApiProvider, promotionMapperProvider);
  }

  public static PromosApiRepositoryImpl newInstance(PromotionApi promotionApi,
      PromotionMapper promotionMapper) {
    return new PromosApiRepositoryImpl(promotionApi, promotionMapper);
  }
}
