/*
 * Creates ScanSettingsUseCase objects backed by a SharedPrefRepository, which is obtained from the
 * injected provider when get() is called. create() builds the factory from a provider, and
 * newInstance() builds the use case from a ready repository.
 */
package com.solravel.app.screen.main.scan.camera.utils.usecase;

import com.solravel.app.utils.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanSettingsUseCase_Factory implements Factory<ScanSettingsUseCase> {
  private final Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  public ScanSettingsUseCase_Factory(Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
  }

  @Override
  public ScanSettingsUseCase get() {
    // Each call makes a new use case, while the repository instance follows its own binding's
    // scope.
    return newInstance(sharedPrefRepositoryProvider.get());
  }

  public static ScanSettingsUseCase_Factory create(
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    return new ScanSettingsUseCase_Factory(sharedPrefRepositoryProvider);
  }

  public static ScanSettingsUseCase newInstance(SharedPrefRepository sharedPrefRepository) {
    return new ScanSettingsUseCase(sharedPrefRepository);
  }
}
