/*
 * Wires BarcodeInformationFragment into dagger.android injection. A subcomponent for the fragment
 * is declared, and its factory is bound into a map keyed by BarcodeInformationFragment.class.
 * Unlike a bare subcomponent, this one installs BarcodeInformationModule. That module's bindings
 * become available only while injecting this fragment, inside its DaggerScope.
 */
package com.solravel.app.screen.main.barcode;

import com.solravel.app.screen.main.barcode.information.BarcodeInformationFragment;
import com.solravel.app.screen.main.barcode.information.BarcodeInformationModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BarcodeScanModule_BindBarcodeInformationFragment.BarcodeInformationFragmentSubcomponent.class
)
public abstract class BarcodeScanModule_BindBarcodeInformationFragment {
  private BarcodeScanModule_BindBarcodeInformationFragment() {
  }

  /**
   * Stores the factory under the fragment's class key so injection of a BarcodeInformationFragment
   * resolves to this subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(BarcodeInformationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BarcodeInformationFragmentSubcomponent.Factory builder);

  @DaggerScope(BarcodeInformationFragment.class)
  @Subcomponent(
      modules = BarcodeInformationModule.class
  )
  public interface BarcodeInformationFragmentSubcomponent extends AndroidInjector<BarcodeInformationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BarcodeInformationFragment> {
    }
  }
}
