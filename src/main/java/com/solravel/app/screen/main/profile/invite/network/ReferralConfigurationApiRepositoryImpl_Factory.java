/*
 * Supplies ReferralConfigurationApiRepositoryImpl to Dagger by wrapping the single
 * ReferralConfigurationApi it depends on: get() resolves the API from the stored provider and
 * passes it to newInstance(), which calls the repository constructor.
 */
package com.solravel.app.screen.main.profile.invite.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralConfigurationApiRepositoryImpl_Factory implements Factory<ReferralConfigurationApiRepositoryImpl> {
  /**
   * Held as a provider so the API is fetched only when a repository is requested, and fetched
   * again on each get().
   */
  private final Provider<ReferralConfigurationApi> referralConfigurationApiProvider;

  public ReferralConfigurationApiRepositoryImpl_Factory(
      Provider<ReferralConfigurationApi> referralConfigurationApiProvider) {
    this.referralConfigurationApiProvider = referralConfigurationApiProvider;
  }

  @Override
  public ReferralConfigurationApiRepositoryImpl get() {
    return newInstance(referralConfigurationApiProvider.get());
  }

  public static ReferralConfigurationApiRepositoryImpl_Factory create(
      Provider<ReferralConfigurationApi> referralConfigurationApiProvider) {
    return new ReferralConfigurationApiRepositoryImpl_Factory(referralConfigurationApiProvider);
  }

  public static ReferralConfigurationApiRepositoryImpl newInstance(
      ReferralConfigurationApi referralConfigurationApi) {
    return new ReferralConfigurationApiRepositoryImpl(referralConfigurationApi);
  }
}
