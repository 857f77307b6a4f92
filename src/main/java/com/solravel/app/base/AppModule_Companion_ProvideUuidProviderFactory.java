/*
 * Dagger factory for UuidProvider, which AppModule.Companion builds from both a Context and a
 * SharedPrefRepository; get() resolves the two providers and passes their values to the static
 * provide method.
 */
package com.solravel.app.base;

import android.content.Context;

import com.solravel.app.utils.providers.UuidProvider;
import com.solravel.app.utils.repository.SharedPrefRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideUuidProviderFactory implements Factory<UuidProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefRepository> prefsRepoProvider;

  public AppModule_Companion_ProvideUuidProviderFactory(Provider<Context> contextProvider,
      Provider<SharedPrefRepository> prefsRepoProvider) {
    this.contextProvider = contextProvider;
    this.prefsRepoProvider = prefsRepoProvider;
  }

  @Override
  public UuidProvider get() {
    // Arguments are evaluated left to right, so the Context provider is resolved before the
    // repository provider; if both would fail, the error comes from the Context one.
    return provideUuidProvider(contextProvider.get(), prefsRepoProvider.get());
  }

  public static AppModule_Companion_ProvideUuidProviderFactory create(
      Provider<Context> contextProvider, Provider<SharedPrefRepository> prefsRepoProvider) {
    return new AppModule_Companion_ProvideUuidProviderFactory(contextProvider, prefsRepoProvider);
  }

  public static UuidProvider provideUuidProvider(Context context, SharedPrefRepository prefsRepo) {
    // Both arguments go through unchanged; a null UuidProvider from the module ends in
    // NullPointerException.
    return Preconditions.checkNotNull(AppModule.Companion.provideUuidProvider(context, prefsRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
