/*
 * Supplies PushApi by passing a Retrofit from its provider to PushModule.Companion.providePushApi.
 */
package com.solravel.app.utils.firebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PushModule_Companion_ProvidePushApiFactory implements Factory<PushApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PushModule_Companion_ProvidePushApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushApi get() {
    return providePushApi(retrofitProvider.get());
  }

  public static PushModule_Companion_ProvidePushApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PushModule_Companion_ProvidePushApiFactory(retrofitProvider);
  }

  public static PushApi providePushApi(Retrofit retrofit) {
    // If the module method returns null, the failure happens here, at injection, with this
    // message, instead of later where PushApi is first used.
    return Preconditions.checkNotNull(PushModule.Companion.providePushApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
