/*
 * Declares a subcomponent that injects PromosFragment with the bindings of PromosModule and binds
 * its factory into the map of AndroidInjector factories keyed by PromosFragment.class. A
 * dispatching injector picks this factory by the fragment's class and creates a new subcomponent
 * for each PromosFragment it injects.
 */
package com.solravel.app.screen.main.pager;

import com.solravel.app.screen.main.promos.PromosFragment;
import com.solravel.app.screen.main.promos.PromosModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainPagerModule_BindPromosFragment.PromosFragmentSubcomponent.class
)
public abstract class MainPagerModule_BindPromosFragment {
  private MainPagerModule_BindPromosFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PromosFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PromosFragmentSubcomponent.Factory builder);

  /**
   * Bindings scoped with DaggerScope(PromosFragment.class) live as long as one subcomponent, which
   * means one per injected fragment.
   */
  @DaggerScope(PromosFragment.class)
  @Subcomponent(modules = PromosModule.class)
  public interface PromosFragmentSubcomponent extends AndroidInjector<PromosFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromosFragment> {}
  }
}
