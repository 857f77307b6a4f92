/*
 * Creates PersonalSurveyQuestionViewModel objects from a survey campaign use case and an events
 * controller that come from providers. get() resolves both providers and forwards them through
 * newInstance to the constructor. create wraps the providers for the component, and newInstance
 * allows direct construction with ready dependencies.
 */
package com.solravel.app.screen.main.personal.question;

import com.solravel.app.screen.main.personal.utils.usecase.SurveyCampaignUseCase;
import com.solravel.app.utils.firebase.analytics.EventsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalSurveyQuestionViewModel_Factory implements Factory<PersonalSurveyQuestionViewModel> {
  private final Provider<SurveyCampaignUseCase> campaignUseCaseProvider;

  private final Provider<EventsController> eventsControllerProvider;

  public PersonalSurveyQuestionViewModel_Factory(
      Provider<SurveyCampaignUseCase> campaignUseCaseProvider,
      Provider<EventsController> eventsControllerProvider) {
    this.campaignUseCaseProvider = campaignUseCaseProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public PersonalSurveyQuestionViewModel get() {
    // The campaign use case is resolved before the events controller, and a new view model is
    // built on each call.
    return newInstance(campaignUseCaseProvider.get(), eventsControllerProvider.get());
  }

  public static PersonalSurveyQuestionViewModel_Factory create(
      Provider<SurveyCampaignUseCase> campaignUseCaseProvider,
      Provider<EventsController> eventsControllerProvider) {
    return new PersonalSurveyQuestionViewModel_Factory(campaignUseCaseProvider, eventsControllerProvider);
  }

  /**
   * The argument order mirrors the view model constructor, and the method does no null checks of
   * its own.
   */
  public static PersonalSurveyQuestionViewModel newInstance(SurveyCampaignUseCase campaignUseCase,
      EventsController eventsController) {
    return new PersonalSurveyQuestionViewModel(campaignUseCase, eventsController);
  }
}
