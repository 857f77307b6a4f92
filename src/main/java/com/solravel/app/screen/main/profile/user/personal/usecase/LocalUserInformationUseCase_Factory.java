/*
 * Supplies LocalUserInformationUseCase objects backed by a SharedPrefRepository, the same
 * repository type LocalUserPreferencesUseCase_Factory uses. PersonalInformationViewModel_Factory
 * consumes the result as its third dependency.
 */
package com.solravel.app.screen.main.profile.user.personal.usecase;

import com.solravel.app.utils.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalUserInformationUseCase_Factory implements Factory<LocalUserInformationUseCase> {
  private final Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  public LocalUserInformationUseCase_Factory(
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
  }

  @Override
  public LocalUserInformationUseCase get() {
    // Every call asks the provider anew and returns a new use case. Whether two use cases share
    // preferences storage depends on the repository provider's scope.
    return newInstance(sharedPrefRepositoryProvider.get());
  }

  public static LocalUserInformationUseCase_Factory create(
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    return new LocalUserInformationUseCase_Factory(sharedPrefRepositoryProvider);
  }

  public static LocalUserInformationUseCase newInstance(SharedPrefRepository sharedPrefRepository) {
    return new LocalUserInformationUseCase(sharedPrefRepository);
  }
}
