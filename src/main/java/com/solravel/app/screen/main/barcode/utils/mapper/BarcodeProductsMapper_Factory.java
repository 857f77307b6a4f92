/*
 * Creates BarcodeProductsMapper instances, which need no dependencies. create returns one shared
 * factory held in a lazily loaded holder class, while get and newInstance construct a new mapper
 * on every call.
 */
package com.solravel.app.screen.main.barcode.utils.mapper;

import dagger.internal.Factory;

public final class BarcodeProductsMapper_Factory implements Factory<BarcodeProductsMapper> {
  @Override
  public BarcodeProductsMapper get() {
    return newInstance();
  }

  public static BarcodeProductsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeProductsMapper newInstance() {
    return new BarcodeProductsMapper();
  }

  private static final class InstanceHolder {
    private static final BarcodeProductsMapper_Factory INSTANCE = new BarcodeProductsMapper_Factory();
  }
}
