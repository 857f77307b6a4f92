/*
 * Supplies a VersionApi on demand: each get() call takes a Retrofit instance from the held
 * provider and passes it to MainActivityModule.Companion.provideVersionApi.
 */
package com.solravel.app.screen;

import com.solravel.app.screen.main.utils.version.VersionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainActivityModule_Companion_ProvideVersionApiFactory implements Factory<VersionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MainActivityModule_Companion_ProvideVersionApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VersionApi get() {
    return provideVersionApi(retrofitProvider.get());
  }

  public static MainActivityModule_Companion_ProvideVersionApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MainActivityModule_Companion_ProvideVersionApiFactory(retrofitProvider);
  }

  public static VersionApi provideVersionApi(Retrofit retrofit) {
    // A null from the module method fails here with a NullPointerException carrying this message.
    // As a result, get() never hands out null.
    return Preconditions.checkNotNull(MainActivityModule.Companion.provideVersionApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
