/*
 * Supplies BalanceHistoryMapper objects to Dagger. Each get() or newInstance() call makes a new
 * mapper, and create() reuses one factory.
 */
package com.solravel.app.screen.main.balance.utils.network;

import dagger.internal.Factory;

public final class BalanceHistoryMapper_Factory implements Factory<BalanceHistoryMapper> {
  @Override
  public BalanceHistoryMapper get() {
    return newInstance();
  }

  public static BalanceHistoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BalanceHistoryMapper newInstance() {
    return new BalanceHistoryMapper();
  }

  /**
   * The factory lives in a nested holder class, so the JVM creates it lazily on the first create()
   * call and only once.
   */
  private static final class InstanceHolder {
    private static final BalanceHistoryMapper_Factory INSTANCE = new BalanceHistoryMapper_Factory();
  }
}
