/*
 * Supplies SendPersonalSurveyUseCase objects by pairing a Provider of PersonalSurveyApiRepository
 * with the use case's constructor. get() resolves the repository when called and passes it to
 * newInstance, which constructs the use case.
 */
package com.solravel.app.screen.main.personal.utils.usecase;

import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendPersonalSurveyUseCase_Factory implements Factory<SendPersonalSurveyUseCase> {
  private final Provider<PersonalSurveyApiRepository> personalSurveyApiRepositoryProvider;

  public SendPersonalSurveyUseCase_Factory(
      Provider<PersonalSurveyApiRepository> personalSurveyApiRepositoryProvider) {
    this.personalSurveyApiRepositoryProvider = personalSurveyApiRepositoryProvider;
  }

  @Override
  public SendPersonalSurveyUseCase get() {
    return newInstance(personalSurveyApiRepositoryProvider.get());
  }

  /**
   * Each call makes a separate factory around the given provider; unlike a dependency-free
   * factory, none is shared.
   */
  public static SendPersonalSurveyUseCase_Factory create(
      Provider<PersonalSurveyApiRepository> personalSurveyApiRepositoryProvider) {
    return new SendPersonalSurveyUseCase_Factory(personalSurveyApiRepositoryProvider);
  }

  public static SendPersonalSurveyUseCase newInstance(
      PersonalSurveyApiRepository personalSurveyApiRepository) {
    return new SendPersonalSurveyUseCase(personalSurveyApiRepository);
  }
}
