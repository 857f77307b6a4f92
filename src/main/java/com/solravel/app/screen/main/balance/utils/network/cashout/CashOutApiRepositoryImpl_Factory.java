/*
 * Builds CashOutApiRepositoryImpl objects for Dagger from a single CashOutApi provider. get()
 * pulls the api afresh and hands it to newInstance, creating a new repository per call.
 */
package com.solravel.app.screen.main.balance.utils.network.cashout;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashOutApiRepositoryImpl_Factory implements Factory<CashOutApiRepositoryImpl> {
  private final Provider<CashOutApi> cashOutApiProvider;

  public CashOutApiRepositoryImpl_Factory(Provider<CashOutApi> cashOutApiProvider) {
    this.cashOutApiProvider = cashOutApiProvider;
  }

  @Override
  public CashOutApiRepositoryImpl get() {
    // The provider is queried on every call rather than once in the constructor, so a scoped or
    // unscoped provider decides whether the api is shared.
    return newInstance(cashOutApiProvider.get());
  }

  public static CashOutApiRepositoryImpl_Factory create(Provider<CashOutApi> cashOutApiProvider) {
    return new CashOutApiRepositoryImpl_Factory(cashOutApiProvider);
  }

  public static CashOutApiRepositoryImpl newInstance(CashOutApi cashOutApi) {
    return new CashOutApiRepositoryImpl(cashOutApi);
  }
}
