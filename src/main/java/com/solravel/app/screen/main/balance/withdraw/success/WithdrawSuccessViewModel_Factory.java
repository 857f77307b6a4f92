/*
 * Supplies WithdrawSuccessViewModel objects to Dagger. The view model takes no dependencies, so
 * get() and newInstance() simply construct a new one, and create() returns a single shared
 * factory.
 */
package com.solravel.app.screen.main.balance.withdraw.success;

import dagger.internal.Factory;

public final class WithdrawSuccessViewModel_Factory implements Factory<WithdrawSuccessViewModel> {
  @Override
  public WithdrawSuccessViewModel get() {
    return newInstance();
  }

  public static WithdrawSuccessViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WithdrawSuccessViewModel newInstance() {
    return new WithdrawSuccessViewModel();
  }

  /**
   * The holder class defers creating the factory until create() first touches it, and the JVM
   * guarantees this happens once.
   */
  private static final class InstanceHolder {
    private static final WithdrawSuccessViewModel_Factory INSTANCE = new WithdrawSuccessViewModel_Factory();
  }
}
