/*
 * Exposes the ReferralApi built by PromotionCodeModule's companion from a Retrofit instance as a
 * dependency. get() fetches Retrofit from the stored provider and routes it through
 * provideReferralApi.
 */
package com.solravel.app.screen.main.profile.promotion;

import com.solravel.app.screen.main.profile.promotion.network.ReferralApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PromotionCodeModule_Companion_ProvideReferralApiFactory implements Factory<ReferralApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PromotionCodeModule_Companion_ProvideReferralApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferralApi get() {
    return provideReferralApi(retrofitProvider.get());
  }

  public static PromotionCodeModule_Companion_ProvideReferralApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PromotionCodeModule_Companion_ProvideReferralApiFactory(retrofitProvider);
  }

  public static ReferralApi provideReferralApi(Retrofit retrofit) {
    // The module's result is checked before it is returned. A null makes
    // Preconditions.checkNotNull throw a NullPointerException with this message, instead of
    // handing null to whatever depends on ReferralApi.
    return Preconditions.checkNotNull(PromotionCodeModule.Companion.provideReferralApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
