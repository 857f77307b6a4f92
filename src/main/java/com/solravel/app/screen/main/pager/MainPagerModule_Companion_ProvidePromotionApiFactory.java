/*
 * Supplies a PromotionApi by passing the Retrofit instance from its provider to
 * MainPagerModule.Companion.providePromotionApi. get resolves Retrofit each time and delegates to
 * the static method, which turns a null result into a NullPointerException, so callers never
 * receive null.
 */
package com.solravel.app.screen.main.pager;

import com.solravel.app.screen.main.promos.browse.PromotionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainPagerModule_Companion_ProvidePromotionApiFactory implements Factory<PromotionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MainPagerModule_Companion_ProvidePromotionApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionApi get() {
    return providePromotionApi(retrofitProvider.get());
  }

  public static MainPagerModule_Companion_ProvidePromotionApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MainPagerModule_Companion_ProvidePromotionApiFactory(retrofitProvider);
  }

  /**
   * Usable without a factory instance; it still applies the non-null check, so a null from the
   * companion method fails here rather than later.
   */
  public static PromotionApi providePromotionApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(MainPagerModule.Companion.providePromotionApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
