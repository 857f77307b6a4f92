/*
 * Wires BarcodeScannedDialogFragment into dagger.android injection. The module declares a
 * subcomponent scoped with DaggerScope for the dialog fragment. It binds that subcomponent's
 * factory into a map keyed by BarcodeScannedDialogFragment.class, which the injector consults when
 * this fragment is injected.
 */
package com.solravel.app.screen.main.barcode;

import com.solravel.app.screen.main.barcode.dialog.BarcodeScannedDialogFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BarcodeScanModule_BindBarcodeScannedDialogFragment.BarcodeScannedDialogFragmentSubcomponent.class
)
public abstract class BarcodeScanModule_BindBarcodeScannedDialogFragment {
  private BarcodeScanModule_BindBarcodeScannedDialogFragment() {
  }

  /**
   * Widening to AndroidInjector.Factory<?> lets this entry share one map with the other fragment
   * factories.
   */
  @Binds
  @IntoMap
  @ClassKey(BarcodeScannedDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BarcodeScannedDialogFragmentSubcomponent.Factory builder);

  @DaggerScope(BarcodeScannedDialogFragment.class)
  @Subcomponent
  public interface BarcodeScannedDialogFragmentSubcomponent extends AndroidInjector<BarcodeScannedDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BarcodeScannedDialogFragment> {
    }
  }
}
