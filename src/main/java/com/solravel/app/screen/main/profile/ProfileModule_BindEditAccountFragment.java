/*
 * Connects EditBankAccountFragment to dagger.android injection. A subcomponent with
 * EditBankAccountModule is declared for it, and the subcomponent's factory is entered into the
 * injector-factory map under the fragment's class so that injection can locate it.
 */
package com.solravel.app.screen.main.profile;

import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountFragment;
import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent.class)
public abstract class ProfileModule_BindEditAccountFragment {
  private ProfileModule_BindEditAccountFragment() {}

  /**
   * Only one entry per class key may exist in the map, so binding the same fragment class
   * elsewhere would be rejected by Dagger.
   */
  @Binds
  @ClassKey(EditBankAccountFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditBankAccountFragmentSubcomponent.Factory builder);

  @DaggerScope(EditBankAccountFragment.class)
  @Subcomponent(
      modules = EditBankAccountModule.class
  )
  public interface EditBankAccountFragmentSubcomponent extends AndroidInjector<EditBankAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditBankAccountFragment> {}
  }
}
