package com.solravel.app.screen;

import com.solravel.app.screen.main.promos.register.RegisterPopUpFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module maps the {@link RegisterPopUpFragment} to its corresponding sub component.
 *
 * <p>It also tells this to dagger using the @ClassKey(RegisterPopUpFragment::class) annotation,
 * which does a mapping that allows us to retrieve the factory using the class only.
 */
@Module(subcomponents = MainActivityModule_BindRegisterPopUpFragment.RegisterPopUpFragmentSubcomponent.class)
public abstract class MainActivityModule_BindRegisterPopUpFragment {

  private MainActivityModule_BindRegisterPopUpFragment() {}

  /**
   * Keys in the map are the fragment classes and values are their AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterPopUpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterPopUpFragmentSubcomponent.Factory builder);

  /**
   * A subcomponent for {@link RegisterPopUpFragment}.
   *
   * <p>This will allow us to have dependencies injected into {@link RegisterPopUpFragment}.
   */
  @Subcomponent
  @DaggerScope(RegisterPopUpFragment.class)
  public interface RegisterPopUpFragmentSubcomponent extends AndroidInjector<RegisterPopUpFragment> {

    /**
     * The framework (Dagger android) will look for the Factory that creates instances of
     * {@code AndroidInjector<RegisterPopUpFragment>}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterPopUpFragment> {
    }
  }

}
