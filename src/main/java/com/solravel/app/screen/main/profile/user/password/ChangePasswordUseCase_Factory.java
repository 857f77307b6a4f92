/*
 * Supplies ChangePasswordUseCase objects, each holding a UserInformationApiRepository that get()
 * obtains from the provider stored at construction.
 */
package com.solravel.app.screen.main.profile.user.password;

import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<UserInformationApiRepository> userInformationApiRepositoryProvider;

  public ChangePasswordUseCase_Factory(
      Provider<UserInformationApiRepository> userInformationApiRepositoryProvider) {
    this.userInformationApiRepositoryProvider = userInformationApiRepositoryProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // Calls the provider anew on each request, so every use case returned is a new object even
    // when the provider hands back a shared repository.
    return newInstance(userInformationApiRepositoryProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(
      Provider<UserInformationApiRepository> userInformationApiRepositoryProvider) {
    return new ChangePasswordUseCase_Factory(userInformationApiRepositoryProvider);
  }

  /**
   * Gives callers that already have a repository a direct construction path.
   */
  public static ChangePasswordUseCase newInstance(
      UserInformationApiRepository userInformationApiRepository) {
    return new ChangePasswordUseCase(userInformationApiRepository);
  }
}
