package com.solravel.app.screen;

import com.solravel.app.screen.main.scan.ScanFragment;
import com.solravel.app.screen.main.scan.ScanModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module maps the {@link ScanFragment} to its corresponding sub component.
 *
 * <p>It also tells this to dagger using the @ClassKey(ScanFragment::class) annotation,
 * which does a mapping that allows us to retrieve the factory using the class only.
 */
@Module(subcomponents = MainActivityModule_BindScanFragment.ScanFragmentSubcomponent.class)
public abstract class MainActivityModule_BindScanFragment {

  private MainActivityModule_BindScanFragment() {}

  /**
   * Keys in the map are the fragment classes and values are their AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ScanFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScanFragmentSubcomponent.Factory builder);

  /**
   * A subcomponent for {@link ScanFragment}.
   *
   * <p>This will allow us to have dependencies injected into {@link ScanFragment}.
   */
  @Subcomponent(modules = ScanModule.class)
  @DaggerScope(ScanFragment.class)
  public interface ScanFragmentSubcomponent extends AndroidInjector<ScanFragment> {

    /**
     * The framework (Dagger android) will look for the Factory that creates instances of
     * {@code AndroidInjector<ScanFragment>}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanFragment> {
    }
  }

}
