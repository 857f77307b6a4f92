/*
 * Dagger factory for the authorized Retrofit. get() resolves an OkHttpClient, the network
 * Scheduler and Gson, and passes them to NetworkModule.Companion.provideAuthorizedRetrofitClient,
 * rejecting a null result. Which OkHttpClient arrives is decided by the component's bindings, not
 * by this class.
 */
package com.solravel.app.utils.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideAuthorizedRetrofitClientFactory implements Factory<Retrofit> {
  /**
   * Resolved only inside get(), so no client is built until a Retrofit is asked for.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_Companion_ProvideAuthorizedRetrofitClientFactory(
      Provider<OkHttpClient> clientProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Each get() reads all three providers and calls the module method again.
    return provideAuthorizedRetrofitClient(clientProvider.get(), networkSchedulerProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_Companion_ProvideAuthorizedRetrofitClientFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_Companion_ProvideAuthorizedRetrofitClientFactory(clientProvider, networkSchedulerProvider, gsonProvider);
  }

  public static Retrofit provideAuthorizedRetrofitClient(OkHttpClient client,
      Scheduler networkScheduler, Gson gson) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(NetworkModule.Companion.provideAuthorizedRetrofitClient(client, networkScheduler, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
