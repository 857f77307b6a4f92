/*
 * Builds a CashbackRequestsApi for Dagger: get() takes Retrofit from the stored provider and
 * passes it through the static helper, which delegates to
 * MainActivityModule.Companion.provideCashbackRequestsApi.
 */
package com.solravel.app.screen;

import com.solravel.app.screen.main.utils.network.CashbackRequestsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainActivityModule_Companion_ProvideCashbackRequestsApiFactory implements Factory<CashbackRequestsApi> {
  /**
   * Resolved lazily, only when get() runs, not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MainActivityModule_Companion_ProvideCashbackRequestsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CashbackRequestsApi get() {
    return provideCashbackRequestsApi(retrofitProvider.get());
  }

  public static MainActivityModule_Companion_ProvideCashbackRequestsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MainActivityModule_Companion_ProvideCashbackRequestsApiFactory(retrofitProvider);
  }

  public static CashbackRequestsApi provideCashbackRequestsApi(Retrofit retrofit) {
    // A null result from the companion method fails here with a NullPointerException carrying this
    // message, instead of reaching an injection site.
    return Preconditions.checkNotNull(MainActivityModule.Companion.provideCashbackRequestsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
