/*
 * Supplies SharedPreferences from AppModule.Companion.provideSharedPreferences, fetching a Context
 * from its provider on every get() call and passing it straight through.
 */
package com.solravel.app.base;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static AppModule_Companion_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    // Each create() call builds a separate factory around the given provider, since the Context
    // dependency rules out a shared instance.
    return new AppModule_Companion_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNull(AppModule.Companion.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
