/*
 * Dagger factory for Gson with no inputs. create() returns one shared factory held by
 * InstanceHolder, made when that class first loads. Each get() calls
 * NetworkModule.Companion.provideGson and rejects a null result.
 */
package com.solravel.app.utils.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static NetworkModule_Companion_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNull(NetworkModule.Companion.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NetworkModule_Companion_ProvideGsonFactory INSTANCE = new NetworkModule_Companion_ProvideGsonFactory();
  }
}
