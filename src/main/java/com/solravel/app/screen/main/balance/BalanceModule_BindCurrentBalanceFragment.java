/*
 * Hooks CurrentBalanceFragment into dagger-android. It declares a subcomponent that installs
 * CurrentBalanceModule and binds the subcomponent's factory into the class-keyed injector map. The
 * module's companion provider methods, which build CashOutApi and BalanceApi from Retrofit, become
 * available to this subcomponent.
 */
package com.solravel.app.screen.main.balance;

import com.solravel.app.screen.main.balance.current.CurrentBalanceFragment;
import com.solravel.app.screen.main.balance.current.CurrentBalanceModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BalanceModule_BindCurrentBalanceFragment.CurrentBalanceFragmentSubcomponent.class
)
public abstract class BalanceModule_BindCurrentBalanceFragment {
  private BalanceModule_BindCurrentBalanceFragment() {}

  /**
   * The map key is the fragment class, so the lookup succeeds only for a CurrentBalanceFragment
   * instance and not for other fragment types.
   */
  @Binds
  @IntoMap
  @ClassKey(CurrentBalanceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CurrentBalanceFragmentSubcomponent.Factory builder);

  @DaggerScope(CurrentBalanceFragment.class)
  @Subcomponent(
      modules = CurrentBalanceModule.class
  )
  public interface CurrentBalanceFragmentSubcomponent extends AndroidInjector<CurrentBalanceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CurrentBalanceFragment> {}
  }
}
