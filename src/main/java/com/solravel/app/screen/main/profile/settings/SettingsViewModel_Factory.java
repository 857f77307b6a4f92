/*
 * Supplies SettingsViewModel objects built from three use cases: one for reading the user, one for
 * editing it and one for bank accounts. The three providers are stored at construction. Each get()
 * asks them in that order, getUser, editUser and then bankAccount, and passes the results to
 * newInstance.
 */
package com.solravel.app.screen.main.profile.settings;

import com.solravel.app.screen.landing.utils.usecases.EditUserUseCase;
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.main.profile.user.bank.usecase.BankAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<EditUserUseCase> editUserUseCaseProvider;

  private final Provider<BankAccountUseCase> bankAccountUseCaseProvider;

  public SettingsViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EditUserUseCase> editUserUseCaseProvider,
      Provider<BankAccountUseCase> bankAccountUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.editUserUseCaseProvider = editUserUseCaseProvider;
    this.bankAccountUseCaseProvider = bankAccountUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(getUserUseCaseProvider.get(), editUserUseCaseProvider.get(), bankAccountUseCaseProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EditUserUseCase> editUserUseCaseProvider,
      Provider<BankAccountUseCase> bankAccountUseCaseProvider) {
    return new SettingsViewModel_Factory(getUserUseCaseProvider, editUserUseCaseProvider, bankAccountUseCaseProvider);
  }

  /**
   * Arguments go to the constructor by position, so their order here must stay in step with
   * SettingsViewModel's parameter list. Because the three types differ, a mismatch fails to
   * compile rather than wiring the wrong dependency.
   */
  public static SettingsViewModel newInstance(GetUserUseCase getUserUseCase,
      EditUserUseCase editUserUseCase, BankAccountUseCase bankAccountUseCase) {
    return new SettingsViewModel(getUserUseCase, editUserUseCase, bankAccountUseCase);
  }
}
