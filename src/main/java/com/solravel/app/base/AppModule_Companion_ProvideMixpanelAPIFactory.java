/*
 * Dagger factory for MixpanelAPI; each get() reads the current Context from its provider and hands
 * it to AppModule.Companion.provideMixpanelAPI.
 */
package com.solravel.app.base;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideMixpanelAPIFactory implements Factory<MixpanelAPI> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvideMixpanelAPIFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MixpanelAPI get() {
    return provideMixpanelAPI(contextProvider.get());
  }

  public static AppModule_Companion_ProvideMixpanelAPIFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideMixpanelAPIFactory(contextProvider);
  }

  /**
   * Static, so generated component code can call it directly with a Context it already holds; a
   * null result is rejected with NullPointerException.
   */
  public static MixpanelAPI provideMixpanelAPI(Context context) {
    return Preconditions.checkNotNull(AppModule.Companion.provideMixpanelAPI(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
