/*
 * Builds ManageCurrentBalanceUseCase objects for Dagger. The use case is assembled from two
 * repositories: one for balance requests and one for cash-out requests. Both are kept as providers
 * and resolved only when get() runs. Each call therefore constructs a new use case. The repository
 * instances it receives may be new or shared, depending on how those providers are scoped.
 */
package com.solravel.app.screen.main.balance.utils.usecases;

import com.solravel.app.screen.main.balance.utils.network.BalanceApiRepository;
import com.solravel.app.screen.main.balance.utils.network.cashout.CashOutApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageCurrentBalanceUseCase_Factory implements Factory<ManageCurrentBalanceUseCase> {
  /**
   * The field is typed by the BalanceApiRepository interface, so any implementation bound to that
   * interface is accepted here.
   */
  private final Provider<BalanceApiRepository> balanceApiRepositoryProvider;

  private final Provider<CashOutApiRepository> cashOutApiRepositoryProvider;

  public ManageCurrentBalanceUseCase_Factory(
      Provider<BalanceApiRepository> balanceApiRepositoryProvider,
      Provider<CashOutApiRepository> cashOutApiRepositoryProvider) {
    this.balanceApiRepositoryProvider = balanceApiRepositoryProvider;
    this.cashOutApiRepositoryProvider = cashOutApiRepositoryProvider;
  }

  @Override
  public ManageCurrentBalanceUseCase get() {
    // The balance repository is passed first and the cash-out repository second, matching the
    // constructor's parameter order.
    return newInstance(balanceApiRepositoryProvider.get(), cashOutApiRepositoryProvider.get());
  }

  public static ManageCurrentBalanceUseCase_Factory create(
      Provider<BalanceApiRepository> balanceApiRepositoryProvider,
      Provider<CashOutApiRepository> cashOutApiRepositoryProvider) {
    return new ManageCurrentBalanceUseCase_Factory(balanceApiRepositoryProvider, cashOutApiRepositoryProvider);
  }

  /**
   * Builds the use case directly from already-resolved repositories, bypassing the providers.
   */
  public static ManageCurrentBalanceUseCase newInstance(BalanceApiRepository balanceApiRepository,
      CashOutApiRepository cashOutApiRepository) {
    return new ManageCurrentBalanceUseCase(balanceApiRepository, cashOutApiRepository);
  }
}
