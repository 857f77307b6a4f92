/*
 * Builds PriceFormatter objects around a java.text.DecimalFormat that is obtained from the
 * injected provider on each get().
 */
package com.solravel.app.screen.main.scan.camera.utils.format;

import dagger.internal.Factory;

import java.text.DecimalFormat;

import javax.inject.Provider;

public final class PriceFormatter_Factory implements Factory<PriceFormatter> {
  private final Provider<DecimalFormat> decimalFormatProvider;

  public PriceFormatter_Factory(Provider<DecimalFormat> decimalFormatProvider) {
    this.decimalFormatProvider = decimalFormatProvider;
  }

  @Override
  public PriceFormatter get() {
    // Whether several formatters share one DecimalFormat, which holds mutable pattern and symbol
    // state, depends on how that binding is scoped.
    return newInstance(decimalFormatProvider.get());
  }

  public static PriceFormatter_Factory create(Provider<DecimalFormat> decimalFormatProvider) {
    return new PriceFormatter_Factory(decimalFormatProvider);
  }

  public static PriceFormatter newInstance(DecimalFormat decimalFormat) {
    return new PriceFormatter(decimalFormat);
  }
}
