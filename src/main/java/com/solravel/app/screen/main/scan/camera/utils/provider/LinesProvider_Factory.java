/*
 * Supplies LinesProvider objects, which take no dependencies, through one shared factory instance.
 */
package com.solravel.app.screen.main.scan.camera.utils.provider;

import dagger.internal.Factory;

public final class LinesProvider_Factory implements Factory<LinesProvider> {
  @Override
  public LinesProvider get() {
    return newInstance();
  }

  public static LinesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinesProvider newInstance() {
    return new LinesProvider();
  }

  /**
   * Keeping the singleton in a nested class delays its creation until create() is first called.
   */
  private static final class InstanceHolder {
    private static final LinesProvider_Factory INSTANCE = new LinesProvider_Factory();
  }
}
