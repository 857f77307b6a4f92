/*
 * Registers MailingAndPrivacyFragment with dagger.android. The module names a subcomponent that
 * includes MailingAndPrivacyModule and binds the subcomponent's factory into the class-keyed map,
 * so each injection of the fragment builds a subcomponent and injects through it.
 */
package com.solravel.app.screen.main.profile;

import com.solravel.app.screen.main.profile.mailing.MailingAndPrivacyFragment;
import com.solravel.app.screen.main.profile.mailing.MailingAndPrivacyModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * that component's bindings are visible to the fragment as well.
 */
@dagger.Module(subcomponents = ProfileModule_BindMailingAndPrivacyFragment.MailingAndPrivacyFragmentSubcomponent.class)
public abstract class ProfileModule_BindMailingAndPrivacyFragment {
  private ProfileModule_BindMailingAndPrivacyFragment() {}

  @Binds
  @ClassKey(MailingAndPrivacyFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MailingAndPrivacyFragmentSubcomponent.Factory builder);

  @DaggerScope(MailingAndPrivacyFragment.class)
  @Subcomponent(
      modules = MailingAndPrivacyModule.class
  )
  public interface MailingAndPrivacyFragmentSubcomponent extends AndroidInjector<MailingAndPrivacyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MailingAndPrivacyFragment> {}
  }
}
