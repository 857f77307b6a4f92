/*
 * Dagger factory for ErrorResourceMapper: get() delegates to the static provide method, which
 * calls ActivitiesModule.Companion and rejects a null result.
 */
package com.solravel.app.base;

import com.solravel.app.utils.network.ErrorResourceMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitiesModule_Companion_ProvideErrorResourceMapperFactory implements Factory<ErrorResourceMapper> {
  @Override
  public ErrorResourceMapper get() {
    return provideErrorResourceMapper();
  }

  /**
   * No inputs are needed, so create() hands out one shared factory, built lazily on first use by
   * the holder class.
   */
  public static ActivitiesModule_Companion_ProvideErrorResourceMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorResourceMapper provideErrorResourceMapper() {
    return Preconditions.checkNotNull(ActivitiesModule.Companion.provideErrorResourceMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ActivitiesModule_Companion_ProvideErrorResourceMapperFactory INSTANCE = new ActivitiesModule_Companion_ProvideErrorResourceMapperFactory();
  }
}
