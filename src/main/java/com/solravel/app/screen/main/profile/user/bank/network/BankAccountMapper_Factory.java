/*
 * Supplies BankAccountMapper objects, which need no dependencies; get() builds a new mapper on
 * every call.
 */
package com.solravel.app.screen.main.profile.user.bank.network;

import dagger.internal.Factory;

public final class BankAccountMapper_Factory implements Factory<BankAccountMapper> {
  @Override
  public BankAccountMapper get() {
    return newInstance();
  }

  public static BankAccountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BankAccountMapper newInstance() {
    return new BankAccountMapper();
  }

  /**
   * This class is loaded only when create() first reads INSTANCE. By JVM class-initialisation
   * rules, the single shared factory is therefore made lazily and only once.
   */
  private static final class InstanceHolder {
    private static final BankAccountMapper_Factory INSTANCE = new BankAccountMapper_Factory();
  }
}
