/*
 * Contributes a ResetFragment subcomponent factory to the map of Android injector factories under
 * the ResetFragment class key, so a dispatching injector can build the subcomponent that injects
 * that fragment.
 */
package com.solravel.app.screen.landing.signin;

import com.solravel.app.screen.landing.reset.ResetFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SignInModule_BindResetFragment.ResetFragmentSubcomponent.class
)
public abstract class SignInModule_BindResetFragment {
  /**
   * Not instantiable; the module has only abstract bindings.
   */
  private SignInModule_BindResetFragment() {
  }

  @ClassKey(ResetFragment.class)
  @IntoMap
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings here exist once per ResetFragment subcomponent.
   */
  @DaggerScope(ResetFragment.class)
  @Subcomponent
  public interface ResetFragmentSubcomponent extends AndroidInjector<ResetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetFragment> {}
  }
}
