/*
 * Builds ScanViewModel with its no-argument constructor; the single stateless factory comes from
 * InstanceHolder, and get returns a new view model on every call.
 */
package com.solravel.app.screen.main.scan;

import dagger.internal.Factory;

public final class ScanViewModel_Factory implements Factory<ScanViewModel> {
  @Override
  public ScanViewModel get() {
    return newInstance();
  }

  public static ScanViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScanViewModel newInstance() {
    return new ScanViewModel();
  }

  private static final class InstanceHolder {
    private static final ScanViewModel_Factory INSTANCE = new ScanViewModel_Factory();
  }
}
