package com.solravel.app.screen;

import com.solravel.app.screen.main.barcode.BarcodeScanFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module maps the {@link BarcodeScanFragment} to its corresponding sub component.
 *
 * <p>It also tells this to dagger using the @ClassKey(BarcodeScanFragment::class) annotation,
 * which does a mapping that allows us to retrieve the factory using the class only.
 */
@Module(subcomponents = MainActivityModule_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent.class)
public abstract class MainActivityModule_BindBarcodeScanFragment {

  private MainActivityModule_BindBarcodeScanFragment() {}

  /**
   * Keys in the map are the fragment classes and values are their AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(BarcodeScanFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BarcodeScanFragmentSubcomponent.Factory builder);

  /**
   * A subcomponent for {@link BarcodeScanFragment}.
   *
   * <p>This will allow us to have dependencies injected into {@link BarcodeScanFragment}.
   */
  @Subcomponent(modules = BarcodeScanModule.class)
  @DaggerScope(BarcodeScanFragment.class)
  public interface BarcodeScanFragmentSubcomponent extends AndroidInjector<BarcodeScanFragment> {

    /**
     * The framework (Dagger android) will look for the Factory that creates instances of
     * {@code AndroidInjector<BarcodeScanFragment>}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BarcodeScanFragment> {
    }
  }

}
