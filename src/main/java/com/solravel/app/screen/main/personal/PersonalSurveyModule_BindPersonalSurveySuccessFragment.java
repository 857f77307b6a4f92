/*
 * Makes PersonalSurveySuccessFragment injectable by adding a map entry, keyed by its class, whose
 * value is the factory for a dedicated subcomponent. dagger.android looks up this entry when the
 * fragment is injected, builds the subcomponent, and fills the fragment's injected members through
 * it.
 */
package com.solravel.app.screen.main.personal;

import com.solravel.app.screen.main.personal.success.PersonalSurveySuccessFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PersonalSurveyModule_BindPersonalSurveySuccessFragment.PersonalSurveySuccessFragmentSubcomponent.class)
public abstract class PersonalSurveyModule_BindPersonalSurveySuccessFragment {

    private PersonalSurveyModule_BindPersonalSurveySuccessFragment() {
    }

    /**
     * If the fragment class had no entry here, injecting it would fail at runtime, because no
     * factory exists for that class.
     */
    @ClassKey(PersonalSurveySuccessFragment.class)
    @IntoMap
    @Binds
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalSurveySuccessFragmentSubcomponent.Factory factory);

    /**
     * The scope annotation names the fragment class, so bindings with the same scope are shared
     * only within one such subcomponent.
     */
    @DaggerScope(PersonalSurveySuccessFragment.class)
    @Subcomponent
    public interface PersonalSurveySuccessFragmentSubcomponent extends AndroidInjector<PersonalSurveySuccessFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalSurveySuccessFragment> {}
    }
}
