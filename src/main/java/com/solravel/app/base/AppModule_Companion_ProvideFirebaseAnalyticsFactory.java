/*
 * Builds FirebaseAnalytics for the graph from a Context: get() resolves the Context provider, then
 * calls AppModule.Companion.provideFirebaseAnalytics through the static helper, rejecting a null
 * result.
 */
package com.solravel.app.base;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvideFirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static AppModule_Companion_ProvideFirebaseAnalyticsFactory create(
      Provider<Context> contextProvider) {
    // create() returns a new factory on each call, unlike the dependency-free factories that share
    // one instance, because this one holds its own Context provider.
    return new AppModule_Companion_ProvideFirebaseAnalyticsFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    return Preconditions.checkNotNull(AppModule.Companion.provideFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
