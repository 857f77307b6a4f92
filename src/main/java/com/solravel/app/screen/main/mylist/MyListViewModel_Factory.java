/*
 * Creates MyListViewModel instances, which need no dependencies. create returns one shared
 * factory, while get and newInstance build a new view model on every call.
 */
package com.solravel.app.screen.main.mylist;

import dagger.internal.Factory;

public final class MyListViewModel_Factory implements Factory<MyListViewModel> {
  @Override
  public MyListViewModel get() {
    return newInstance();
  }

  public static MyListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyListViewModel newInstance() {
    return new MyListViewModel();
  }

  /**
   * Java initialises this holder only when INSTANCE is first read, so the shared factory is
   * created lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final MyListViewModel_Factory INSTANCE = new MyListViewModel_Factory();
  }
}
