/*
 * Supplies ChangePasswordViewModel objects from three dependencies: the password-change use case,
 * a PasswordValidator and an EventsController. Their providers are stored at construction. Each
 * get() asks them in that order and passes the three values to newInstance, which calls the
 * constructor, so every call yields a new view model.
 */
package com.solravel.app.screen.main.profile.user.password;

import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.validation.PasswordValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  private final Provider<EventsController> eventsControllerProvider;

  public ChangePasswordViewModel_Factory(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<EventsController> eventsControllerProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(changePasswordUseCaseProvider.get(), passwordValidatorProvider.get(), eventsControllerProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<EventsController> eventsControllerProvider) {
    return new ChangePasswordViewModel_Factory(changePasswordUseCaseProvider, passwordValidatorProvider, eventsControllerProvider);
  }

  /**
   * The parameters reach the constructor in the same order as the fields. Since all three types
   * differ, reordering them here without the view model, or the other way round, stops compilation
   * rather than silently swapping dependencies.
   */
  public static ChangePasswordViewModel newInstance(ChangePasswordUseCase changePasswordUseCase,
      PasswordValidator passwordValidator, EventsController eventsController) {
    return new ChangePasswordViewModel(changePasswordUseCase, passwordValidator, eventsController);
  }
}
