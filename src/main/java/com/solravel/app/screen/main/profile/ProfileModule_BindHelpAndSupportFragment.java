/*
 * Brings HelpAndSupportFragment into dagger.android. The fragment gets a subcomponent that
 * includes HelpAndSupportModule, and the subcomponent's factory is bound into the class-keyed
 * injector map, so the dispatcher creates one subcomponent per injection.
 */
package com.solravel.app.screen.main.profile;

import com.solravel.app.screen.main.profile.help.HelpAndSupportFragment;
import com.solravel.app.screen.main.profile.help.HelpAndSupportModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileModule_BindHelpAndSupportFragment.HelpAndSupportFragmentSubcomponent.class)
public abstract class ProfileModule_BindHelpAndSupportFragment {
  private ProfileModule_BindHelpAndSupportFragment() {}

  @Binds
  @ClassKey(HelpAndSupportFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HelpAndSupportFragmentSubcomponent.Factory builder);

  @DaggerScope(HelpAndSupportFragment.class)
  @Subcomponent(
      modules = HelpAndSupportModule.class
  )
  public interface HelpAndSupportFragmentSubcomponent extends AndroidInjector<HelpAndSupportFragment> {
    /**
     * Extending AndroidInjector.Factory lets dagger.android call create with the fragment
     * instance, which yields the injector for that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelpAndSupportFragment> {}
  }
}
