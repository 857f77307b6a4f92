/*
 * Supplies GetMyPromotionsUseCase by taking a MyPromotionsApiRepository from its provider on each
 * get and passing it to the constructor through newInstance. create only wraps the provider. The
 * repository is typed by interface, so the component's bindings decide which implementation
 * arrives and whether other use cases share it.
 */
package com.solravel.app.screen.main.utils.usecase;

import com.solravel.app.screen.main.utils.repository.MyPromotionsApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyPromotionsUseCase_Factory implements Factory<GetMyPromotionsUseCase> {
  private final Provider<MyPromotionsApiRepository> myPromotionsApiRepositoryProvider;

  public GetMyPromotionsUseCase_Factory(
      Provider<MyPromotionsApiRepository> myPromotionsApiRepositoryProvider) {
    this.myPromotionsApiRepositoryProvider = myPromotionsApiRepositoryProvider;
  }

  @Override
  public GetMyPromotionsUseCase get() {
    return newInstance(myPromotionsApiRepositoryProvider.get());
  }

  public static GetMyPromotionsUseCase_Factory create(
      Provider<MyPromotionsApiRepository> myPromotionsApiRepositoryProvider) {
    return new GetMyPromotionsUseCase_Factory(myPromotionsApiRepositoryProvider);
  }

  public static GetMyPromotionsUseCase newInstance(
      MyPromotionsApiRepository myPromotionsApiRepository) {
    return new GetMyPromotionsUseCase(myPromotionsApiRepository);
  }
}
