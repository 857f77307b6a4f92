/*
 * Supplies PersonalInformationViewModel objects from five dependencies. The get and save use cases
 * are each built on UserInformationApiRepository by their own factories in this document, and the
 * local use case is built on SharedPrefRepository. Through them, the view model reaches both the
 * remote repository and shared preferences. The five providers are kept from construction, and
 * each get() reads them all before calling the constructor.
 */
package com.solravel.app.screen.main.profile.user.personal;

import com.solravel.app.screen.main.profile.user.personal.usecase.GetUserInformationUseCase;
import com.solravel.app.screen.main.profile.user.personal.usecase.LocalUserInformationUseCase;
import com.solravel.app.screen.main.profile.user.personal.usecase.SaveUserInformationUseCase;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.formatter.SpanishDateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInformationViewModel_Factory implements Factory<PersonalInformationViewModel> {
  /**
   * Holds the provider rather than a value, so each get() can draw a fresh or shared use case as
   * the provider's scope decides.
   */
  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<SaveUserInformationUseCase> saveUserInformationUseCaseProvider;

  private final Provider<LocalUserInformationUseCase> localUserInformationUseCaseProvider;

  private final Provider<SpanishDateFormatter> dateFormatterProvider;

  private final Provider<EventsController> eventsControllerProvider;

  public PersonalInformationViewModel_Factory(
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<SaveUserInformationUseCase> saveUserInformationUseCaseProvider,
      Provider<LocalUserInformationUseCase> localUserInformationUseCaseProvider,
      Provider<SpanishDateFormatter> dateFormatterProvider,
      Provider<EventsController> eventsControllerProvider) {
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.saveUserInformationUseCaseProvider = saveUserInformationUseCaseProvider;
    this.localUserInformationUseCaseProvider = localUserInformationUseCaseProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public PersonalInformationViewModel get() {
    // Reads the five providers left to right in constructor order: fetch, save, local, formatter,
    // events. It then builds a new view model. If any provider throws, no view model is built.
    return newInstance(getUserInformationUseCaseProvider.get(), saveUserInformationUseCaseProvider.get(), localUserInformationUseCaseProvider.get(), dateFormatterProvider.get(), eventsControllerProvider.get());
  }

  public static PersonalInformationViewModel_Factory create(
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<SaveUserInformationUseCase> saveUserInformationUseCaseProvider,
      Provider<LocalUserInformationUseCase> localUserInformationUseCaseProvider,
      Provider<SpanishDateFormatter> dateFormatterProvider,
      Provider<EventsController> eventsControllerProvider) {
    return new PersonalInformationViewModel_Factory(getUserInformationUseCaseProvider, saveUserInformationUseCaseProvider, localUserInformationUseCaseProvider, dateFormatterProvider, eventsControllerProvider);
  }

  /**
   * Positional arguments must follow the constructor's order. All five types differ, so a mismatch
   * fails to compile instead of miswiring.
   */
  public static PersonalInformationViewModel newInstance(
      GetUserInformationUseCase getUserInformationUseCase,
      SaveUserInformationUseCase saveUserInformationUseCase,
      LocalUserInformationUseCase localUserInformationUseCase, SpanishDateFormatter dateFormatter,
      EventsController eventsController) {
    return new PersonalInformationViewModel(getUserInformationUseCase, saveUserInformationUseCase, localUserInformationUseCase, dateFormatter, eventsController);
  }
}
