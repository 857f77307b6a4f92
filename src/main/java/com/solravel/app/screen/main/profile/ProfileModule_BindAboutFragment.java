/*
 * Wires AboutFragment into dagger.android injection. The module declares a subcomponent for the
 * fragment and binds that subcomponent's factory into the class-keyed map of injector factories,
 * so injecting an AboutFragment looks up this entry and builds a subcomponent for that instance.
 */
package com.solravel.app.screen.main.profile;

import com.solravel.app.screen.main.profile.about.AboutFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileModule_BindAboutFragment.AboutFragmentSubcomponent.class)
public abstract class ProfileModule_BindAboutFragment {
  private ProfileModule_BindAboutFragment() {}

  @Binds
  @ClassKey(AboutFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutFragmentSubcomponent.Factory builder);

  @DaggerScope(AboutFragment.class)
  @Subcomponent
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutFragment> {}
  }
}
