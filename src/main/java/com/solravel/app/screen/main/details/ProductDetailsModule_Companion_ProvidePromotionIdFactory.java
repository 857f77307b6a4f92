/*
 * Supplies the promotion id as a String by passing the ProductDetailsFragment from the held
 * provider to ProductDetailsModule.Companion.providePromotionId. The value is worked out again on
 * every get call; nothing is cached here.
 */
package com.solravel.app.screen.main.details;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsModule_Companion_ProvidePromotionIdFactory implements Factory<String> {
  private final Provider<ProductDetailsFragment> fragmentProvider;

  public ProductDetailsModule_Companion_ProvidePromotionIdFactory(
      Provider<ProductDetailsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return providePromotionId(fragmentProvider.get());
  }

  public static ProductDetailsModule_Companion_ProvidePromotionIdFactory create(
      Provider<ProductDetailsFragment> fragmentProvider) {
    return new ProductDetailsModule_Companion_ProvidePromotionIdFactory(fragmentProvider);
  }

  /**
   * Static path for a caller that already holds the fragment.
   */
  public static String providePromotionId(ProductDetailsFragment fragment) {
    return ProductDetailsModule.Companion.providePromotionId(fragment);
  }
}
