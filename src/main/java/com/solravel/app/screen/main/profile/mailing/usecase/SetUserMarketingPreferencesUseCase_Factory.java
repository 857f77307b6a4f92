/*
 * Supplies SetUserMarketingPreferencesUseCase objects, each given a UserInformationApiRepository
 * taken from the provider held since construction. Control runs from get() to the provider's get()
 * to newInstance and then to the constructor.
 */
package com.solravel.app.screen.main.profile.mailing.usecase;

import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetUserMarketingPreferencesUseCase_Factory implements Factory<SetUserMarketingPreferencesUseCase> {
  private final Provider<UserInformationApiRepository> userInformationApiRepositoryProvider;

  public SetUserMarketingPreferencesUseCase_Factory(
      Provider<UserInformationApiRepository> userInformationApiRepositoryProvider) {
    this.userInformationApiRepositoryProvider = userInformationApiRepositoryProvider;
  }

  @Override
  public SetUserMarketingPreferencesUseCase get() {
    // A new use case is built on every call. The repository is fetched again each time, so whether
    // two use cases share one repository is decided by how that provider is scoped.
    return newInstance(userInformationApiRepositoryProvider.get());
  }

  public static SetUserMarketingPreferencesUseCase_Factory create(
      Provider<UserInformationApiRepository> userInformationApiRepositoryProvider) {
    return new SetUserMarketingPreferencesUseCase_Factory(userInformationApiRepositoryProvider);
  }

  public static SetUserMarketingPreferencesUseCase newInstance(
      UserInformationApiRepository userInformationApiRepository) {
    return new SetUserMarketingPreferencesUseCase(userInformationApiRepository);
  }
}
