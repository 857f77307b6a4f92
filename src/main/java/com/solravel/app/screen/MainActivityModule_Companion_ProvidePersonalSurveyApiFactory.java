/*
 * Turns the Retrofit instance from its provider into a PersonalSurveyApi for Dagger; get() reads
 * the provider on each call and hands the result to providePersonalSurveyApi, which delegates to
 * the companion module method.
 */
package com.solravel.app.screen;

import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainActivityModule_Companion_ProvidePersonalSurveyApiFactory implements Factory<PersonalSurveyApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MainActivityModule_Companion_ProvidePersonalSurveyApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalSurveyApi get() {
    return providePersonalSurveyApi(retrofitProvider.get());
  }

  public static MainActivityModule_Companion_ProvidePersonalSurveyApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MainActivityModule_Companion_ProvidePersonalSurveyApiFactory(retrofitProvider);
  }

  /**
   * Callable without a factory instance; a null from the companion method raises a
   * NullPointerException here with the message below.
   */
  public static PersonalSurveyApi providePersonalSurveyApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(MainActivityModule.Companion.providePersonalSurveyApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
