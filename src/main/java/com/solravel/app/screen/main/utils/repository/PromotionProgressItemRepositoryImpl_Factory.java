/*
 * Creates PromotionProgressItemRepositoryImpl, which takes no dependencies, so create returns the
 * one factory object held by InstanceHolder. get still builds a new repository on each call.
 */
package com.solravel.app.screen.main.utils.repository;

import dagger.internal.Factory;

public final class PromotionProgressItemRepositoryImpl_Factory implements Factory<PromotionProgressItemRepositoryImpl> {
  @Override
  public PromotionProgressItemRepositoryImpl get() {
    return newInstance();
  }

  public static PromotionProgressItemRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionProgressItemRepositoryImpl newInstance() {
    return new PromotionProgressItemRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final PromotionProgressItemRepositoryImpl_Factory INSTANCE = new PromotionProgressItemRepositoryImpl_Factory();
  }
}
