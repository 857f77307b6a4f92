/*
 * Supplies a BarcodesApi to Dagger by handing the Retrofit instance from the injected provider to
 * MainActivityModule.Companion.provideBarcodesApi; get() and the static helper share that one
 * path, and the factory keeps no result of its own.
 */
package com.solravel.app.screen;

import com.solravel.app.screen.main.barcode.utils.network.BarcodesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainActivityModule_Companion_ProvideBarcodesApiFactory implements Factory<BarcodesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MainActivityModule_Companion_ProvideBarcodesApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BarcodesApi get() {
    // Each call asks the Retrofit provider again and repeats the provide call, so nothing is kept
    // between calls and any reuse has to come from the provider or the companion method.
    return provideBarcodesApi(retrofitProvider.get());
  }

  public static MainActivityModule_Companion_ProvideBarcodesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MainActivityModule_Companion_ProvideBarcodesApiFactory(retrofitProvider);
  }

  public static BarcodesApi provideBarcodesApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(MainActivityModule.Companion.provideBarcodesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
