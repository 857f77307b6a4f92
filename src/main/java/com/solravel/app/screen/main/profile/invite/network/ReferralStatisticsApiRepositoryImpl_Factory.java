/*
 * Supplies ReferralStatisticsApiRepositoryImpl to Dagger: get() takes a ReferralStatisticsApi from
 * the stored provider and passes it through newInstance() to the repository constructor, producing
 * a new repository on each call.
 */
package com.solravel.app.screen.main.profile.invite.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralStatisticsApiRepositoryImpl_Factory implements Factory<ReferralStatisticsApiRepositoryImpl> {
  private final Provider<ReferralStatisticsApi> referralStatisticsApiProvider;

  public ReferralStatisticsApiRepositoryImpl_Factory(
      Provider<ReferralStatisticsApi> referralStatisticsApiProvider) {
    this.referralStatisticsApiProvider = referralStatisticsApiProvider;
  }

  @Override
  public ReferralStatisticsApiRepositoryImpl get() {
    return newInstance(referralStatisticsApiProvider.get());
  }

  public static ReferralStatisticsApiRepositoryImpl_Factory create(
      Provider<ReferralStatisticsApi> referralStatisticsApiProvider) {
    return new ReferralStatisticsApiRepositoryImpl_Factory(referralStatisticsApiProvider);
  }

  /**
   * Because newInstance() is static, a caller that already holds a ReferralStatisticsApi can build
   * the repository without going through a provider.
   */
  public static ReferralStatisticsApiRepositoryImpl newInstance(
      ReferralStatisticsApi referralStatisticsApi) {
    return new ReferralStatisticsApiRepositoryImpl(referralStatisticsApi);
  }
}
