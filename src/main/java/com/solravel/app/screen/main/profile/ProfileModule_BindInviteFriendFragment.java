/*
 * Makes InviteFriendFragment injectable by dagger.android. A subcomponent built with
 * InviteFriendModule is declared, and the module binds its factory into the injector-factory map
 * keyed by the fragment class, where injection looks it up.
 */
package com.solravel.app.screen.main.profile;

import com.solravel.app.screen.main.profile.invite.InviteFriendFragment;
import com.solravel.app.screen.main.profile.invite.InviteFriendModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileModule_BindInviteFriendFragment.InviteFriendFragmentSubcomponent.class)
public abstract class ProfileModule_BindInviteFriendFragment {
  private ProfileModule_BindInviteFriendFragment() {}

  /**
   * ClassKey plus IntoMap contribute the bound factory as one map entry whose key is the
   * InviteFriendFragment class.
   */
  @Binds
  @ClassKey(InviteFriendFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InviteFriendFragmentSubcomponent.Factory builder);

  @DaggerScope(InviteFriendFragment.class)
  @Subcomponent(
      modules = InviteFriendModule.class
  )
  public interface InviteFriendFragmentSubcomponent extends AndroidInjector<InviteFriendFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InviteFriendFragment> {}
  }
}
