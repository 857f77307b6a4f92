/*
 * Provides QuestionFactory objects, which take no dependencies. create() hands back one shared
 * factory, yet each get() still builds a new QuestionFactory.
 */
package com.solravel.app.screen.main.personal.utils.usecase;

import dagger.internal.Factory;

public final class QuestionFactory_Factory implements Factory<QuestionFactory> {
  @Override
  public QuestionFactory get() {
    return newInstance();
  }

  public static QuestionFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionFactory newInstance() {
    return new QuestionFactory();
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE, and JVM class
   * initialization guarantees the shared factory is built once.
   */
  private static final class InstanceHolder {
    private static final QuestionFactory_Factory INSTANCE = new QuestionFactory_Factory();
  }
}
