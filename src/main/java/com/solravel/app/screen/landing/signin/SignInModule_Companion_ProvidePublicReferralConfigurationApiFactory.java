/*
 * Supplies a PublicReferralConfigurationApi by taking a Retrofit instance from its provider and
 * passing it to SignInModule.Companion.providePublicReferralConfigurationApi. Retrofit is fetched
 * only when get runs, and a null result from the module is rejected.
 */
package com.solravel.app.screen.landing.signin;

import com.solravel.app.screen.landing.utils.network.PublicReferralConfigurationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SignInModule_Companion_ProvidePublicReferralConfigurationApiFactory implements Factory<PublicReferralConfigurationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SignInModule_Companion_ProvidePublicReferralConfigurationApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PublicReferralConfigurationApi get() {
    // Asks for a Retrofit instance on every call, so each get goes through the module method
    // again.
    return providePublicReferralConfigurationApi(retrofitProvider.get());
  }

  public static SignInModule_Companion_ProvidePublicReferralConfigurationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SignInModule_Companion_ProvidePublicReferralConfigurationApiFactory(retrofitProvider);
  }

  public static PublicReferralConfigurationApi providePublicReferralConfigurationApi(
      Retrofit retrofit) {
    // checkNotNull throws a NullPointerException carrying this message when the module method
    // returns null.
    return Preconditions.checkNotNull(SignInModule.Companion.providePublicReferralConfigurationApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
