/*
 * Supplies new ImageCompressor objects, which ScanResultViewModel depends on, through one shared
 * factory that takes no dependencies.
 */
package com.solravel.app.screen.main.utils.compressor;

import dagger.internal.Factory;

public final class ImageCompressor_Factory implements Factory<ImageCompressor> {
  @Override
  public ImageCompressor get() {
    return newInstance();
  }

  public static ImageCompressor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageCompressor newInstance() {
    return new ImageCompressor();
  }

  /**
   * The holder class is initialised, and INSTANCE built, only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ImageCompressor_Factory INSTANCE = new ImageCompressor_Factory();
  }
}
