/*
 * Supplies a BalanceApi to Dagger: get() fetches a Retrofit from the injected provider, passes it
 * to UserInfoModule.Companion.providePromotionApi and rejects a null result.
 */
package com.solravel.app.screen.main.profile.user;

import com.solravel.app.screen.main.balance.utils.network.BalanceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserInfoModule_Companion_ProvidePromotionApiFactory implements Factory<BalanceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public UserInfoModule_Companion_ProvidePromotionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BalanceApi get() {
    // Each call asks retrofitProvider again, so any sharing of the Retrofit instance comes from
    // that provider's binding, not from this class.
    return providePromotionApi(retrofitProvider.get());
  }

  public static UserInfoModule_Companion_ProvidePromotionApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserInfoModule_Companion_ProvidePromotionApiFactory(retrofitProvider);
  }

  public static BalanceApi providePromotionApi(Retrofit retrofit) {
    // A null from the module ends in a NullPointerException carrying this message instead of being
    // injected.
    return Preconditions.checkNotNull(UserInfoModule.Companion.providePromotionApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
