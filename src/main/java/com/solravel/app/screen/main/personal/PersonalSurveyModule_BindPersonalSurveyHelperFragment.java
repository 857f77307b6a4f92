/*
 * Registers a Dagger multibinding that maps the PersonalSurveyHelperFragment class to the factory
 * of a subcomponent able to inject that fragment. When the fragment asks dagger.android to inject
 * it, the injector finds this factory by class key, and each subcomponent it builds is scoped to
 * the fragment.
 */
package com.solravel.app.screen.main.personal;

import com.solravel.app.screen.main.personal.helper.PersonalSurveyHelperFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PersonalSurveyModule_BindPersonalSurveyHelperFragment.PersonalSurveyHelperFragmentSubcomponent.class)
public abstract class PersonalSurveyModule_BindPersonalSurveyHelperFragment {

    /**
     * The module is abstract and only its annotations are read, so it is never constructed.
     */
    private PersonalSurveyModule_BindPersonalSurveyHelperFragment() {
    }

    /**
     * The class key must be the exact fragment class, because a subclass would not match this map
     * entry.
     */
    @ClassKey(PersonalSurveyHelperFragment.class)
    @IntoMap
    @Binds
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalSurveyHelperFragmentSubcomponent.Factory factory);

    @DaggerScope(PersonalSurveyHelperFragment.class)
    @Subcomponent
    public interface PersonalSurveyHelperFragmentSubcomponent extends AndroidInjector<PersonalSurveyHelperFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalSurveyHelperFragment> {}
    }
}
