/*
 * Supplies GetUserInformationUseCase objects built on a UserInformationApiRepository.
 * PersonalInformationViewModel_Factory in this document takes one as its first dependency.
 */
package com.solravel.app.screen.main.profile.user.personal.usecase;

import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserInformationUseCase_Factory implements Factory<GetUserInformationUseCase> {
  private final Provider<UserInformationApiRepository> userInformationApiRepositoryProvider;

  public GetUserInformationUseCase_Factory(
      Provider<UserInformationApiRepository> userInformationApiRepositoryProvider) {
    this.userInformationApiRepositoryProvider = userInformationApiRepositoryProvider;
  }

  @Override
  public GetUserInformationUseCase get() {
    // Each call fetches the repository again and builds a new use case, so nothing is cached
    // between calls here.
    return newInstance(userInformationApiRepositoryProvider.get());
  }

  public static GetUserInformationUseCase_Factory create(
      Provider<UserInformationApiRepository> userInformationApiRepositoryProvider) {
    return new GetUserInformationUseCase_Factory(userInformationApiRepositoryProvider);
  }

  /**
   * Lets callers with a repository in hand build the use case without a provider.
   */
  public static GetUserInformationUseCase newInstance(
      UserInformationApiRepository userInformationApiRepository) {
    return new GetUserInformationUseCase(userInformationApiRepository);
  }
}
