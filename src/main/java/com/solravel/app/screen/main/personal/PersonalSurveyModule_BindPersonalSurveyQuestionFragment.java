/*
 * Supplies dagger.android with an injector for PersonalSurveyQuestionFragment by putting that
 * subcomponent's factory into the multibound map under the fragment's class. The subcomponent
 * carries DaggerScope keyed to the fragment class, so scoped bindings it holds live as long as one
 * injected fragment.
 */
package com.solravel.app.screen.main.personal;

import com.solravel.app.screen.main.personal.question.PersonalSurveyQuestionFragment;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PersonalSurveyModule_BindPersonalSurveyQuestionFragment.PersonalSurveyQuestionFragmentSubcomponent.class)
public abstract class PersonalSurveyModule_BindPersonalSurveyQuestionFragment {

    private PersonalSurveyModule_BindPersonalSurveyQuestionFragment() {
    }

    /**
     * Binding the subcomponent's Factory as a wildcard AndroidInjector.Factory lets it sit in the
     * same map as the factories for other fragments.
     */
    @ClassKey(PersonalSurveyQuestionFragment.class)
    @IntoMap
    @Binds
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalSurveyQuestionFragmentSubcomponent.Factory factory);

    @DaggerScope(PersonalSurveyQuestionFragment.class)
    @Subcomponent
    public interface PersonalSurveyQuestionFragmentSubcomponent extends AndroidInjector<PersonalSurveyQuestionFragment> {
        /**
         * A Factory rather than a Builder, so the subcomponent is created in a single call with
         * the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalSurveyQuestionFragment> {}
    }
}
