/*
 * Supplies BalanceViewModel, which takes no dependencies, so one shared factory object serves
 * every caller and each get() builds a fresh view model.
 */
package com.solravel.app.screen.main.balance;

import dagger.internal.Factory;

public final class BalanceViewModel_Factory implements Factory<BalanceViewModel> {
  @Override
  public BalanceViewModel get() {
    return newInstance();
  }

  public static BalanceViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BalanceViewModel newInstance() {
    return new BalanceViewModel();
  }

  /**
   * INSTANCE is created on first access from create(), and JVM class initialization runs that
   * creation once.
   */
  private static final class InstanceHolder {
    private static final BalanceViewModel_Factory INSTANCE = new BalanceViewModel_Factory();
  }
}
