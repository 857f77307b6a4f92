/*
 * Supplies HttpEventBus to the graph by calling ActivitiesModule.Companion.provideHttpEventRxBus
 * each time get() runs, with no caching at this level.
 */
package com.solravel.app.base;

import com.solravel.app.utils.rxBus.http.HttpEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitiesModule_Companion_ProvideHttpEventRxBusFactory implements Factory<HttpEventBus> {
  @Override
  public HttpEventBus get() {
    return provideHttpEventRxBus();
  }

  public static ActivitiesModule_Companion_ProvideHttpEventRxBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpEventBus provideHttpEventRxBus() {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // injected fields.
    return Preconditions.checkNotNull(ActivitiesModule.Companion.provideHttpEventRxBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ActivitiesModule_Companion_ProvideHttpEventRxBusFactory INSTANCE = new ActivitiesModule_Companion_ProvideHttpEventRxBusFactory();
  }
}
