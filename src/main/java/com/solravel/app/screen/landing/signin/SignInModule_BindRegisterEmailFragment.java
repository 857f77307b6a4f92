/*
 * Binds the factory of a RegisterEmailFragment subcomponent into the map of Android injector
 * factories under the RegisterEmailFragment class key, letting a dispatching injector create that
 * subcomponent when such a fragment asks to be injected.
 */
package com.solravel.app.screen.landing.signin;

import com.solravel.app.screen.landing.register.RegisterEmailFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SignInModule_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent.class
)
public abstract class SignInModule_BindRegisterEmailFragment {
  /**
   * Private so the module is never instantiated; it holds only abstract bindings.
   */
  private SignInModule_BindRegisterEmailFragment() {
  }

  @ClassKey(RegisterEmailFragment.class)
  @IntoMap
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterEmailFragmentSubcomponent.Factory builder);

  /**
   * Scope tied to RegisterEmailFragment; scoped bindings live once per subcomponent instance.
   */
  @DaggerScope(RegisterEmailFragment.class)
  @Subcomponent
  public interface RegisterEmailFragmentSubcomponent extends AndroidInjector<RegisterEmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterEmailFragment> {}
  }
}
