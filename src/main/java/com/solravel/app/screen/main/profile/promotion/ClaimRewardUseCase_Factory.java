/*
 * Supplies ClaimRewardUseCase objects, each built around a ReferralApiRepository that get()
 * fetches from the stored provider and passes to newInstance.
 */
package com.solravel.app.screen.main.profile.promotion;

import com.solravel.app.screen.main.profile.promotion.network.ReferralApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimRewardUseCase_Factory implements Factory<ClaimRewardUseCase> {
  private final Provider<ReferralApiRepository> referralApiRepositoryProvider;

  public ClaimRewardUseCase_Factory(Provider<ReferralApiRepository> referralApiRepositoryProvider) {
    this.referralApiRepositoryProvider = referralApiRepositoryProvider;
  }

  @Override
  public ClaimRewardUseCase get() {
    return newInstance(referralApiRepositoryProvider.get());
  }

  public static ClaimRewardUseCase_Factory create(
      Provider<ReferralApiRepository> referralApiRepositoryProvider) {
    return new ClaimRewardUseCase_Factory(referralApiRepositoryProvider);
  }

  /**
   * Calls the constructor directly, so code that already holds a repository can build the use case
   * without a provider; each call makes a separate instance.
   */
  public static ClaimRewardUseCase newInstance(ReferralApiRepository referralApiRepository) {
    return new ClaimRewardUseCase(referralApiRepository);
  }
}
