/*
 * Produces PersonalSurveyApiRepositoryImpl instances by taking a PersonalSurveyApi from its
 * provider and passing it to the repository constructor through newInstance. create and the
 * constructor only store the provider.
 */
package com.solravel.app.screen.main.personal.utils.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalSurveyApiRepositoryImpl_Factory implements Factory<PersonalSurveyApiRepositoryImpl> {
  private final Provider<PersonalSurveyApi> personalSurveyApiProvider;

  public PersonalSurveyApiRepositoryImpl_Factory(
      Provider<PersonalSurveyApi> personalSurveyApiProvider) {
    this.personalSurveyApiProvider = personalSurveyApiProvider;
  }

  @Override
  public PersonalSurveyApiRepositoryImpl get() {
    // Each call yields a new repository; sharing one instance depends on a scope applied outside
    // this factory.
    return newInstance(personalSurveyApiProvider.get());
  }

  public static PersonalSurveyApiRepositoryImpl_Factory create(
      Provider<PersonalSurveyApi> personalSurveyApiProvider) {
    return new PersonalSurveyApiRepositoryImpl_Factory(personalSurveyApiProvider);
  }

  public static PersonalSurveyApiRepositoryImpl newInstance(PersonalSurveyApi personalSurveyApi) {
    return new PersonalSurveyApiRepositoryImpl(personalSurveyApi);
  }
}
