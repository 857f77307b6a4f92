/*
 * Registers a subcomponent that injects EmailLoginFragment, adding its factory to the map of
 * Android injector factories under the EmailLoginFragment class key so a dispatching injector can
 * find it by the fragment's class.
 */
package com.solravel.app.screen.landing.signin;

import com.solravel.app.screen.landing.login.EmailLoginFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SignInModule_BindEmailLoginFragment.EmailLoginFragmentSubcomponent.class
)
public abstract class SignInModule_BindEmailLoginFragment {
  /**
   * Private constructor: the class only carries abstract binding declarations and is never
   * instantiated.
   */
  private SignInModule_BindEmailLoginFragment() {
  }

  @ClassKey(EmailLoginFragment.class)
  @IntoMap
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmailLoginFragmentSubcomponent.Factory builder);

  /**
   * Objects scoped with this annotation live as long as one EmailLoginFragment injection.
   */
  @DaggerScope(EmailLoginFragment.class)
  @Subcomponent
  public interface EmailLoginFragmentSubcomponent extends AndroidInjector<EmailLoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailLoginFragment> {}
  }
}
