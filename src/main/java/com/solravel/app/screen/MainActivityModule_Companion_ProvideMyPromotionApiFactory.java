/*
 * Produces a MyPromotionsApi from a Retrofit instance for Dagger, routing both get() and the
 * static provideMyPromotionApi helper through MainActivityModule.Companion.provideMyPromotionApi.
 */
package com.solravel.app.screen;

import com.solravel.app.screen.main.utils.network.MyPromotionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainActivityModule_Companion_ProvideMyPromotionApiFactory implements Factory<MyPromotionsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MainActivityModule_Companion_ProvideMyPromotionApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyPromotionsApi get() {
    return provideMyPromotionApi(retrofitProvider.get());
  }

  /**
   * Static construction point; it only stores the provider and calls nothing on it, so Retrofit is
   * not touched until get().
   */
  public static MainActivityModule_Companion_ProvideMyPromotionApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MainActivityModule_Companion_ProvideMyPromotionApiFactory(retrofitProvider);
  }

  public static MyPromotionsApi provideMyPromotionApi(Retrofit retrofit) {
    // checkNotNull turns a null from the companion method into a NullPointerException with this
    // text.
    return Preconditions.checkNotNull(MainActivityModule.Companion.provideMyPromotionApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
