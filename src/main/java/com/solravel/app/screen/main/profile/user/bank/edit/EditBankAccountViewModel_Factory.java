/*
 * Creates EditBankAccountViewModel instances for Dagger from six providers: the bank account,
 * edit-user and get-user use cases, the events controller, a BankAccountValidator and a Boolean
 * flag for whether the account is new. The constructor only stores the providers. get() resolves
 * all six and passes them to newInstance, which calls the view model constructor. create and
 * newInstance offer the same steps statically.
 */
package com.solravel.app.screen.main.profile.user.bank.edit;

import com.solravel.app.screen.landing.utils.usecases.EditUserUseCase;
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.main.profile.user.bank.usecase.BankAccountUseCase;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.validation.BankAccountValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditBankAccountViewModel_Factory implements Factory<EditBankAccountViewModel> {
  private final Provider<BankAccountUseCase> bankAccountUseCaseProvider;

  private final Provider<EditUserUseCase> editUserUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<EventsController> eventsControllerProvider;

  private final Provider<BankAccountValidator> bankAccountValidatorProvider;

  /**
   * Held as a provider of the boxed Boolean, and unboxed only when get() passes its value to
   * newInstance.
   */
  private final Provider<Boolean> isNewAccountProvider;

  public EditBankAccountViewModel_Factory(Provider<BankAccountUseCase> bankAccountUseCaseProvider,
      Provider<EditUserUseCase> editUserUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<BankAccountValidator> bankAccountValidatorProvider,
      Provider<Boolean> isNewAccountProvider) {
    this.bankAccountUseCaseProvider = bankAccountUseCaseProvider;
    this.editUserUseCaseProvider = editUserUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.bankAccountValidatorProvider = bankAccountValidatorProvider;
    this.isNewAccountProvider = isNewAccountProvider;
  }

  @Override
  public EditBankAccountViewModel get() {
    // Providers are queried left to right in this order. If isNewAccountProvider yields null,
    // unboxing into the boolean parameter throws a NullPointerException before the view model is
    // constructed.
    return newInstance(bankAccountUseCaseProvider.get(), editUserUseCaseProvider.get(), getUserUseCaseProvider.get(), eventsControllerProvider.get(), bankAccountValidatorProvider.get(), isNewAccountProvider.get());
  }

  public static EditBankAccountViewModel_Factory create(
      Provider<BankAccountUseCase> bankAccountUseCaseProvider,
      Provider<EditUserUseCase> editUserUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<BankAccountValidator> bankAccountValidatorProvider,
      Provider<Boolean> isNewAccountProvider) {
    // The bank account use case comes first here, unlike in BankAccountViewModel_Factory, so
    // argument order follows this class's own constructor.
    return new EditBankAccountViewModel_Factory(bankAccountUseCaseProvider, editUserUseCaseProvider, getUserUseCaseProvider, eventsControllerProvider, bankAccountValidatorProvider, isNewAccountProvider);
  }

  public static EditBankAccountViewModel newInstance(BankAccountUseCase bankAccountUseCase,
      EditUserUseCase editUserUseCase, GetUserUseCase getUserUseCase,
      EventsController eventsController, BankAccountValidator bankAccountValidator,
      boolean isNewAccount) {
    // Each call builds a new view model, and isNewAccount arrives as a primitive, so the view
    // model always gets a definite true or false.
    return new EditBankAccountViewModel(bankAccountUseCase, editUserUseCase, getUserUseCase, eventsController, bankAccountValidator, isNewAccount);
  }
}
