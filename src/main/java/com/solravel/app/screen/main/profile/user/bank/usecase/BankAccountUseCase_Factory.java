/*
 * Supplies BankAccountUseCase objects built on a BankAccountApiRepository. On every call, get()
 * fetches the repository from the stored provider before newInstance invokes the constructor.
 */
package com.solravel.app.screen.main.profile.user.bank.usecase;

import com.solravel.app.screen.main.profile.user.bank.network.BankAccountApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankAccountUseCase_Factory implements Factory<BankAccountUseCase> {
  private final Provider<BankAccountApiRepository> bankAccountApiRepositoryProvider;

  public BankAccountUseCase_Factory(
      Provider<BankAccountApiRepository> bankAccountApiRepositoryProvider) {
    this.bankAccountApiRepositoryProvider = bankAccountApiRepositoryProvider;
  }

  @Override
  public BankAccountUseCase get() {
    return newInstance(bankAccountApiRepositoryProvider.get());
  }

  public static BankAccountUseCase_Factory create(
      Provider<BankAccountApiRepository> bankAccountApiRepositoryProvider) {
    // Wraps the provider without calling it, so no repository is created until the first get().
    return new BankAccountUseCase_Factory(bankAccountApiRepositoryProvider);
  }

  public static BankAccountUseCase newInstance(BankAccountApiRepository bankAccountApiRepository) {
    return new BankAccountUseCase(bankAccountApiRepository);
  }
}
