/*
 * Builds BarcodesConfigurationLocalUseCase objects, each wrapping a SharedPrefRepository fetched
 * from the provider given at construction. get delegates to the static newInstance, so both paths
 * construct the use case the same way. create only wraps the provider in a new factory.
 */
package com.solravel.app.screen.main.barcode.utils.usecase;

import com.solravel.app.utils.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodesConfigurationLocalUseCase_Factory implements Factory<BarcodesConfigurationLocalUseCase> {
  private final Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  public BarcodesConfigurationLocalUseCase_Factory(Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
  }

  @Override
  public BarcodesConfigurationLocalUseCase get() {
    // The provider is asked on each call; whether repositories are shared between use cases
    // depends on its scope.
    return newInstance(sharedPrefRepositoryProvider.get());
  }

  public static BarcodesConfigurationLocalUseCase_Factory create(
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    return new BarcodesConfigurationLocalUseCase_Factory(sharedPrefRepositoryProvider);
  }

  public static BarcodesConfigurationLocalUseCase newInstance(
      SharedPrefRepository sharedPrefRepository) {
    return new BarcodesConfigurationLocalUseCase(sharedPrefRepository);
  }
}
