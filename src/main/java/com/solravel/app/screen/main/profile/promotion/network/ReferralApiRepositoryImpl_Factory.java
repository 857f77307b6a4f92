/*
 * Supplies ReferralApiRepositoryImpl objects wrapping a ReferralApi. get() fetches the API from
 * the stored provider and passes it to newInstance, so each call returns a new repository. Whether
 * the API object is reused depends on how its provider is scoped.
 */
package com.solravel.app.screen.main.profile.promotion.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralApiRepositoryImpl_Factory implements Factory<ReferralApiRepositoryImpl> {
  private final Provider<ReferralApi> referralApiProvider;

  public ReferralApiRepositoryImpl_Factory(Provider<ReferralApi> referralApiProvider) {
    this.referralApiProvider = referralApiProvider;
  }

  @Override
  public ReferralApiRepositoryImpl get() {
    return newInstance(referralApiProvider.get());
  }

  public static ReferralApiRepositoryImpl_Factory create(Provider<ReferralApi> referralApiProvider) {
    return new ReferralApiRepositoryImpl_Factory(referralApiProvider);
  }

  public static ReferralApiRepositoryImpl newInstance(ReferralApi referralApi) {
    return new ReferralApiRepositoryImpl(referralApi);
  }
}
