/*
 * Registers the factory of a subcomponent that injects RegisterWithReferralFragment in the map of
 * Android injector factories, keyed by that fragment's class, so a dispatching injector can
 * resolve the correct factory when such a fragment is injected.
 */
package com.solravel.app.screen.landing.signin;

import com.solravel.app.screen.landing.register.referral.RegisterWithReferralFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SignInModule_BindRegisterWithReferralFragment.RegisterWithReferralFragmentSubcomponent.class
)
public abstract class SignInModule_BindRegisterWithReferralFragment {
  /**
   * Private constructor keeps the module from being instantiated; it has only abstract bindings.
   */
  private SignInModule_BindRegisterWithReferralFragment() {
  }

  @ClassKey(RegisterWithReferralFragment.class)
  @IntoMap
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterWithReferralFragmentSubcomponent.Factory builder);

  /**
   * Scope tied to RegisterWithReferralFragment; objects under it are shared within one
   * subcomponent instance only.
   */
  @DaggerScope(RegisterWithReferralFragment.class)
  @Subcomponent
  public interface RegisterWithReferralFragmentSubcomponent extends AndroidInjector<RegisterWithReferralFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterWithReferralFragment> {}
  }
}
