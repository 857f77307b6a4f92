/*
 * Makes UserInfoFragment injectable through dagger.android: the @Binds method puts this
 * subcomponent's Factory into the map of AndroidInjector factories under UserInfoFragment.class,
 * and the subcomponent supplies the fragment's bindings from UserInfoModule in the scope keyed to
 * UserInfoFragment.
 */
package com.solravel.app.screen.main.profile;

import com.solravel.app.screen.main.profile.user.UserInfoFragment;
import com.solravel.app.screen.main.profile.user.UserInfoModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileModule_BindUserInfoFragment.UserInfoFragmentSubcomponent.class)
public abstract class ProfileModule_BindUserInfoFragment {

    private ProfileModule_BindUserInfoFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(UserInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserInfoFragmentSubcomponent.Factory builder);

    /**
     * Each injection of a UserInfoFragment creates a new instance of this subcomponent through its
     * Factory.
     */
    @DaggerScope(UserInfoFragment.class)
    @Subcomponent(modules = UserInfoModule.class)
    public interface UserInfoFragmentSubcomponent extends AndroidInjector<UserInfoFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserInfoFragment> {
        }
    }
}
