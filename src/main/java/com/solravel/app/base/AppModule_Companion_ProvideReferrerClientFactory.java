/*
 * Supplies an InstallReferrerClient built from a Context: get() fetches the Context from the
 * provider and calls AppModule.Companion.provideReferrerClient, failing with NullPointerException
 * if that returns null.
 */
package com.solravel.app.base;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideReferrerClientFactory implements Factory<InstallReferrerClient> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvideReferrerClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here; whether every caller shares one client depends on how the component
   * scopes this binding.
   */
  @Override
  public InstallReferrerClient get() {
    return provideReferrerClient(contextProvider.get());
  }

  public static AppModule_Companion_ProvideReferrerClientFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideReferrerClientFactory(contextProvider);
  }

  public static InstallReferrerClient provideReferrerClient(Context context) {
    return Preconditions.checkNotNull(AppModule.Companion.provideReferrerClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
