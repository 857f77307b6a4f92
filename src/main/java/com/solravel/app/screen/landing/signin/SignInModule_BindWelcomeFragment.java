/*
 * Adds the factory of a WelcomeFragment subcomponent to the map of Android injector factories
 * under the WelcomeFragment class key, letting a dispatching injector create it for that fragment.
 */
package com.solravel.app.screen.landing.signin;

import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SignInModule_BindWelcomeFragment.WelcomeFragmentSubcomponent.class
)
public abstract class SignInModule_BindWelcomeFragment {
  /**
   * Cannot be instantiated; only abstract bindings are declared.
   */
  private SignInModule_BindWelcomeFragment() {
  }

  @ClassKey(WelcomeFragment.class)
  @IntoMap
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelcomeFragmentSubcomponent.Factory builder);

  /**
   * Scope keyed to WelcomeFragment; scoped objects live for one subcomponent.
   */
  @DaggerScope(WelcomeFragment.class)
  @Subcomponent
  public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeFragment> {}
  }
}
