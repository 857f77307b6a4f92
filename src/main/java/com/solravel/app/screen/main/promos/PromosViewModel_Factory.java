/*
 * Supplies PromosViewModel instances to Dagger; the view model takes no dependencies, so get just
 * calls its no-argument constructor.
 */
package com.solravel.app.screen.main.promos;

import dagger.internal.Factory;

public final class PromosViewModel_Factory implements Factory<PromosViewModel> {
  @Override
  public PromosViewModel get() {
    return newInstance();
  }

  public static PromosViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromosViewModel newInstance() {
    return new PromosViewModel();
  }

  /**
   * Class initialisation runs once, on first access from create, so every caller shares this one
   * factory.
   */
  private static final class InstanceHolder {
    private static final PromosViewModel_Factory INSTANCE = new PromosViewModel_Factory();
  }
}
