/*
 * Produces BankAccountViewModel instances for Dagger from providers of the get-user and edit-user
 * use cases, the bank account use case and the events controller. The providers are stored at
 * construction and resolved only inside get(), which hands the four values to newInstance. create
 * and newInstance expose the same two steps statically for callers that wire things by hand.
 */
package com.solravel.app.screen.main.profile.user.bank.current;

import com.solravel.app.screen.landing.utils.usecases.EditUserUseCase;
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.main.profile.user.bank.usecase.BankAccountUseCase;
import com.solravel.app.utils.firebase.analytics.EventsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankAccountViewModel_Factory implements Factory<BankAccountViewModel> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<EditUserUseCase> editUserUseCaseProvider;

  private final Provider<BankAccountUseCase> bankAccountUseCaseProvider;

  /**
   * The view model shares one EventsController with other consumers only if this provider's
   * binding reuses an instance.
   */
  private final Provider<EventsController> eventsControllerProvider;

  public BankAccountViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EditUserUseCase> editUserUseCaseProvider,
      Provider<BankAccountUseCase> bankAccountUseCaseProvider,
      Provider<EventsController> eventsControllerProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.editUserUseCaseProvider = editUserUseCaseProvider;
    this.bankAccountUseCaseProvider = bankAccountUseCaseProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public BankAccountViewModel get() {
    // Each call resolves all four providers in argument order and builds a fresh view model.
    return newInstance(getUserUseCaseProvider.get(), editUserUseCaseProvider.get(), bankAccountUseCaseProvider.get(), eventsControllerProvider.get());
  }

  public static BankAccountViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EditUserUseCase> editUserUseCaseProvider,
      Provider<BankAccountUseCase> bankAccountUseCaseProvider,
      Provider<EventsController> eventsControllerProvider) {
    return new BankAccountViewModel_Factory(getUserUseCaseProvider, editUserUseCaseProvider, bankAccountUseCaseProvider, eventsControllerProvider);
  }

  public static BankAccountViewModel newInstance(GetUserUseCase getUserUseCase,
      EditUserUseCase editUserUseCase, BankAccountUseCase bankAccountUseCase,
      EventsController eventsController) {
    // The four parameter types all differ, so a mismatch between this call and the constructor's
    // order would fail to compile rather than swap values.
    return new BankAccountViewModel(getUserUseCase, editUserUseCase, bankAccountUseCase, eventsController);
  }
}
