/*
 * Binds the factory of a subcomponent that injects ResetSuccessFragment into the map of Android
 * injector factories, keyed by the ResetSuccessFragment class, so a dispatching injector can
 * select it when that fragment asks to be injected.
 */
package com.solravel.app.screen.landing.signin;

import com.solravel.app.screen.landing.reset.ResetSuccessFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SignInModule_BindResetSuccessFragment.ResetSuccessFragmentSubcomponent.class
)
public abstract class SignInModule_BindResetSuccessFragment {
  /**
   * Private constructor: the class only holds abstract binding declarations.
   */
  private SignInModule_BindResetSuccessFragment() {
  }

  @ClassKey(ResetSuccessFragment.class)
  @IntoMap
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetSuccessFragmentSubcomponent.Factory builder);

  /**
   * Per-fragment scope, so scoped bindings are shared within one ResetSuccessFragment
   * subcomponent.
   */
  @DaggerScope(ResetSuccessFragment.class)
  @Subcomponent
  public interface ResetSuccessFragmentSubcomponent extends AndroidInjector<ResetSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetSuccessFragment> {}
  }
}
