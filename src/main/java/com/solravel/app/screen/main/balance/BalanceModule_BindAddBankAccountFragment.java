/*
 * Registers AddBankAccountFragment with dagger-android. The module declares a subcomponent for the
 * fragment and binds that subcomponent's factory into a map keyed by the fragment class. When the
 * fragment is injected, the dispatching injector looks up this key, creates the subcomponent and
 * injects the fragment through it.
 */
package com.solravel.app.screen.main.balance;

import com.solravel.app.screen.main.balance.bank.AddBankAccountFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BalanceModule_BindAddBankAccountFragment.AddBankAccountFragmentSubcomponent.class
)
public abstract class BalanceModule_BindAddBankAccountFragment {
  /**
   * Private constructor: the class only carries abstract binding declarations and is never
   * instantiated.
   */
  private BalanceModule_BindAddBankAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddBankAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddBankAccountFragmentSubcomponent.Factory builder);

  @DaggerScope(AddBankAccountFragment.class)
  @Subcomponent
  public interface AddBankAccountFragmentSubcomponent extends AndroidInjector<AddBankAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddBankAccountFragment> {}
  }
}
