/*
 * Builds ProductManager objects from a JaroWinkler similarity measure, a LineUtilities helper and
 * a PriceFormatter. The three providers are stored at construction, and each is resolved once per
 * get(), in that order, before newInstance() calls the ProductManager constructor. LineUtilities
 * also takes a JaroWinkler through its own factory, so scoping decides whether a manager ends up
 * with one similarity measure or two.
 */
package com.solravel.app.screen.main.scan.camera.utils.product;

import com.solravel.app.screen.main.scan.camera.utils.LineUtilities;
import com.solravel.app.screen.main.scan.camera.utils.format.PriceFormatter;

import dagger.internal.Factory;

import info.debatty.java.stringsimilarity.JaroWinkler;

import javax.inject.Provider;

public final class ProductManager_Factory implements Factory<ProductManager> {
  private final Provider<JaroWinkler> jaroWinklerProvider;

  private final Provider<LineUtilities> lineUtilitiesProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public ProductManager_Factory(Provider<JaroWinkler> jaroWinklerProvider,
      Provider<LineUtilities> lineUtilitiesProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.jaroWinklerProvider = jaroWinklerProvider;
    this.lineUtilitiesProvider = lineUtilitiesProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public ProductManager get() {
    // Each call yields a new manager, and the providers are called in the same order as the
    // constructor's parameters.
    return newInstance(jaroWinklerProvider.get(), lineUtilitiesProvider.get(), priceFormatterProvider.get());
  }

  public static ProductManager_Factory create(Provider<JaroWinkler> jaroWinklerProvider,
      Provider<LineUtilities> lineUtilitiesProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new ProductManager_Factory(jaroWinklerProvider, lineUtilitiesProvider, priceFormatterProvider);
  }

  public static ProductManager newInstance(JaroWinkler jaroWinkler, LineUtilities lineUtilities,
      PriceFormatter priceFormatter) {
    return new ProductManager(jaroWinkler, lineUtilities, priceFormatter);
  }
}
