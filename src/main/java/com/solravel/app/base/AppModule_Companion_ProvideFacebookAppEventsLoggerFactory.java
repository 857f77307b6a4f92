/*
 * Dagger factory for the Facebook AppEventsLogger: each get() pulls a Context from the injected
 * provider and passes it to AppModule.Companion.provideFacebookAppEventsLogger.
 */
package com.solravel.app.base;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideFacebookAppEventsLoggerFactory implements Factory<AppEventsLogger> {
  /**
   * Held as a Provider rather than a Context, so the Context is resolved only when a logger is
   * requested.
   */
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvideFacebookAppEventsLoggerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEventsLogger get() {
    return provideFacebookAppEventsLogger(contextProvider.get());
  }

  public static AppModule_Companion_ProvideFacebookAppEventsLoggerFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideFacebookAppEventsLoggerFactory(contextProvider);
  }

  public static AppEventsLogger provideFacebookAppEventsLogger(Context context) {
    // A null logger from the module fails fast here.
    return Preconditions.checkNotNull(AppModule.Companion.provideFacebookAppEventsLogger(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
