package com.solravel.app.screen;

import com.solravel.app.screen.main.tutorial.MyListTutorialDialogFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module maps the {@link MyListTutorialDialogFragment} to its corresponding sub component.
 *
 * <p>It also tells this to dagger using the @ClassKey(MyListTutorialDialogFragment::class)
 * annotation, which does a mapping that allows us to retrieve the factory using the class only.
 */
@Module(subcomponents = MainActivityModule_BindMyListTutorialDialogFragment.MyListTutorialDialogFragmentSubcomponent.class)
public abstract class MainActivityModule_BindMyListTutorialDialogFragment {

  private MainActivityModule_BindMyListTutorialDialogFragment() {}

  /**
   * Keys in the map are the fragment classes and values are their AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MyListTutorialDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyListTutorialDialogFragmentSubcomponent.Factory builder);

  /**
   * A subcomponent for {@link MyListTutorialDialogFragment}.
   *
   * <p>This will allow us to have dependencies injected into {@link MyListTutorialDialogFragment}.
   */
  @Subcomponent
  @DaggerScope(MyListTutorialDialogFragment.class)
  public interface MyListTutorialDialogFragmentSubcomponent extends AndroidInjector<MyListTutorialDialogFragment> {

    /**
     * The framework (Dagger android) will look for the Factory that creates instances of
     * {@code AndroidInjector<MyListTutorialDialogFragment>}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyListTutorialDialogFragment> {
    }
  }

}
