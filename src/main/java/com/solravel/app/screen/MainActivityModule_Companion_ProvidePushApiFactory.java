/*
 * Supplies a PushApi to Dagger: get() fetches Retrofit from the stored provider and passes it to
 * the static providePushApi, which delegates to MainActivityModule.Companion.providePushApi and
 * rejects a null result with a NullPointerException.
 */
package com.solravel.app.screen;

import com.solravel.app.utils.firebase.PushApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainActivityModule_Companion_ProvidePushApiFactory implements Factory<PushApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MainActivityModule_Companion_ProvidePushApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushApi get() {
    // No result is cached here; every call repeats the provider lookup and the companion call.
    return providePushApi(retrofitProvider.get());
  }

  public static MainActivityModule_Companion_ProvidePushApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MainActivityModule_Companion_ProvidePushApiFactory(retrofitProvider);
  }

  public static PushApi providePushApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(MainActivityModule.Companion.providePushApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
