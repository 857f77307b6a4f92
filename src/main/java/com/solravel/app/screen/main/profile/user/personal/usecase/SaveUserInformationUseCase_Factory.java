/*
 * Supplies SaveUserInformationUseCase objects on top of a UserInformationApiRepository.
 * PersonalInformationViewModel_Factory receives the result as its second dependency, next to the
 * get use case built on the same repository type.
 */
package com.solravel.app.screen.main.profile.user.personal.usecase;

import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveUserInformationUseCase_Factory implements Factory<SaveUserInformationUseCase> {
  private final Provider<UserInformationApiRepository> userInformationApiRepositoryProvider;

  public SaveUserInformationUseCase_Factory(
      Provider<UserInformationApiRepository> userInformationApiRepositoryProvider) {
    this.userInformationApiRepositoryProvider = userInformationApiRepositoryProvider;
  }

  @Override
  public SaveUserInformationUseCase get() {
    // Makes a new use case per call. The repository is re-read from the provider each time rather
    // than kept in this factory, so sharing is decided by the provider.
    return newInstance(userInformationApiRepositoryProvider.get());
  }

  public static SaveUserInformationUseCase_Factory create(
      Provider<UserInformationApiRepository> userInformationApiRepositoryProvider) {
    return new SaveUserInformationUseCase_Factory(userInformationApiRepositoryProvider);
  }

  public static SaveUserInformationUseCase newInstance(
      UserInformationApiRepository userInformationApiRepository) {
    return new SaveUserInformationUseCase(userInformationApiRepository);
  }
}
