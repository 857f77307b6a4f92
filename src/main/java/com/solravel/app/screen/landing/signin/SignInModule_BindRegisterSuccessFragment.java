/*
 * Places the factory of a RegisterSuccessFragment subcomponent into the map of Android injector
 * factories under the RegisterSuccessFragment class key, so a dispatching injector that receives
 * such a fragment can build the subcomponent and inject it.
 */
package com.solravel.app.screen.landing.signin;

import com.solravel.app.screen.landing.register.RegisterSuccessFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SignInModule_BindRegisterSuccessFragment.RegisterSuccessFragmentSubcomponent.class
)
public abstract class SignInModule_BindRegisterSuccessFragment {
  /**
   * Never instantiated; the class exists only for its abstract bindings.
   */
  private SignInModule_BindRegisterSuccessFragment() {
  }

  @ClassKey(RegisterSuccessFragment.class)
  @IntoMap
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterSuccessFragmentSubcomponent.Factory builder);

  /**
   * Scope keyed to RegisterSuccessFragment, so scoped bindings are kept for one subcomponent's
   * lifetime.
   */
  @DaggerScope(RegisterSuccessFragment.class)
  @Subcomponent
  public interface RegisterSuccessFragmentSubcomponent extends AndroidInjector<RegisterSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterSuccessFragment> {}
  }
}
