/*
 * Dagger wiring for the personal survey screens. It generates injectors for the welcome, question,
 * success and helper fragments, each in its own scope. It also adds the two survey view models to
 * the multibound BaseViewModel map, keyed by class. The companion supplies the campaign id from
 * the host fragment's arguments under the CampaignId qualifier, so anything in a graph holding a
 * PersonalSurveyFragment can inject it.
 */
package com.solravel.app.screen.main.personal

import com.solravel.app.screen.main.personal.helper.PersonalSurveyHelperFragment
import com.solravel.app.screen.main.personal.question.PersonalSurveyQuestionFragment
import com.solravel.app.screen.main.personal.question.PersonalSurveyQuestionViewModel
import com.solravel.app.screen.main.personal.success.PersonalSurveySuccessFragment
import com.solravel.app.screen.main.personal.welcome.PersonalSurveyWelcomeFragment
import com.solravel.app.utils.DaggerScope
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class PersonalSurveyModule {

    @DaggerScope(PersonalSurveySuccessFragment::class)
    @ContributesAndroidInjector
    abstract fun bindPersonalSurveySuccessFragment(): PersonalSurveySuccessFragment

    @DaggerScope(PersonalSurveyQuestionFragment::class)
    @ContributesAndroidInjector
    abstract fun bindPersonalSurveyQuestionFragment(): PersonalSurveyQuestionFragment

    @DaggerScope(PersonalSurveyWelcomeFragment::class)
    @ContributesAndroidInjector
    abstract fun bindPersonalSurveyWelcomeFragment(): PersonalSurveyWelcomeFragment

    /**
     * The ViewModelKey class is the map key, so a lookup by PersonalSurveyViewModel::class yields
     * this instance.
     */
    @ViewModelKey(PersonalSurveyViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindPersonalSurveyViewModel(viewModel: PersonalSurveyViewModel): BaseViewModel

    @ViewModelKey(PersonalSurveyQuestionViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindPersonalSurveyQuestionViewModel(viewModel: PersonalSurveyQuestionViewModel): BaseViewModel

    @DaggerScope(PersonalSurveyHelperFragment::class)
    @ContributesAndroidInjector
    abstract fun bindPersonalSurveyHelperFragment(): PersonalSurveyHelperFragment

    companion object {

        @Provides
        @CampaignId
        fun providePersonalSurvey(fragment: PersonalSurveyFragment): String {
            // requireArguments throws if no arguments were set, and the non-null assertion throws
            // if the key is absent, so the host must be created through newInstance.
            return fragment.requireArguments().getString(PersonalSurveyFragment.SURVEY_CAMPAIGN_KEY)!!
        }
    }
}
