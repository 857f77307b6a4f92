package com.solravel.app.screen;

import com.solravel.app.screen.main.details.image.ImageDialogFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module maps the {@link ImageDialogFragment} to its corresponding sub component.
 *
 * <p>It also tells this to dagger using the @ClassKey(ImageDialogFragment::class) annotation,
 * which does a mapping that allows us to retrieve the factory using the class only.
 */
@Module(subcomponents = MainActivityModule_BindImageDialogFragment.ImageDialogFragmentSubcomponent.class)
public abstract class MainActivityModule_BindImageDialogFragment {

  private MainActivityModule_BindImageDialogFragment() {}

  /**
   * Keys in the map are the fragment classes and values are their AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ImageDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImageDialogFragmentSubcomponent.Factory builder);

  /**
   * A subcomponent for {@link ImageDialogFragment}.
   *
   * <p>This will allow us to have dependencies injected into {@link ImageDialogFragment}.
   */
  @Subcomponent
  @DaggerScope(ImageDialogFragment.class)
  public interface ImageDialogFragmentSubcomponent extends AndroidInjector<ImageDialogFragment> {

    /**
     * The framework (Dagger android) will look for the Factory that creates instances of
     * {@code AndroidInjector<ImageDialogFragment>}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImageDialogFragment> {
    }
  }
}
