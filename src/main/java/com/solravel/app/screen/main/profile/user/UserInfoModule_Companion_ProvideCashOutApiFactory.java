/*
 * Supplies a CashOutApi to Dagger: get() pulls a Retrofit from the injected provider, passes it to
 * UserInfoModule.Companion.provideCashOutApi and rejects a null result.
 */
package com.solravel.app.screen.main.profile.user;

import com.solravel.app.screen.main.balance.utils.network.cashout.CashOutApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserInfoModule_Companion_ProvideCashOutApiFactory implements Factory<CashOutApi> {
  private final Provider<Retrofit> retrofitProvider;

  public UserInfoModule_Companion_ProvideCashOutApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CashOutApi get() {
    // The Retrofit is fetched again on every call, so whether one instance is shared depends on
    // how retrofitProvider is bound.
    return provideCashOutApi(retrofitProvider.get());
  }

  public static UserInfoModule_Companion_ProvideCashOutApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserInfoModule_Companion_ProvideCashOutApiFactory(retrofitProvider);
  }

  public static CashOutApi provideCashOutApi(Retrofit retrofit) {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // rather than injecting null.
    return Preconditions.checkNotNull(UserInfoModule.Companion.provideCashOutApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
