/*
 * Supplies new PriceValidator objects, which LineUtilities depends on, through one shared factory
 * that needs no dependencies.
 */
package com.solravel.app.screen.main.scan.camera.utils.validator;

import dagger.internal.Factory;

public final class PriceValidator_Factory implements Factory<PriceValidator> {
  @Override
  public PriceValidator get() {
    return newInstance();
  }

  public static PriceValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceValidator newInstance() {
    return new PriceValidator();
  }

  /**
   * INSTANCE is built on the first create() call and reused after that.
   */
  private static final class InstanceHolder {
    private static final PriceValidator_Factory INSTANCE = new PriceValidator_Factory();
  }
}
