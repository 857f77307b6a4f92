/*
 * Supplies GetPersonalSurveyConfigurationUseCase instances through Dagger's Factory interface. The
 * factory keeps only a Provider of PersonalSurveyApiRepository: create() wraps a provider, and
 * get() resolves it and passes the repository to newInstance, which runs the constructor.
 */
package com.solravel.app.screen.main.personal.utils.usecase;

import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPersonalSurveyConfigurationUseCase_Factory implements Factory<GetPersonalSurveyConfigurationUseCase> {
  private final Provider<PersonalSurveyApiRepository> personalSurveyApiRepositoryProvider;

  public GetPersonalSurveyConfigurationUseCase_Factory(
      Provider<PersonalSurveyApiRepository> personalSurveyApiRepositoryProvider) {
    this.personalSurveyApiRepositoryProvider = personalSurveyApiRepositoryProvider;
  }

  @Override
  public GetPersonalSurveyConfigurationUseCase get() {
    // The provider is resolved on every call rather than once in the constructor, so whether the
    // repository is shared depends on how that provider behaves; the use case itself is always
    // new.
    return newInstance(personalSurveyApiRepositoryProvider.get());
  }

  public static GetPersonalSurveyConfigurationUseCase_Factory create(
      Provider<PersonalSurveyApiRepository> personalSurveyApiRepositoryProvider) {
    return new GetPersonalSurveyConfigurationUseCase_Factory(personalSurveyApiRepositoryProvider);
  }

  public static GetPersonalSurveyConfigurationUseCase newInstance(
      PersonalSurveyApiRepository personalSurveyApiRepository) {
    return new GetPersonalSurveyConfigurationUseCase(personalSurveyApiRepository);
  }
}
