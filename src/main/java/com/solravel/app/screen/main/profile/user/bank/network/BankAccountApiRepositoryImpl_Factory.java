/*
 * Supplies BankAccountApiRepositoryImpl objects that pair a BankAccountApi with a
 * BankAccountMapper. On every call, get() fetches the API and then the mapper from their stored
 * providers and hands both to newInstance.
 */
package com.solravel.app.screen.main.profile.user.bank.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankAccountApiRepositoryImpl_Factory implements Factory<BankAccountApiRepositoryImpl> {
  private final Provider<BankAccountApi> bankAccountApiProvider;

  private final Provider<BankAccountMapper> bankAccountMapperProvider;

  public BankAccountApiRepositoryImpl_Factory(Provider<BankAccountApi> bankAccountApiProvider,
      Provider<BankAccountMapper> bankAccountMapperProvider) {
    this.bankAccountApiProvider = bankAccountApiProvider;
    this.bankAccountMapperProvider = bankAccountMapperProvider;
  }

  @Override
  public BankAccountApiRepositoryImpl get() {
    return newInstance(bankAccountApiProvider.get(), bankAccountMapperProvider.get());
  }

  public static BankAccountApiRepositoryImpl_Factory create(
      Provider<BankAccountApi> bankAccountApiProvider,
      Provider<BankAccountMapper> bankAccountMapperProvider) {
    return new BankAccountApiRepositoryImpl_Factory(bankAccountApiProvider, bankAccountMapperProvider);
  }

  /**
   * Callers holding both objects can use this to skip the providers. The repository is constructed
   * with the API first and the mapper second, matching the constructor's parameter order.
   */
  public static BankAccountApiRepositoryImpl newInstance(BankAccountApi bankAccountApi,
      BankAccountMapper bankAccountMapper) {
    return new BankAccountApiRepositoryImpl(bankAccountApi, bankAccountMapper);
  }
}
