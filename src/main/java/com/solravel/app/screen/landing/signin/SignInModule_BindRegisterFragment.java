/*
 * Adds the factory of a subcomponent that injects RegisterFragment to the map of Android injector
 * factories, keyed by the RegisterFragment class, so a dispatching injector can look it up by the
 * fragment's runtime class.
 */
package com.solravel.app.screen.landing.signin;

import com.solravel.app.screen.landing.register.RegisterFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SignInModule_BindRegisterFragment.RegisterFragmentSubcomponent.class
)
public abstract class SignInModule_BindRegisterFragment {
  /**
   * Private constructor; only abstract binding declarations live here.
   */
  private SignInModule_BindRegisterFragment() {
  }

  @ClassKey(RegisterFragment.class)
  @IntoMap
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterFragmentSubcomponent.Factory builder);

  /**
   * Per-fragment scope: scoped objects are shared only inside one RegisterFragment subcomponent.
   */
  @DaggerScope(RegisterFragment.class)
  @Subcomponent
  public interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterFragment> {}
  }
}
