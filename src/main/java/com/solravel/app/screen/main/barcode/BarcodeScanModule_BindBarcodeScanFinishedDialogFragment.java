/*
 * Wires BarcodeScanSuccessFragment into dagger.android injection, despite the module's name. The
 * module declares a subcomponent scoped to that fragment. It binds the subcomponent's factory into
 * a map under BarcodeScanSuccessFragment.class, so injecting that fragment uses this subcomponent.
 */
package com.solravel.app.screen.main.barcode;

import com.solravel.app.screen.main.barcode.success.BarcodeScanSuccessFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BarcodeScanModule_BindBarcodeScanFinishedDialogFragment.BarcodeScanSuccessFragmentSubcomponent.class
)
public abstract class BarcodeScanModule_BindBarcodeScanFinishedDialogFragment {
  private BarcodeScanModule_BindBarcodeScanFinishedDialogFragment() {
  }

  /**
   * The map key is BarcodeScanSuccessFragment, the same type the subcomponent injects, so the
   * lookup and the injected class line up.
   */
  @Binds
  @IntoMap
  @ClassKey(BarcodeScanSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BarcodeScanSuccessFragmentSubcomponent.Factory builder);

  @DaggerScope(BarcodeScanSuccessFragment.class)
  @Subcomponent
  public interface BarcodeScanSuccessFragmentSubcomponent extends AndroidInjector<BarcodeScanSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BarcodeScanSuccessFragment> {
    }
  }
}
