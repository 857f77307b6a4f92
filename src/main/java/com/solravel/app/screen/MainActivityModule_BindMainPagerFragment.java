package com.solravel.app.screen;

import com.solravel.app.screen.main.pager.MainPagerFragment;
import com.solravel.app.screen.main.pager.MainPagerModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module maps the {@link MainPagerFragment} to its corresponding sub component.
 *
 * <p>It also tells this to dagger using the @ClassKey(MainPagerFragment::class) annotation,
 * which does a mapping that allows us to retrieve the factory using the class only.
 */
@Module(subcomponents = MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent.class)
public abstract class MainActivityModule_BindMainPagerFragment {

  private MainActivityModule_BindMainPagerFragment() {}

  /**
   * Keys in the map are the fragment classes and values are their AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MainPagerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainPagerFragmentSubcomponent.Factory builder);

  /**
   * A subcomponent for {@link MainPagerFragment}.
   *
   * <p>This will allow us to have dependencies injected into {@link MainPagerFragment}.
   */
  @Subcomponent(modules = MainPagerModule.class)
  @DaggerScope(MainPagerFragment.class)
  public interface MainPagerFragmentSubcomponent extends AndroidInjector<MainPagerFragment> {

    /**
     * The framework (Dagger android) will look for the Factory that creates instances of
     * {@code AndroidInjector<MainPagerFragment>}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainPagerFragment> {
    }
  }

}
