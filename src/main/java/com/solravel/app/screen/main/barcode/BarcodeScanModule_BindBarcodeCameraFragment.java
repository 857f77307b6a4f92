/*
 * Wires BarcodeCameraFragment into dagger.android injection. The module declares a subcomponent
 * for that fragment. It binds the subcomponent's factory into a map keyed by
 * BarcodeCameraFragment.class. An injector looking up that class finds this factory and builds a
 * subcomponent scoped with DaggerScope for the fragment, which then injects it.
 */
package com.solravel.app.screen.main.barcode;

import com.solravel.app.screen.main.barcode.camera.BarcodeCameraFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BarcodeScanModule_BindBarcodeCameraFragment.BarcodeCameraFragmentSubcomponent.class
)
public abstract class BarcodeScanModule_BindBarcodeCameraFragment {
  /**
   * Private constructor prevents instantiation, since Dagger reads only the abstract binding.
   */
  private BarcodeScanModule_BindBarcodeCameraFragment() {
  }

  /**
   * Exposes the fragment-specific factory under the general AndroidInjector.Factory type so it can
   * sit in the shared class-keyed map.
   */
  @Binds
  @IntoMap
  @ClassKey(BarcodeCameraFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BarcodeCameraFragmentSubcomponent.Factory builder);

  @DaggerScope(BarcodeCameraFragment.class)
  @Subcomponent
  public interface BarcodeCameraFragmentSubcomponent extends AndroidInjector<BarcodeCameraFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BarcodeCameraFragment> {
    }
  }
}
