/*
 * Dagger factory for the base OkHttpClient. get() resolves the HttpEventBus, Gson, the
 * ErrorResourceMapper and the UserAgentHeaderFactory, and passes them to
 * NetworkModule.Companion.provideBaseHttpClient. The providers are read only inside get(), so none
 * of the four is built until a client is asked for. A null client from the module method is
 * rejected.
 */
package com.solravel.app.utils.network;

import com.google.gson.Gson;
import com.solravel.app.utils.rxBus.http.HttpEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvideBaseHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpEventBus> httpEventBusProvider;

  private final Provider<Gson> gSonProvider;

  private final Provider<ErrorResourceMapper> mapperProvider;

  private final Provider<UserAgentHeaderFactory> userAgentHeaderFactoryProvider;

  public NetworkModule_Companion_ProvideBaseHttpClientFactory(
      Provider<HttpEventBus> httpEventBusProvider, Provider<Gson> gSonProvider,
      Provider<ErrorResourceMapper> mapperProvider,
      Provider<UserAgentHeaderFactory> userAgentHeaderFactoryProvider) {
    this.httpEventBusProvider = httpEventBusProvider;
    this.gSonProvider = gSonProvider;
    this.mapperProvider = mapperProvider;
    this.userAgentHeaderFactoryProvider = userAgentHeaderFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every get() resolves all four providers again and calls the module method anew, so sharing
    // one client depends on the binding's scope.
    return provideBaseHttpClient(httpEventBusProvider.get(), gSonProvider.get(), mapperProvider.get(), userAgentHeaderFactoryProvider.get());
  }

  public static NetworkModule_Companion_ProvideBaseHttpClientFactory create(
      Provider<HttpEventBus> httpEventBusProvider, Provider<Gson> gSonProvider,
      Provider<ErrorResourceMapper> mapperProvider,
      Provider<UserAgentHeaderFactory> userAgentHeaderFactoryProvider) {
    return new NetworkModule_Companion_ProvideBaseHttpClientFactory(httpEventBusProvider, gSonProvider, mapperProvider, userAgentHeaderFactoryProvider);
  }

  public static OkHttpClient provideBaseHttpClient(HttpEventBus httpEventBus, Gson gSon,
      ErrorResourceMapper mapper, UserAgentHeaderFactory userAgentHeaderFactory) {
    // Preconditions.checkNotNull turns a null result into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(NetworkModule.Companion.provideBaseHttpClient(httpEventBus, gSon, mapper, userAgentHeaderFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
