/*
 * Supplies TimeSpanUtil objects to Dagger. get() and newInstance() build a fresh TimeSpanUtil on
 * every call, while create() always returns the same shared factory.
 */
package com.solravel.app.screen.main.balance.utils;

import dagger.internal.Factory;

public final class TimeSpanUtil_Factory implements Factory<TimeSpanUtil> {
  @Override
  public TimeSpanUtil get() {
    return newInstance();
  }

  public static TimeSpanUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeSpanUtil newInstance() {
    return new TimeSpanUtil();
  }

  private static final class InstanceHolder {
    private static final TimeSpanUtil_Factory INSTANCE = new TimeSpanUtil_Factory();
  }
}
