/*
 * Builds PublicReferralConfigurationApiRepositoryImpl around a PublicReferralConfigurationApi. get
 * asks the single provider for the API and passes it to newInstance, which calls the constructor.
 */
package com.solravel.app.screen.landing.utils.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicReferralConfigurationApiRepositoryImpl_Factory implements Factory<PublicReferralConfigurationApiRepositoryImpl> {
  private final Provider<PublicReferralConfigurationApi> referralApiProvider;

  public PublicReferralConfigurationApiRepositoryImpl_Factory(
      Provider<PublicReferralConfigurationApi> referralApiProvider) {
    this.referralApiProvider = referralApiProvider;
  }

  @Override
  public PublicReferralConfigurationApiRepositoryImpl get() {
    // The API is read from the provider on each get, so how often it is created depends on that
    // provider's binding.
    return newInstance(referralApiProvider.get());
  }

  public static PublicReferralConfigurationApiRepositoryImpl_Factory create(
      Provider<PublicReferralConfigurationApi> referralApiProvider) {
    return new PublicReferralConfigurationApiRepositoryImpl_Factory(referralApiProvider);
  }

  public static PublicReferralConfigurationApiRepositoryImpl newInstance(
      PublicReferralConfigurationApi referralApi) {
    return new PublicReferralConfigurationApiRepositoryImpl(referralApi);
  }
}
