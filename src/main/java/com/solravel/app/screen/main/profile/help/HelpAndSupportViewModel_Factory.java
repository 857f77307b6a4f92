/*
 * Supplies HelpAndSupportViewModel instances to Dagger; get() and newInstance() both build a new
 * view model with no dependencies on every call.
 */
package com.solravel.app.screen.main.profile.help;

import dagger.internal.Factory;

public final class HelpAndSupportViewModel_Factory implements Factory<HelpAndSupportViewModel> {
  @Override
  public HelpAndSupportViewModel get() {
    return newInstance();
  }

  public static HelpAndSupportViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HelpAndSupportViewModel newInstance() {
    return new HelpAndSupportViewModel();
  }

  /**
   * The holder class is loaded only on the first create() call, so the single factory is created
   * lazily and in a thread-safe way.
   */
  private static final class InstanceHolder {
    private static final HelpAndSupportViewModel_Factory INSTANCE = new HelpAndSupportViewModel_Factory();
  }
}
