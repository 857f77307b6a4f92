/*
 * Builds EditMyPromotionsUseCase for Dagger from a provider of MyPromotionsApiRepository. That
 * type is the interface rather than an implementation, so the component's bindings decide which
 * repository is used. get asks the provider for a repository on every call and passes it to
 * newInstance, and nothing is cached here.
 */
package com.solravel.app.screen.main.utils.usecase;

import com.solravel.app.screen.main.utils.repository.MyPromotionsApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditMyPromotionsUseCase_Factory implements Factory<EditMyPromotionsUseCase> {
  private final Provider<MyPromotionsApiRepository> myPromotionsApiRepositoryProvider;

  public EditMyPromotionsUseCase_Factory(
      Provider<MyPromotionsApiRepository> myPromotionsApiRepositoryProvider) {
    this.myPromotionsApiRepositoryProvider = myPromotionsApiRepositoryProvider;
  }

  @Override
  public EditMyPromotionsUseCase get() {
    return newInstance(myPromotionsApiRepositoryProvider.get());
  }

  public static EditMyPromotionsUseCase_Factory create(
      Provider<MyPromotionsApiRepository> myPromotionsApiRepositoryProvider) {
    return new EditMyPromotionsUseCase_Factory(myPromotionsApiRepositoryProvider);
  }

  public static EditMyPromotionsUseCase newInstance(
      MyPromotionsApiRepository myPromotionsApiRepository) {
    return new EditMyPromotionsUseCase(myPromotionsApiRepository);
  }
}
