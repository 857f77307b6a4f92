/*
 * Registers ScanFailureDialogFragment with dagger.android by binding its subcomponent Factory into
 * the injector-factory map under ScanFailureDialogFragment.class. The subcomponent lists no
 * modules of its own, so the dialog is injected only from its parent's bindings.
 */
package com.solravel.app.screen.main.scan;

import com.solravel.app.screen.main.scan.failure.ScanFailureDialogFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ScanModule_BindScanFailureFragment.ScanFailureDialogFragmentSubcomponent.class
)
public abstract class ScanModule_BindScanFailureFragment {
  private ScanModule_BindScanFailureFragment() {
  }

  /**
   * The class key allows one factory per fragment type in this map; a second binding under the
   * same key is a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(ScanFailureDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScanFailureDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @DaggerScope(ScanFailureDialogFragment.class)
  public interface ScanFailureDialogFragmentSubcomponent extends 
      AndroidInjector<ScanFailureDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanFailureDialogFragment> {
    }
  }
}
