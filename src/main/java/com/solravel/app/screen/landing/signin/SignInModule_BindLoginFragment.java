/*
 * Declares a subcomponent for LoginFragment and puts its factory into the map of Android injector
 * factories, keyed by the LoginFragment class, so a dispatching injector can pick it for that
 * fragment.
 */
package com.solravel.app.screen.landing.signin;

import com.solravel.app.screen.landing.login.LoginFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SignInModule_BindLoginFragment.LoginFragmentSubcomponent.class
)
public abstract class SignInModule_BindLoginFragment {
  /**
   * Cannot be instantiated; the module consists only of abstract bindings.
   */
  private SignInModule_BindLoginFragment() {
  }

  @ClassKey(LoginFragment.class)
  @IntoMap
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Factory builder);

  /**
   * Bindings under this scope are shared within a single LoginFragment's subcomponent.
   */
  @DaggerScope(LoginFragment.class)
  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
