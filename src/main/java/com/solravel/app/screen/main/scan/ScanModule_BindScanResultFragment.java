/*
 * Registers ScanResultFragment with dagger.android by binding its subcomponent Factory into the
 * injector-factory map under ScanResultFragment.class. Injecting that fragment creates a
 * ScanResultFragmentSubcomponent built from ScanResultModule and scoped to the fragment.
 */
package com.solravel.app.screen.main.scan;

import com.solravel.app.screen.main.scan.result.ScanResultFragment;
import com.solravel.app.screen.main.scan.result.ScanResultModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ScanModule_BindScanResultFragment.ScanResultFragmentSubcomponent.class
)
public abstract class ScanModule_BindScanResultFragment {
  private ScanModule_BindScanResultFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ScanResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScanResultFragmentSubcomponent.Factory builder);

  /**
   * ScanResultModule supplies bindings specific to this screen, and the DaggerScope annotation
   * keeps scoped ones alive only as long as this subcomponent.
   */
  @Subcomponent(
      modules = ScanResultModule.class
  )
  @DaggerScope(ScanResultFragment.class)
  public interface ScanResultFragmentSubcomponent extends 
      AndroidInjector<ScanResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanResultFragment> {
    }
  }
}
