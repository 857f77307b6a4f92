/*
 * Wires BarcodeOfferFragment into dagger.android injection. The module declares a subcomponent
 * scoped to the fragment and binds the subcomponent's factory into a map keyed by
 * BarcodeOfferFragment.class. Injecting that fragment then goes through this subcomponent.
 */
package com.solravel.app.screen.main.barcode;

import com.solravel.app.screen.main.barcode.offer.BarcodeOfferFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BarcodeScanModule_BindBarcodeOfferFragment.BarcodeOfferFragmentSubcomponent.class
)
public abstract class BarcodeScanModule_BindBarcodeOfferFragment {
  /**
   * Private constructor keeps the abstract module from being instantiated.
   */
  private BarcodeScanModule_BindBarcodeOfferFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(BarcodeOfferFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BarcodeOfferFragmentSubcomponent.Factory builder);

  @DaggerScope(BarcodeOfferFragment.class)
  @Subcomponent
  public interface BarcodeOfferFragmentSubcomponent extends AndroidInjector<BarcodeOfferFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BarcodeOfferFragment> {
    }
  }
}
