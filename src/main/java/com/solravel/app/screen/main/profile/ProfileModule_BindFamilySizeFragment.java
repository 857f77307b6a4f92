/*
 * Registers FamilySizeDialogFragment for dagger.android injection. The module declares a
 * subcomponent with no modules of its own and binds its factory under the fragment's class, so the
 * fragment is injected only from bindings that the enclosing component already provides.
 */
package com.solravel.app.screen.main.profile;

import com.solravel.app.screen.main.profile.user.personal.family.FamilySizeDialogFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileModule_BindFamilySizeFragment.FamilySizeDialogFragmentSubcomponent.class)
public abstract class ProfileModule_BindFamilySizeFragment {
  /**
   * The private constructor blocks instantiation; Dagger uses the abstract module only through its
   * annotations.
   */
  private ProfileModule_BindFamilySizeFragment() {}

  @Binds
  @ClassKey(FamilySizeDialogFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FamilySizeDialogFragmentSubcomponent.Factory builder);

  @DaggerScope(FamilySizeDialogFragment.class)
  @Subcomponent
  public interface FamilySizeDialogFragmentSubcomponent extends AndroidInjector<FamilySizeDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FamilySizeDialogFragment> {}
  }
}
