/*
 * Makes SettingsFragment injectable through dagger.android: the @Binds method adds the
 * subcomponent's Factory to the map of AndroidInjector factories under the key
 * SettingsFragment.class, and the subcomponent then builds the fragment's bindings from
 * SettingsModule in the scope keyed to SettingsFragment.
 */
package com.solravel.app.screen.main.profile;

import com.solravel.app.screen.main.profile.settings.SettingsFragment;
import com.solravel.app.screen.main.profile.settings.SettingsModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileModule_BindSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class ProfileModule_BindSettingsFragment {

    /**
     * The private constructor means the module is only read for its abstract bindings and is never
     * instantiated.
     */
    private ProfileModule_BindSettingsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(SettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

    @DaggerScope(SettingsFragment.class)
    @Subcomponent(modules = SettingsModule.class)
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsFragment> {
        }
    }
}
