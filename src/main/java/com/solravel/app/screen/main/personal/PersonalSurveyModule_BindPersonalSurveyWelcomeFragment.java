/*
 * Connects PersonalSurveyWelcomeFragment to dagger.android by binding the factory of its own
 * subcomponent into the class-keyed injector map. The nested Factory receives the fragment and
 * returns an AndroidInjector, which then performs member injection on that instance.
 */
package com.solravel.app.screen.main.personal;

import com.solravel.app.screen.main.personal.welcome.PersonalSurveyWelcomeFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PersonalSurveyModule_BindPersonalSurveyWelcomeFragment.PersonalSurveyWelcomeFragmentSubcomponent.class)
public abstract class PersonalSurveyModule_BindPersonalSurveyWelcomeFragment {

    private PersonalSurveyModule_BindPersonalSurveyWelcomeFragment() {
    }

    /**
     * Each fragment needs its own entry with a distinct key, because two bindings under the same
     * class key would make the map invalid.
     */
    @ClassKey(PersonalSurveyWelcomeFragment.class)
    @IntoMap
    @Binds
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalSurveyWelcomeFragmentSubcomponent.Factory factory);

    @DaggerScope(PersonalSurveyWelcomeFragment.class)
    @Subcomponent
    public interface PersonalSurveyWelcomeFragmentSubcomponent extends AndroidInjector<PersonalSurveyWelcomeFragment> {
        /**
         * The factory method receives the fragment instance, so bindings inside the subcomponent
         * can depend on the fragment itself.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalSurveyWelcomeFragment> {}
    }
}
