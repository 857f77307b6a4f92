/*
 * Registers ScanSuccessFragment with dagger.android by binding its subcomponent Factory into the
 * injector-factory map under ScanSuccessFragment.class. Injecting that fragment creates a
 * ScanSuccessFragmentSubcomponent built from ScanSuccessModule and scoped to the fragment.
 */
package com.solravel.app.screen.main.scan;

import com.solravel.app.screen.main.scan.success.ScanSuccessFragment;
import com.solravel.app.screen.main.scan.success.ScanSuccessModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ScanModule_BindScanSuccessFragment.ScanSuccessFragmentSubcomponent.class
)
public abstract class ScanModule_BindScanSuccessFragment {
  private ScanModule_BindScanSuccessFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ScanSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScanSuccessFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ScanSuccessModule.class
  )
  @DaggerScope(ScanSuccessFragment.class)
  public interface ScanSuccessFragmentSubcomponent extends 
      AndroidInjector<ScanSuccessFragment> {
    /**
     * dagger.android calls create on this Factory with the fragment instance, then calls inject on
     * the resulting subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanSuccessFragment> {
    }
  }
}
