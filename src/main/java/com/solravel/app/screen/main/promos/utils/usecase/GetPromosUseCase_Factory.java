/*
 * Supplies GetPromosUseCase instances to Dagger: get pulls one PromosApiRepository and one
 * MyPromotionsApiRepository from the held providers and passes both to the use case constructor
 * through newInstance. create wraps the two providers, and newInstance lets callers build the use
 * case directly from repositories they already have.
 */
package com.solravel.app.screen.main.promos.utils.usecase;

import com.solravel.app.screen.main.promos.utils.network.PromosApiRepository;
import com.solravel.app.screen.main.utils.repository.MyPromotionsApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPromosUseCase_Factory implements Factory<GetPromosUseCase> {
  private final Provider<PromosApiRepository> promosApiRepositoryProvider;

  private final Provider<MyPromotionsApiRepository> couponApiRepositoryProvider;

  public GetPromosUseCase_Factory(Provider<PromosApiRepository> promosApiRepositoryProvider,
      Provider<MyPromotionsApiRepository> couponApiRepositoryProvider) {
    this.promosApiRepositoryProvider = promosApiRepositoryProvider;
    this.couponApiRepositoryProvider = couponApiRepositoryProvider;
  }

  @Override
  public GetPromosUseCase get() {
    // Both providers are asked again on each call, so every get builds a new use case; whether the
    // repositories themselves are shared depends on how those providers are scoped.
    return newInstance(promosApiRepositoryProvider.get(), couponApiRepositoryProvider.get());
  }

  public static GetPromosUseCase_Factory create(
      Provider<PromosApiRepository> promosApiRepositoryProvider,
      Provider<MyPromotionsApiRepository> couponApiRepositoryProvider) {
    return new GetPromosUseCase_Factory(promosApiRepositoryProvider, couponApiRepositoryProvider);
  }

  public static GetPromosUseCase newInstance(PromosApiRepository promosApiRepository,
      MyPromotionsApiRepository couponApiRepository) {
    return new GetPromosUseCase(promosApiRepository, couponApiRepository);
  }
}
