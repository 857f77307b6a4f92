/*
 * Dagger factory for a SharedPreferences instance obtained from
 * AppModule.Companion.provideSecureSharedPreferences; each get() resolves a Context from the
 * provider and passes it in.
 */
package com.solravel.app.base;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideSecureSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvideSecureSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is read at call time, so the provider must be able to supply one whenever
    // preferences are requested.
    return provideSecureSharedPreferences(contextProvider.get());
  }

  public static AppModule_Companion_ProvideSecureSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideSecureSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSecureSharedPreferences(Context context) {
    // A null from the module is turned into NullPointerException here.
    return Preconditions.checkNotNull(AppModule.Companion.provideSecureSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
