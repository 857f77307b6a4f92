/*
 * Produces the List<BarcodeProduct> binding for Dagger. A BarcodeScanFragment is read from the
 * provider and passed to the companion's provideBarcodeProductList. get() repeats this on every
 * call, so the list always comes from the fragment the provider currently returns. The static
 * method can also be called directly with a fragment.
 */
package com.solravel.app.screen.main.barcode;

import com.solravel.app.screen.main.barcode.entity.BarcodeProduct;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BarcodeScanModule_Companion_ProvideBarcodeProductListFactory implements Factory<List<BarcodeProduct>> {
  private final Provider<BarcodeScanFragment> fragmentProvider;

  public BarcodeScanModule_Companion_ProvideBarcodeProductListFactory(
      Provider<BarcodeScanFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public List<BarcodeProduct> get() {
    return provideBarcodeProductList(fragmentProvider.get());
  }

  public static BarcodeScanModule_Companion_ProvideBarcodeProductListFactory create(
      Provider<BarcodeScanFragment> fragmentProvider) {
    return new BarcodeScanModule_Companion_ProvideBarcodeProductListFactory(fragmentProvider);
  }

  public static List<BarcodeProduct> provideBarcodeProductList(BarcodeScanFragment fragment) {
    // checkNotNull throws a NullPointerException carrying this message if the companion method
    // returns null, so consumers of the list never receive null.
    return Preconditions.checkNotNull(BarcodeScanModule.Companion.provideBarcodeProductList(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
