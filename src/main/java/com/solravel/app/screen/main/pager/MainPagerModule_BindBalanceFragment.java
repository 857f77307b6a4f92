/*
 * Registers a subcomponent that injects BalanceFragment with the bindings from BalanceModule, and
 * binds its factory into the map of AndroidInjector factories under BalanceFragment.class. When a
 * BalanceFragment is injected, the dispatching injector looks up this factory by the fragment's
 * class, creates a subcomponent for that instance and injects it.
 */
package com.solravel.app.screen.main.pager;

import com.solravel.app.screen.main.balance.BalanceFragment;
import com.solravel.app.screen.main.balance.BalanceModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainPagerModule_BindBalanceFragment.BalanceFragmentSubcomponent.class
)
public abstract class MainPagerModule_BindBalanceFragment {
  private MainPagerModule_BindBalanceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BalanceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BalanceFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked DaggerScope(BalanceFragment.class) are kept once per subcomponent, so each
   * injected fragment gets its own copies.
   */
  @DaggerScope(BalanceFragment.class)
  @Subcomponent(modules = BalanceModule.class)
  public interface BalanceFragmentSubcomponent extends AndroidInjector<BalanceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BalanceFragment> {}
  }
}
