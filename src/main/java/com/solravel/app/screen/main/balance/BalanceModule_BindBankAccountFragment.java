/*
 * Lets dagger-android inject BankAccountFragment. A subcomponent that includes BankAccountModule
 * is declared here. Its factory is placed in the injector map under the fragment's class key, so
 * the dispatching injector can find it.
 */
package com.solravel.app.screen.main.balance;

import com.solravel.app.screen.main.profile.user.bank.current.BankAccountFragment;
import com.solravel.app.screen.main.profile.user.bank.current.BankAccountModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BalanceModule_BindBankAccountFragment.BankAccountFragmentSubcomponent.class
)
public abstract class BalanceModule_BindBankAccountFragment {
  private BalanceModule_BindBankAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BankAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BankAccountFragmentSubcomponent.Factory builder);

  @DaggerScope(BankAccountFragment.class)
  @Subcomponent(
      modules = BankAccountModule.class
  )
  public interface BankAccountFragmentSubcomponent extends AndroidInjector<BankAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BankAccountFragment> {}
  }
}
