/*
 * Exposes ScanModule's DecimalFormat to Dagger through one shared, stateless factory held by the
 * lazily initialised InstanceHolder. Both get and the static provideDecimalFormat call
 * ScanModule.Companion.provideDecimalFormat on every request.
 */
package com.solravel.app.screen.main.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DecimalFormat;

public final class ScanModule_Companion_ProvideDecimalFormatFactory implements Factory<DecimalFormat> {
  @Override
  public DecimalFormat get() {
    return provideDecimalFormat();
  }

  public static ScanModule_Companion_ProvideDecimalFormatFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DecimalFormat provideDecimalFormat() {
    // A null result throws NullPointerException with this message instead of entering the graph.
    return Preconditions.checkNotNull(ScanModule.Companion.provideDecimalFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ScanModule_Companion_ProvideDecimalFormatFactory INSTANCE = new ScanModule_Companion_ProvideDecimalFormatFactory();
  }
}
