/*
 * Wires PersonalInformationFragment into dagger.android. A subcomponent carrying
 * PersonalInformationModule is declared for it, and that subcomponent's factory is placed in the
 * injector-factory map under the fragment class, so injection of the fragment goes through this
 * subcomponent.
 */
package com.solravel.app.screen.main.profile;

import com.solravel.app.screen.main.profile.user.personal.PersonalInformationFragment;
import com.solravel.app.screen.main.profile.user.personal.PersonalInformationModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileModule_BindPersonalInformationFragment.PersonalInformationFragmentSubcomponent.class)
public abstract class ProfileModule_BindPersonalInformationFragment {
  private ProfileModule_BindPersonalInformationFragment() {}

  @Binds
  @ClassKey(PersonalInformationFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalInformationFragmentSubcomponent.Factory builder);

  @DaggerScope(PersonalInformationFragment.class)
  @Subcomponent(
      modules = PersonalInformationModule.class
  )
  public interface PersonalInformationFragmentSubcomponent extends AndroidInjector<PersonalInformationFragment> {
    /**
     * The factory takes the fragment instance as its only input, which lets bindings inside the
     * subcomponent depend on that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersonalInformationFragment> {}
  }
}
