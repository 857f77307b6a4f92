/*
 * Declares a subcomponent that injects ProductDetailsFragment from ProductDetailsModule and binds
 * its factory into the map of AndroidInjector factories keyed by ProductDetailsFragment.class.
 * Injecting that fragment through a dispatching injector finds this factory, calls create with the
 * fragment instance and injects the fragment from the resulting subcomponent.
 */
package com.solravel.app.screen.main.pager;

import com.solravel.app.screen.main.details.ProductDetailsFragment;
import com.solravel.app.screen.main.details.ProductDetailsModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainPagerModule_BindProductDetailsFragment.ProductDetailsFragmentSubcomponent.class
)
public abstract class MainPagerModule_BindProductDetailsFragment {
  private MainPagerModule_BindProductDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProductDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductDetailsFragmentSubcomponent.Factory builder);

  /**
   * Besides ProductDetailsModule, the subcomponent can use bindings from the component that
   * installs this module, and it holds DaggerScope(ProductDetailsFragment.class) bindings once per
   * fragment.
   */
  @DaggerScope(ProductDetailsFragment.class)
  @Subcomponent(modules = ProductDetailsModule.class)
  public interface ProductDetailsFragmentSubcomponent extends AndroidInjector<ProductDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDetailsFragment> {}
  }
}
