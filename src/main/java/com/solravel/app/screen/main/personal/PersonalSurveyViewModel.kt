/*
 * Drives the welcome and success steps of the personal survey. Each entry point logs the same step
 * to Mixpanel and to the events controller, tagged with the campaign id, and then reports through
 * one-shot LiveData. initPersonalSurveyTexts fetches and formats the reward and keeps it in
 * formattedReward, which initSuccess later re-emits. The success screen therefore shows a reward
 * only if that earlier fetch succeeded in the same view model. Skipping at the welcome step
 * rejects the campaign and closes the welcome step whatever the rejection's outcome.
 */
package com.solravel.app.screen.main.personal

import android.os.Bundle

import androidx.lifecycle.LiveData

import com.solravel.app.screen.main.personal.utils.usecase.GetPersonalSurveyConfigurationUseCase
import com.solravel.app.screen.main.personal.utils.usecase.SurveyCampaignUseCase
import com.solravel.app.screen.main.utils.formatter.PriceFormatter
import com.solravel.app.utils.DaggerScope
import com.solravel.app.utils.firebase.analytics.EventsController
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData

import javax.inject.Inject

import timber.log.Timber

@DaggerScope(PersonalSurveyFragment::class)
class PersonalSurveyViewModel @Inject constructor(
    private val priceFormatter: PriceFormatter,
    private val getPersonalSurveyConfigurationUseCase: GetPersonalSurveyConfigurationUseCase,
    private val campaignUseCase: SurveyCampaignUseCase,
    private val eventsController: EventsController
) : BaseViewModel() {

    private val showPersonalSurveyTitle = SingleLiveData<String>()
    private val closeWelcome = SingleLiveData<Unit>()

    private val showSuccessFragment = SingleLiveData<Unit>()
    private val showPersonalSurveyReward = SingleLiveData<String>()

    /**
     * Empty until the reward fetch succeeds; initSuccess posts whatever this holds when it runs.
     */
    private var formattedReward: String = ""

    fun showPersonalSurveyTitle(): LiveData<String> = showPersonalSurveyTitle

    fun closeWelcome(): LiveData<Unit> = closeWelcome

    fun showSuccessFragment(): LiveData<Unit> = showSuccessFragment

    fun showPersonalSurveyReward(): LiveData<String> = showPersonalSurveyReward

    override fun onCreated() {}

    fun initPersonalSurveyTexts() {
        val surveyCampaignId = campaignUseCase.getCampaignId()
        eventsController.logMixpanelEvent(
            MixpanelEvent.PERSONAL_SURVEY_WELCOME,
            property = "survey_campaign_id" to surveyCampaignId
        )
        eventsController.logEvent(
            EventsController.Event.PERSONAL_SURVEY_WELCOME,
            Bundle().apply { putString("survey_campaign_id", surveyCampaignId) }
        )
        // Errors are only logged, so on failure no title is posted and formattedReward stays
        // empty.
        getPersonalSurveyConfigurationUseCase
            .getPersonalSurveyReward()
            .subscribe(
                {
                    formattedReward = priceFormatter.formatIgnoringZerosWithCurrency(it)
                    showPersonalSurveyTitle.postValue(formattedReward)
                },
                Timber::e
            )
            .attachToViewModel()
    }

    fun onWelcomeSkipClicked() {
        val surveyCampaignId = campaignUseCase.getCampaignId()
        eventsController.logMixpanelEvent(
            MixpanelEvent.PERSONAL_SURVEY_SKIPPED,
            property = "survey_campaign_id" to surveyCampaignId
        )
        eventsController.logEvent(
            EventsController.Event.PERSONAL_SURVEY_SKIPPED_AT_WELCOME,
            Bundle().apply { putString("survey_campaign_id", surveyCampaignId) }
        )
        // doFinally runs after completion, error or disposal, so a failed rejection still posts
        // closeWelcome and dismisses the welcome step.
        campaignUseCase.rejectCampaign()
            .doOnError(Timber::e)
            .doFinally {
                closeWelcome.postValue(Unit)
            }
            .subscribe()
            .attachToViewModel()
    }

    fun initSuccess() {
        val surveyCampaignId = campaignUseCase.getCampaignId()
        eventsController.logMixpanelEvent(
            MixpanelEvent.PERSONAL_SURVEY_SUCCESS,
            property = "survey_campaign_id" to surveyCampaignId
        )
        eventsController.logEvent(
            EventsController.Event.PERSONAL_SURVEY_SUCCESS,
            Bundle().apply { putString("survey_campaign_id", surveyCampaignId) }
        )
        // Reuses the reward formatted during the welcome step instead of fetching it again; this
        // is an empty string if that fetch never succeeded.
        showPersonalSurveyReward.postValue(formattedReward)
    }
}
