/*
 * Yields a ReferralConfigurationApi for Dagger by feeding Retrofit from the injected provider into
 * MainActivityModule.Companion.provideReferralConfigurationApi; create() builds the factory and
 * get() runs the lookup each time it is called.
 */
package com.solravel.app.screen;

import com.solravel.app.screen.main.profile.invite.network.ReferralConfigurationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainActivityModule_Companion_ProvideReferralConfigurationApiFactory implements Factory<ReferralConfigurationApi> {
  /**
   * Only read inside get(), so construction never touches Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MainActivityModule_Companion_ProvideReferralConfigurationApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferralConfigurationApi get() {
    return provideReferralConfigurationApi(retrofitProvider.get());
  }

  public static MainActivityModule_Companion_ProvideReferralConfigurationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MainActivityModule_Companion_ProvideReferralConfigurationApiFactory(retrofitProvider);
  }

  public static ReferralConfigurationApi provideReferralConfigurationApi(Retrofit retrofit) {
    // A null from the companion method becomes a NullPointerException with this message rather
    // than an injected null.
    return Preconditions.checkNotNull(MainActivityModule.Companion.provideReferralConfigurationApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
