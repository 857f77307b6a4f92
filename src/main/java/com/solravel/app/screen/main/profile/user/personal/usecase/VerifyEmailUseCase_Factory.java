/*
 * Supplies VerifyEmailUseCase objects, each built on a UserInformationApiRepository that get()
 * fetches from the provider stored at construction.
 */
package com.solravel.app.screen.main.profile.user.personal.usecase;

import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailUseCase_Factory implements Factory<VerifyEmailUseCase> {
  private final Provider<UserInformationApiRepository> userInformationApiRepositoryProvider;

  public VerifyEmailUseCase_Factory(
      Provider<UserInformationApiRepository> userInformationApiRepositoryProvider) {
    this.userInformationApiRepositoryProvider = userInformationApiRepositoryProvider;
  }

  @Override
  public VerifyEmailUseCase get() {
    // Returns a new use case on every call; the factory itself holds only the provider and no
    // built objects.
    return newInstance(userInformationApiRepositoryProvider.get());
  }

  public static VerifyEmailUseCase_Factory create(
      Provider<UserInformationApiRepository> userInformationApiRepositoryProvider) {
    return new VerifyEmailUseCase_Factory(userInformationApiRepositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository, for example when building
   * the use case by hand.
   */
  public static VerifyEmailUseCase newInstance(
      UserInformationApiRepository userInformationApiRepository) {
    return new VerifyEmailUseCase(userInformationApiRepository);
  }
}
