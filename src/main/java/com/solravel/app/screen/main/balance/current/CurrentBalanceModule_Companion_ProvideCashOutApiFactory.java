/*
 * Exposes CurrentBalanceModule.Companion.provideCashOutApi as a Dagger factory. get() fetches a
 * Retrofit instance from the stored provider and passes it to the companion method. The result is
 * null-checked before it is returned.
 */
package com.solravel.app.screen.main.balance.current;

import com.solravel.app.screen.main.balance.utils.network.cashout.CashOutApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CurrentBalanceModule_Companion_ProvideCashOutApiFactory implements Factory<CashOutApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CurrentBalanceModule_Companion_ProvideCashOutApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CashOutApi get() {
    return provideCashOutApi(retrofitProvider.get());
  }

  public static CurrentBalanceModule_Companion_ProvideCashOutApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CurrentBalanceModule_Companion_ProvideCashOutApiFactory(retrofitProvider);
  }

  public static CashOutApi provideCashOutApi(Retrofit retrofit) {
    // If the companion method returns null, checkNotNull throws a NullPointerException with this
    // message, so the failure surfaces when the binding is resolved.
    return Preconditions.checkNotNull(CurrentBalanceModule.Companion.provideCashOutApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
