/*
 * Supplies new BitmapUtils objects, which need no dependencies, so every caller of create() gets
 * the same shared factory object.
 */
package com.solravel.app.screen.main.scan.camera.utils;

import dagger.internal.Factory;

public final class BitmapUtils_Factory implements Factory<BitmapUtils> {
  @Override
  public BitmapUtils get() {
    return newInstance();
  }

  public static BitmapUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BitmapUtils newInstance() {
    return new BitmapUtils();
  }

  /**
   * The nested holder delays building the shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final BitmapUtils_Factory INSTANCE = new BitmapUtils_Factory();
  }
}
