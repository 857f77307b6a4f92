package com.solravel.app.screen;

import com.solravel.app.screen.main.tutorial.PromosTutorialDialogFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module maps the {@link PromosTutorialDialogFragment} to its corresponding sub component.
 *
 * <p>It also tells this to dagger using the @ClassKey(PromosTutorialDialogFragment::class)
 * annotation, which does a mapping that allows us to retrieve the factory using the class only.
 */
@Module(subcomponents = MainActivityModule_BindPromosTutorialDialogFragment.PromosTutorialDialogFragmentSubcomponent.class)
public abstract class MainActivityModule_BindPromosTutorialDialogFragment {

  private MainActivityModule_BindPromosTutorialDialogFragment() {}

  /**
   * Keys in the map are the fragment classes and values are their AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PromosTutorialDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PromosTutorialDialogFragmentSubcomponent.Factory builder);

  /**
   * A subcomponent for {@link PromosTutorialDialogFragment}.
   *
   * <p>This will allow us to have dependencies injected into {@link PromosTutorialDialogFragment}.
   */
  @Subcomponent
  @DaggerScope(PromosTutorialDialogFragment.class)
  public interface PromosTutorialDialogFragmentSubcomponent extends AndroidInjector<PromosTutorialDialogFragment> {

    /**
     * The framework (Dagger android) will look for the Factory that creates instances of
     * {@code AndroidInjector<PromosTutorialDialogFragment>}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromosTutorialDialogFragment> {
    }
  }

}
