/*
 * Supplies a UserInformationApi on demand: each get() call asks the held provider for a Retrofit
 * instance and passes it to MainActivityModule.Companion.provideUserInformationApi.
 */
package com.solravel.app.screen;

import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainActivityModule_Companion_ProvideUserInformationApiFactory implements Factory<UserInformationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MainActivityModule_Companion_ProvideUserInformationApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserInformationApi get() {
    return provideUserInformationApi(retrofitProvider.get());
  }

  public static MainActivityModule_Companion_ProvideUserInformationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MainActivityModule_Companion_ProvideUserInformationApiFactory(retrofitProvider);
  }

  public static UserInformationApi provideUserInformationApi(Retrofit retrofit) {
    // The module's result is checked before it is returned, and a null fails here with a
    // NullPointerException carrying this message. Callers of get() therefore always receive a
    // non-null UserInformationApi.
    return Preconditions.checkNotNull(MainActivityModule.Companion.provideUserInformationApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
