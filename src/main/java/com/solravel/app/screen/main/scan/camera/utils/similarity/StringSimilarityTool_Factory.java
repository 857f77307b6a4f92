/*
 * Supplies StringSimilarityTool objects, which RetailerTypeParser depends on, through one shared
 * factory that needs no dependencies. Each get() still builds a new tool.
 */
package com.solravel.app.screen.main.scan.camera.utils.similarity;

import dagger.internal.Factory;

public final class StringSimilarityTool_Factory implements Factory<StringSimilarityTool> {
  @Override
  public StringSimilarityTool get() {
    return newInstance();
  }

  public static StringSimilarityTool_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringSimilarityTool newInstance() {
    return new StringSimilarityTool();
  }

  /**
   * The JVM initialises this holder class once, on first access, so INSTANCE is created lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final StringSimilarityTool_Factory INSTANCE = new StringSimilarityTool_Factory();
  }
}
