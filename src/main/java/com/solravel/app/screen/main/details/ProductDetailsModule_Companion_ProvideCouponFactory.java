/*
 * Supplies a Promotion to Dagger by asking ProductDetailsModule.Companion.provideCoupon to derive
 * it from the ProductDetailsFragment that the held provider returns. Each get fetches the fragment
 * again and delegates, so the coupon comes from whichever fragment the provider yields at that
 * moment.
 */
package com.solravel.app.screen.main.details;

import com.solravel.app.screen.main.utils.entity.Promotion;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsModule_Companion_ProvideCouponFactory implements Factory<Promotion> {
  private final Provider<ProductDetailsFragment> fragmentProvider;

  public ProductDetailsModule_Companion_ProvideCouponFactory(
      Provider<ProductDetailsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Promotion get() {
    return provideCoupon(fragmentProvider.get());
  }

  public static ProductDetailsModule_Companion_ProvideCouponFactory create(
      Provider<ProductDetailsFragment> fragmentProvider) {
    return new ProductDetailsModule_Companion_ProvideCouponFactory(fragmentProvider);
  }

  /**
   * Static path that skips the provider.
   */
  public static Promotion provideCoupon(ProductDetailsFragment fragment) {
    return ProductDetailsModule.Companion.provideCoupon(fragment);
  }
}
