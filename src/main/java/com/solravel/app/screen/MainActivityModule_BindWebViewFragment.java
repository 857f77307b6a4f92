package com.solravel.app.screen;

import com.solravel.app.utils.DaggerScope;
import com.solravel.app.utils.fragment.WebViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module maps the {@link WebViewFragment} to its corresponding sub component.
 *
 * <p>It also tells this to dagger using the @ClassKey(WebViewFragment::class) annotation,
 * which does a mapping that allows us to retrieve the factory using the class only.
 */
@Module(subcomponents = MainActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.class)
public abstract class MainActivityModule_BindWebViewFragment {

  private MainActivityModule_BindWebViewFragment() {}

  /**
   * Keys in the map are the fragment classes and values are their AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(WebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewFragmentSubcomponent.Factory builder);

  /**
   * A subcomponent for {@link WebViewFragment}.
   *
   * <p>This will allow us to have dependencies injected into {@link WebViewFragment}.
   */
  @Subcomponent
  @DaggerScope(WebViewFragment.class)
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {

    /**
     * The framework (Dagger android) will look for the Factory that creates instances of
     * {@code AndroidInjector<WebViewFragment>}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewFragment> {
    }
  }

}
