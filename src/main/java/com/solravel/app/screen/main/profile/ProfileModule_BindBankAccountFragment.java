/*
 * Registers BankAccountFragment with dagger.android. A subcomponent that includes
 * BankAccountModule is declared here, and its factory is placed in the injector-factory map under
 * the fragment's class, so each fragment injection creates a subcomponent from that factory and
 * injects the fragment.
 */
package com.solravel.app.screen.main.profile;

import com.solravel.app.screen.main.profile.user.bank.current.BankAccountFragment;
import com.solravel.app.screen.main.profile.user.bank.current.BankAccountModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileModule_BindBankAccountFragment.BankAccountFragmentSubcomponent.class)
public abstract class ProfileModule_BindBankAccountFragment {
  private ProfileModule_BindBankAccountFragment() {}

  @Binds
  @ClassKey(BankAccountFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BankAccountFragmentSubcomponent.Factory builder);

  /**
   * BankAccountModule's bindings exist only inside this subcomponent, so they are reachable solely
   * while injecting this fragment.
   */
  @DaggerScope(BankAccountFragment.class)
  @Subcomponent(
      modules = BankAccountModule.class
  )
  public interface BankAccountFragmentSubcomponent extends AndroidInjector<BankAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BankAccountFragment> {}
  }
}
