/*
 * Registers a subcomponent for ProfileFragment built from ProfileModule, and puts its factory into
 * the map of AndroidInjector factories under ProfileFragment.class. The dispatching injector reads
 * that entry when a ProfileFragment is injected, creates one subcomponent for the instance and
 * fills the fragment's fields from it.
 */
package com.solravel.app.screen.main.pager;

import com.solravel.app.screen.main.profile.ProfileFragment;
import com.solravel.app.screen.main.profile.ProfileModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainPagerModule_BindProfileFragment.ProfileFragmentSubcomponent.class
)
public abstract class MainPagerModule_BindProfileFragment {
  private MainPagerModule_BindProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Factory builder);

  /**
   * A binding scoped with DaggerScope(ProfileFragment.class) is created once per subcomponent, so
   * it is shared within one fragment's injection but not across fragments.
   */
  @DaggerScope(ProfileFragment.class)
  @Subcomponent(modules = ProfileModule.class)
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
