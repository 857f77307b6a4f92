/*
 * Makes ChangePasswordFragment injectable through dagger.android. The fragment gets a subcomponent
 * built with ChangePasswordModule, and that subcomponent's factory is put into the map keyed by
 * the fragment class, where the injection dispatcher finds it.
 */
package com.solravel.app.screen.main.profile;

import com.solravel.app.screen.main.profile.user.password.ChangePasswordFragment;
import com.solravel.app.screen.main.profile.user.password.ChangePasswordModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.class)
public abstract class ProfileModule_BindChangePasswordFragment {
  private ProfileModule_BindChangePasswordFragment() {}

  @Binds
  @ClassKey(ChangePasswordFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePasswordFragmentSubcomponent.Factory builder);

  @DaggerScope(ChangePasswordFragment.class)
  @Subcomponent(
      modules = ChangePasswordModule.class
  )
  public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {}
  }
}
