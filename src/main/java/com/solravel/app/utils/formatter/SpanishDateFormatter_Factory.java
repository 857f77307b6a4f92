/*
 * Supplies SpanishDateFormatter, which takes no dependencies. InstanceHolder holds the one factory
 * that create returns and is initialized on its first use. get constructs a new formatter on each
 * call.
 */
package com.solravel.app.utils.formatter;

import dagger.internal.Factory;

public final class SpanishDateFormatter_Factory implements Factory<SpanishDateFormatter> {
  @Override
  public SpanishDateFormatter get() {
    return newInstance();
  }

  public static SpanishDateFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpanishDateFormatter newInstance() {
    return new SpanishDateFormatter();
  }

  private static final class InstanceHolder {
    private static final SpanishDateFormatter_Factory INSTANCE = new SpanishDateFormatter_Factory();
  }
}
