/*
 * Creates LineUtilities objects from two dependencies, a JaroWinkler similarity measure and a
 * PriceValidator, each fetched from its provider only when get() runs. create() wraps the
 * providers for the graph, and newInstance() is the direct path when both dependencies are already
 * in hand.
 */
package com.solravel.app.screen.main.scan.camera.utils;

import com.solravel.app.screen.main.scan.camera.utils.validator.PriceValidator;

import dagger.internal.Factory;

import info.debatty.java.stringsimilarity.JaroWinkler;

import javax.inject.Provider;

public final class LineUtilities_Factory implements Factory<LineUtilities> {
  private final Provider<JaroWinkler> jaroWinklerProvider;

  private final Provider<PriceValidator> priceValidatorProvider;

  public LineUtilities_Factory(Provider<JaroWinkler> jaroWinklerProvider,
      Provider<PriceValidator> priceValidatorProvider) {
    this.jaroWinklerProvider = jaroWinklerProvider;
    this.priceValidatorProvider = priceValidatorProvider;
  }

  @Override
  public LineUtilities get() {
    // Arguments follow the constructor's order, similarity measure first and validator second. The
    // two types differ, so a swapped pair fails to compile instead of misrouting.
    return newInstance(jaroWinklerProvider.get(), priceValidatorProvider.get());
  }

  public static LineUtilities_Factory create(Provider<JaroWinkler> jaroWinklerProvider,
      Provider<PriceValidator> priceValidatorProvider) {
    return new LineUtilities_Factory(jaroWinklerProvider, priceValidatorProvider);
  }

  public static LineUtilities newInstance(JaroWinkler jaroWinkler, PriceValidator priceValidator) {
    return new LineUtilities(jaroWinkler, priceValidator);
  }
}
