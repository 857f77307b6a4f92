/*
 * Dagger factory for PriceFormatter with no dependencies; get() and the static provide method both
 * end in ActivitiesModule.Companion.providePriceFormatter.
 */
package com.solravel.app.base;

import com.solravel.app.screen.main.utils.formatter.PriceFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitiesModule_Companion_ProvidePriceFormatterFactory implements Factory<PriceFormatter> {
  @Override
  public PriceFormatter get() {
    return providePriceFormatter();
  }

  public static ActivitiesModule_Companion_ProvidePriceFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceFormatter providePriceFormatter() {
    return Preconditions.checkNotNull(ActivitiesModule.Companion.providePriceFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holder idiom: the single factory instance is created only when create() first touches this
   * class, and class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ActivitiesModule_Companion_ProvidePriceFormatterFactory INSTANCE = new ActivitiesModule_Companion_ProvidePriceFormatterFactory();
  }
}
