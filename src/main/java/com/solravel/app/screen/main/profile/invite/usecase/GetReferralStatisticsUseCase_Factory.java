/*
 * Supplies GetReferralStatisticsUseCase to Dagger by injecting its one dependency, the
 * ReferralStatisticsApiRepository interface: get() resolves the repository from the stored
 * provider at call time and passes it to newInstance(), which constructs the use case.
 */
package com.solravel.app.screen.main.profile.invite.usecase;

import com.solravel.app.screen.main.profile.invite.network.ReferralStatisticsApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReferralStatisticsUseCase_Factory implements Factory<GetReferralStatisticsUseCase> {
  /**
   * Typed on the repository interface, so the graph binding chooses the concrete implementation,
   * not this factory.
   */
  private final Provider<ReferralStatisticsApiRepository> referralStatisticsApiRepositoryProvider;

  public GetReferralStatisticsUseCase_Factory(
      Provider<ReferralStatisticsApiRepository> referralStatisticsApiRepositoryProvider) {
    this.referralStatisticsApiRepositoryProvider = referralStatisticsApiRepositoryProvider;
  }

  @Override
  public GetReferralStatisticsUseCase get() {
    return newInstance(referralStatisticsApiRepositoryProvider.get());
  }

  public static GetReferralStatisticsUseCase_Factory create(
      Provider<ReferralStatisticsApiRepository> referralStatisticsApiRepositoryProvider) {
    return new GetReferralStatisticsUseCase_Factory(referralStatisticsApiRepositoryProvider);
  }

  public static GetReferralStatisticsUseCase newInstance(
      ReferralStatisticsApiRepository referralStatisticsApiRepository) {
    return new GetReferralStatisticsUseCase(referralStatisticsApiRepository);
  }
}
