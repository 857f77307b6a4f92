/*
 * Produces SendPersonalSurveyDeclineUseCase instances for Dagger from a Provider of
 * PersonalSurveyApiRepository. create() stores the provider, get() resolves it on demand, and
 * newInstance performs the construction, so construction happens in one place whichever entry
 * point a caller uses.
 */
package com.solravel.app.screen.main.personal.utils.usecase;

import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendPersonalSurveyDeclineUseCase_Factory implements Factory<SendPersonalSurveyDeclineUseCase> {
  private final Provider<PersonalSurveyApiRepository> personalSurveyApiRepositoryProvider;

  public SendPersonalSurveyDeclineUseCase_Factory(
      Provider<PersonalSurveyApiRepository> personalSurveyApiRepositoryProvider) {
    this.personalSurveyApiRepositoryProvider = personalSurveyApiRepositoryProvider;
  }

  @Override
  public SendPersonalSurveyDeclineUseCase get() {
    // A fresh use case is returned on each call; the factory itself keeps no instance between
    // calls, and the repository is fetched anew from the provider every time.
    return newInstance(personalSurveyApiRepositoryProvider.get());
  }

  public static SendPersonalSurveyDeclineUseCase_Factory create(
      Provider<PersonalSurveyApiRepository> personalSurveyApiRepositoryProvider) {
    return new SendPersonalSurveyDeclineUseCase_Factory(personalSurveyApiRepositoryProvider);
  }

  public static SendPersonalSurveyDeclineUseCase newInstance(
      PersonalSurveyApiRepository personalSurveyApiRepository) {
    return new SendPersonalSurveyDeclineUseCase(personalSurveyApiRepository);
  }
}
