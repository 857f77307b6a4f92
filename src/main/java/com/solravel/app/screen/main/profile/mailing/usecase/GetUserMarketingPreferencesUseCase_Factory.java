/*
 * Builds GetUserMarketingPreferencesUseCase objects for the dependency graph, each wired to a
 * UserInformationApiRepository. The provider is stored once at construction. Every get() call asks
 * that provider for a repository and passes it to newInstance, which calls the constructor. So a
 * fresh use case comes back each time, while whether the repository is shared depends on how its
 * provider is scoped.
 */
package com.solravel.app.screen.main.profile.mailing.usecase;

import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserMarketingPreferencesUseCase_Factory implements Factory<GetUserMarketingPreferencesUseCase> {
  private final Provider<UserInformationApiRepository> userInformationApiRepositoryProvider;

  public GetUserMarketingPreferencesUseCase_Factory(
      Provider<UserInformationApiRepository> userInformationApiRepositoryProvider) {
    this.userInformationApiRepositoryProvider = userInformationApiRepositoryProvider;
  }

  @Override
  public GetUserMarketingPreferencesUseCase get() {
    return newInstance(userInformationApiRepositoryProvider.get());
  }

  public static GetUserMarketingPreferencesUseCase_Factory create(
      Provider<UserInformationApiRepository> userInformationApiRepositoryProvider) {
    return new GetUserMarketingPreferencesUseCase_Factory(userInformationApiRepositoryProvider);
  }

  public static GetUserMarketingPreferencesUseCase newInstance(
      UserInformationApiRepository userInformationApiRepository) {
    return new GetUserMarketingPreferencesUseCase(userInformationApiRepository);
  }
}
