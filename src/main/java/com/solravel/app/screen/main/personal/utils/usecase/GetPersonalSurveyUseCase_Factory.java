/*
 * Creates GetPersonalSurveyUseCase objects from a Provider of PersonalSurveyApiRepository. get()
 * resolves the provider and delegates to newInstance, so code that already holds a repository can
 * build the use case through newInstance without any provider.
 */
package com.solravel.app.screen.main.personal.utils.usecase;

import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPersonalSurveyUseCase_Factory implements Factory<GetPersonalSurveyUseCase> {
  private final Provider<PersonalSurveyApiRepository> personalSurveyApiRepositoryProvider;

  public GetPersonalSurveyUseCase_Factory(
      Provider<PersonalSurveyApiRepository> personalSurveyApiRepositoryProvider) {
    this.personalSurveyApiRepositoryProvider = personalSurveyApiRepositoryProvider;
  }

  @Override
  public GetPersonalSurveyUseCase get() {
    return newInstance(personalSurveyApiRepositoryProvider.get());
  }

  public static GetPersonalSurveyUseCase_Factory create(
      Provider<PersonalSurveyApiRepository> personalSurveyApiRepositoryProvider) {
    return new GetPersonalSurveyUseCase_Factory(personalSurveyApiRepositoryProvider);
  }

  /**
   * Static and free of providers, this is where the constructor is called, and get() goes through
   * it as well.
   */
  public static GetPersonalSurveyUseCase newInstance(
      PersonalSurveyApiRepository personalSurveyApiRepository) {
    return new GetPersonalSurveyUseCase(personalSurveyApiRepository);
  }
}
