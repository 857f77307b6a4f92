/*
 * Dagger factory for the authorized OkHttpClient. get() resolves a base client, the user
 * controller and the user event bus, and passes them to
 * NetworkModule.Companion.provideAuthorizedOkHttpClient. The static method can also be called with
 * instances already in hand, and it rejects a null result the same way.
 */
package com.solravel.app.utils.network;

import com.solravel.app.utils.rxBus.user.UserEventBus;
import com.solravel.app.utils.user.UserController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvideAuthorizedOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> baseClientProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<UserEventBus> userEventBusProvider;

  public NetworkModule_Companion_ProvideAuthorizedOkHttpClientFactory(
      Provider<OkHttpClient> baseClientProvider, Provider<UserController> userControllerProvider,
      Provider<UserEventBus> userEventBusProvider) {
    this.baseClientProvider = baseClientProvider;
    this.userControllerProvider = userControllerProvider;
    this.userEventBusProvider = userEventBusProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every get() calls the module method anew, so sharing one client depends on the binding's
    // scope, which this class does not set.
    return provideAuthorizedOkHttpClient(baseClientProvider.get(), userControllerProvider.get(), userEventBusProvider.get());
  }

  public static NetworkModule_Companion_ProvideAuthorizedOkHttpClientFactory create(
      Provider<OkHttpClient> baseClientProvider, Provider<UserController> userControllerProvider,
      Provider<UserEventBus> userEventBusProvider) {
    return new NetworkModule_Companion_ProvideAuthorizedOkHttpClientFactory(baseClientProvider, userControllerProvider, userEventBusProvider);
  }

  public static OkHttpClient provideAuthorizedOkHttpClient(OkHttpClient baseClient,
      UserController userController, UserEventBus userEventBus) {
    // A null result throws NullPointerException with this message here, instead of reaching a
    // caller that expects a non-null binding.
    return Preconditions.checkNotNull(NetworkModule.Companion.provideAuthorizedOkHttpClient(baseClient, userController, userEventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
