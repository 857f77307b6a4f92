/*
 * Wraps CurrentBalanceModule.Companion.providePromotionApi for Dagger: each get() resolves
 * Retrofit from the provider and calls that method. It returns the resulting BalanceApi only after
 * a null check.
 */
package com.solravel.app.screen.main.balance.current;

import com.solravel.app.screen.main.balance.utils.network.BalanceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CurrentBalanceModule_Companion_ProvidePromotionApiFactory implements Factory<BalanceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CurrentBalanceModule_Companion_ProvidePromotionApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BalanceApi get() {
    return providePromotionApi(retrofitProvider.get());
  }

  public static CurrentBalanceModule_Companion_ProvidePromotionApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CurrentBalanceModule_Companion_ProvidePromotionApiFactory(retrofitProvider);
  }

  public static BalanceApi providePromotionApi(Retrofit retrofit) {
    // A null result throws a NullPointerException here with the given message instead of handing
    // null to whatever requested BalanceApi.
    return Preconditions.checkNotNull(CurrentBalanceModule.Companion.providePromotionApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
