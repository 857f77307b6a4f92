/*
 * Dagger factory for UserApi. Each get() resolves a Retrofit and hands it to
 * UserManagerModule.Companion.provideUserApi, rejecting a null result with NullPointerException.
 */
package com.solravel.app.utils.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserManagerModule_Companion_ProvideUserApiFactory implements Factory<UserApi> {
  private final Provider<Retrofit> retrofitProvider;

  public UserManagerModule_Companion_ProvideUserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // Which of the Retrofit bindings arrives here is decided by the component, not by this class.
    return provideUserApi(retrofitProvider.get());
  }

  public static UserManagerModule_Companion_ProvideUserApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserManagerModule_Companion_ProvideUserApiFactory(retrofitProvider);
  }

  public static UserApi provideUserApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(UserManagerModule.Companion.provideUserApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
