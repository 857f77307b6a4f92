/*
 * Provides a ProductMappingsApi to Dagger by passing Retrofit, read from the stored provider when
 * get() runs, to MainActivityModule.Companion.provideProductMappingsApi through the static helper
 * below.
 */
package com.solravel.app.screen;

import com.solravel.app.screen.main.scan.camera.utils.network.ProductMappingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainActivityModule_Companion_ProvideProductMappingsApiFactory implements Factory<ProductMappingsApi> {
  /**
   * Held as a Provider so Retrofit is resolved at get() time, not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MainActivityModule_Companion_ProvideProductMappingsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductMappingsApi get() {
    return provideProductMappingsApi(retrofitProvider.get());
  }

  public static MainActivityModule_Companion_ProvideProductMappingsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MainActivityModule_Companion_ProvideProductMappingsApiFactory(retrofitProvider);
  }

  public static ProductMappingsApi provideProductMappingsApi(Retrofit retrofit) {
    // Wraps the companion result so a null fails fast with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(MainActivityModule.Companion.provideProductMappingsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
