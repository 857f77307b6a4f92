package com.solravel.app.screen;

import com.solravel.app.screen.landing.tutorial.TutorialFragment;
import com.solravel.app.screen.landing.tutorial.TutorialModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module maps the {@link TutorialFragment} to its corresponding sub component.
 *
 * <p>It also tells this to dagger using the @ClassKey(TutorialFragment::class) annotation,
 * which does a mapping that allows us to retrieve the factory using the class only.
 */
@Module(subcomponents = MainActivityModule_BindTutorialFragment.TutorialFragmentSubcomponent.class)
public abstract class MainActivityModule_BindTutorialFragment {

  private MainActivityModule_BindTutorialFragment() {}

  /**
   * Keys in the map are the fragment classes and values are their AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(TutorialFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TutorialFragmentSubcomponent.Factory builder);

  /**
   * A subcomponent for {@link TutorialFragment}.
   *
   * <p>This will allow us to have dependencies injected into {@link TutorialFragment}.
   */
  @Subcomponent(modules = TutorialModule.class)
  @DaggerScope(TutorialFragment.class)
  public interface TutorialFragmentSubcomponent extends AndroidInjector<TutorialFragment> {

    /**
     * The framework (Dagger android) will look for the Factory that creates instances of
     * {@code AndroidInjector<TutorialFragment>}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TutorialFragment> {
    }
  }

}
