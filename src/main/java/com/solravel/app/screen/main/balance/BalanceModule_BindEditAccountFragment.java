/*
 * Connects EditBankAccountFragment to dagger-android. The subcomponent declared below installs
 * EditBankAccountModule, and its factory is bound into the injector map under
 * EditBankAccountFragment.class. Injecting that fragment therefore creates this subcomponent,
 * which resolves the fragment's dependencies.
 */
package com.solravel.app.screen.main.balance;

import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountFragment;
import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BalanceModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent.class
)
public abstract class BalanceModule_BindEditAccountFragment {
  private BalanceModule_BindEditAccountFragment() {}

  /**
   * Binds the subcomponent's factory as a generic AndroidInjector.Factory, so the dispatching
   * injector can hold it alongside factories for other classes in one map.
   */
  @Binds
  @IntoMap
  @ClassKey(EditBankAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditBankAccountFragmentSubcomponent.Factory builder);

  @DaggerScope(EditBankAccountFragment.class)
  @Subcomponent(
      modules = EditBankAccountModule.class
  )
  public interface EditBankAccountFragmentSubcomponent extends AndroidInjector<EditBankAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditBankAccountFragment> {}
  }
}
