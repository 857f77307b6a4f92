/*
 * Builds GetUserMetricsUseCase instances for Dagger from a stored provider of
 * UserInformationApiRepository. Each get call pulls a repository from that provider and passes it
 * to newInstance, which calls the use case constructor. create wraps a provider in a new factory,
 * and newInstance can be called directly when a repository is already at hand.
 */
package com.solravel.app.screen.main.profile.user.usecase;

import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserMetricsUseCase_Factory implements Factory<GetUserMetricsUseCase> {
  private final Provider<UserInformationApiRepository> userInformationApiRepositoryProvider;

  public GetUserMetricsUseCase_Factory(
      Provider<UserInformationApiRepository> userInformationApiRepositoryProvider) {
    this.userInformationApiRepositoryProvider = userInformationApiRepositoryProvider;
  }

  @Override
  public GetUserMetricsUseCase get() {
    return newInstance(userInformationApiRepositoryProvider.get());
  }

  public static GetUserMetricsUseCase_Factory create(
      Provider<UserInformationApiRepository> userInformationApiRepositoryProvider) {
    return new GetUserMetricsUseCase_Factory(userInformationApiRepositoryProvider);
  }

  public static GetUserMetricsUseCase newInstance(
      UserInformationApiRepository userInformationApiRepository) {
    return new GetUserMetricsUseCase(userInformationApiRepository);
  }
}
