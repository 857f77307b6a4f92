/*
 * Wires BarcodeProductsFragment into dagger.android injection. A subcomponent scoped with
 * DaggerScope for the fragment is declared here. Its factory is bound into a map keyed by
 * BarcodeProductsFragment.class, which lets the injector pick this subcomponent whenever that
 * fragment asks to be injected.
 */
package com.solravel.app.screen.main.barcode;

import com.solravel.app.screen.main.barcode.products.BarcodeProductsFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BarcodeScanModule_BindBarcodeProductsFragment.BarcodeProductsFragmentSubcomponent.class
)
public abstract class BarcodeScanModule_BindBarcodeProductsFragment {
  private BarcodeScanModule_BindBarcodeProductsFragment() {
  }

  /**
   * The class key must match the fragment's runtime class for the map lookup to find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(BarcodeProductsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BarcodeProductsFragmentSubcomponent.Factory builder);

  @DaggerScope(BarcodeProductsFragment.class)
  @Subcomponent
  public interface BarcodeProductsFragmentSubcomponent extends AndroidInjector<BarcodeProductsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BarcodeProductsFragment> {
    }
  }
}
