/*
 * Builds BalanceApiRepositoryImpl objects for Dagger from two providers, one for the BalanceApi
 * and one for the BalanceHistoryMapper. The factory holds only the providers. Each get() pulls one
 * value from each provider and passes both to newInstance, so every call yields a new repository.
 * Whether the api and mapper are shared across repositories depends on the providers passed in.
 */
package com.solravel.app.screen.main.balance.utils.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceApiRepositoryImpl_Factory implements Factory<BalanceApiRepositoryImpl> {
  private final Provider<BalanceApi> balanceApiProvider;

  private final Provider<BalanceHistoryMapper> mapperProvider;

  public BalanceApiRepositoryImpl_Factory(Provider<BalanceApi> balanceApiProvider,
      Provider<BalanceHistoryMapper> mapperProvider) {
    this.balanceApiProvider = balanceApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BalanceApiRepositoryImpl get() {
    // The api goes first and the mapper second, matching the parameter order of newInstance and
    // the repository constructor.
    return newInstance(balanceApiProvider.get(), mapperProvider.get());
  }

  public static BalanceApiRepositoryImpl_Factory create(Provider<BalanceApi> balanceApiProvider,
      Provider<BalanceHistoryMapper> mapperProvider) {
    return new BalanceApiRepositoryImpl_Factory(balanceApiProvider, mapperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a repository without going through
   * providers.
   */
  public static BalanceApiRepositoryImpl newInstance(BalanceApi balanceApi,
      BalanceHistoryMapper mapper) {
    return new BalanceApiRepositoryImpl(balanceApi, mapper);
  }
}
