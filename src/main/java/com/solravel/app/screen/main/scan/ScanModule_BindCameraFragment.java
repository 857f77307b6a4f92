/*
 * Registers CameraFragment with dagger.android: the abstract binding puts the subcomponent's
 * Factory into the map of AndroidInjector factories keyed by CameraFragment.class. Injecting a
 * CameraFragment then creates a CameraFragmentSubcomponent that draws on CameraFragmentModule and
 * lives in the DaggerScope tied to that fragment.
 */
package com.solravel.app.screen.main.scan;

import com.solravel.app.screen.main.scan.camera.CameraFragment;
import com.solravel.app.screen.main.scan.camera.CameraFragmentModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ScanModule_BindCameraFragment.CameraFragmentSubcomponent.class
)
public abstract class ScanModule_BindCameraFragment {
  /**
   * The private constructor and abstract class mean the module cannot be instantiated; Dagger only
   * reads its annotations.
   */
  private ScanModule_BindCameraFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CameraFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CameraFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = CameraFragmentModule.class
  )
  @DaggerScope(CameraFragment.class)
  public interface CameraFragmentSubcomponent extends 
      AndroidInjector<CameraFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CameraFragment> {
    }
  }
}
