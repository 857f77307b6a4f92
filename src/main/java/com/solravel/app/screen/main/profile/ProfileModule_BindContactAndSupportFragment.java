/*
 * Hooks ContactAndSupportFragment into dagger.android. A subcomponent using
 * ContactAndSupportModule is declared, and its factory is bound into the class-keyed map of
 * injector factories, so the fragment receives its dependencies from a subcomponent created for
 * that instance.
 */
package com.solravel.app.screen.main.profile;

import com.solravel.app.screen.main.profile.contact.ContactAndSupportFragment;
import com.solravel.app.screen.main.profile.contact.ContactAndSupportModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileModule_BindContactAndSupportFragment.ContactAndSupportFragmentSubcomponent.class)
public abstract class ProfileModule_BindContactAndSupportFragment {
  private ProfileModule_BindContactAndSupportFragment() {}

  @Binds
  @ClassKey(ContactAndSupportFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactAndSupportFragmentSubcomponent.Factory builder);

  /**
   * Bindings from ContactAndSupportModule are added to this subcomponent only, on top of what the
   * enclosing component already offers.
   */
  @DaggerScope(ContactAndSupportFragment.class)
  @Subcomponent(
      modules = ContactAndSupportModule.class
  )
  public interface ContactAndSupportFragmentSubcomponent extends AndroidInjector<ContactAndSupportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactAndSupportFragment> {}
  }
}
