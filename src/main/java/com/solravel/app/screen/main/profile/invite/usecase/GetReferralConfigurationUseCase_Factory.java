/*
 * Supplies GetReferralConfigurationUseCase to Dagger. The use case depends on the
 * ReferralConfigurationApiRepository interface rather than a concrete class, so the stored
 * provider resolves whatever implementation the graph binds to that interface; get() resolves it
 * and passes it through newInstance() to the use-case constructor.
 */
package com.solravel.app.screen.main.profile.invite.usecase;

import com.solravel.app.screen.main.profile.invite.network.ReferralConfigurationApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReferralConfigurationUseCase_Factory implements Factory<GetReferralConfigurationUseCase> {
  private final Provider<ReferralConfigurationApiRepository> referralConfigurationApiRepositoryProvider;

  public GetReferralConfigurationUseCase_Factory(
      Provider<ReferralConfigurationApiRepository> referralConfigurationApiRepositoryProvider) {
    this.referralConfigurationApiRepositoryProvider = referralConfigurationApiRepositoryProvider;
  }

  @Override
  public GetReferralConfigurationUseCase get() {
    return newInstance(referralConfigurationApiRepositoryProvider.get());
  }

  public static GetReferralConfigurationUseCase_Factory create(
      Provider<ReferralConfigurationApiRepository> referralConfigurationApiRepositoryProvider) {
    return new GetReferralConfigurationUseCase_Factory(referralConfigurationApiRepositoryProvider);
  }

  public static GetReferralConfigurationUseCase newInstance(
      ReferralConfigurationApiRepository referralConfigurationApiRepository) {
    // Each call returns a new use case that keeps its own reference to the repository passed in.
    return new GetReferralConfigurationUseCase(referralConfigurationApiRepository);
  }
}
