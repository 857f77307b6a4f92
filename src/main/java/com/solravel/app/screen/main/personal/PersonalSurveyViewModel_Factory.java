/*
 * Builds PersonalSurveyViewModel instances for Dagger from four providers: a price formatter, the
 * personal survey configuration use case, the survey campaign use case and the analytics events
 * controller. The constructor only stores the providers. get() pulls one value from each and hands
 * them to newInstance, which calls the view model constructor. create is the static entry point
 * used to wire the providers in, and newInstance lets code that already holds the dependencies
 * build the view model without providers.
 */
package com.solravel.app.screen.main.personal;

import com.solravel.app.screen.main.personal.utils.usecase.GetPersonalSurveyConfigurationUseCase;
import com.solravel.app.screen.main.personal.utils.usecase.SurveyCampaignUseCase;
import com.solravel.app.screen.main.utils.formatter.PriceFormatter;
import com.solravel.app.utils.firebase.analytics.EventsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalSurveyViewModel_Factory implements Factory<PersonalSurveyViewModel> {
  /**
   * Each field is read only in get(), so the providers are resolved lazily at construction time of
   * each view model, not when this factory is built.
   */
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<GetPersonalSurveyConfigurationUseCase> getPersonalSurveyConfigurationUseCaseProvider;

  private final Provider<SurveyCampaignUseCase> campaignUseCaseProvider;

  private final Provider<EventsController> eventsControllerProvider;

  public PersonalSurveyViewModel_Factory(Provider<PriceFormatter> priceFormatterProvider,
      Provider<GetPersonalSurveyConfigurationUseCase> getPersonalSurveyConfigurationUseCaseProvider,
      Provider<SurveyCampaignUseCase> campaignUseCaseProvider,
      Provider<EventsController> eventsControllerProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.getPersonalSurveyConfigurationUseCaseProvider = getPersonalSurveyConfigurationUseCaseProvider;
    this.campaignUseCaseProvider = campaignUseCaseProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public PersonalSurveyViewModel get() {
    // Every call reads all four providers and constructs a new view model, so two calls never
    // return the same instance. Whether the dependencies themselves are shared depends on how
    // their providers are scoped.
    return newInstance(priceFormatterProvider.get(), getPersonalSurveyConfigurationUseCaseProvider.get(), campaignUseCaseProvider.get(), eventsControllerProvider.get());
  }

  public static PersonalSurveyViewModel_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<GetPersonalSurveyConfigurationUseCase> getPersonalSurveyConfigurationUseCaseProvider,
      Provider<SurveyCampaignUseCase> campaignUseCaseProvider,
      Provider<EventsController> eventsControllerProvider) {
    return new PersonalSurveyViewModel_Factory(priceFormatterProvider, getPersonalSurveyConfigurationUseCaseProvider, campaignUseCaseProvider, eventsControllerProvider);
  }

  /**
   * The parameter order here must match the PersonalSurveyViewModel constructor, which receives
   * the values positionally.
   */
  public static PersonalSurveyViewModel newInstance(PriceFormatter priceFormatter,
      GetPersonalSurveyConfigurationUseCase getPersonalSurveyConfigurationUseCase,
      SurveyCampaignUseCase campaignUseCase, EventsController eventsController) {
    return new PersonalSurveyViewModel(priceFormatter, getPersonalSurveyConfigurationUseCase, campaignUseCase, eventsController);
  }
}
