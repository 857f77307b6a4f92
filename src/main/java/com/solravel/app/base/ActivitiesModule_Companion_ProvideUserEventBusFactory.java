/*
 * Produces UserEventBus for injection by delegating to
 * ActivitiesModule.Companion.provideUserEventBus, returning the module's result on each get()
 * call.
 */
package com.solravel.app.base;

import com.solravel.app.utils.rxBus.user.UserEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitiesModule_Companion_ProvideUserEventBusFactory implements Factory<UserEventBus> {
  @Override
  public UserEventBus get() {
    return provideUserEventBus();
  }

  public static ActivitiesModule_Companion_ProvideUserEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserEventBus provideUserEventBus() {
    // Throws NullPointerException with the message below if the module returns null, since the
    // binding is not marked Nullable.
    return Preconditions.checkNotNull(ActivitiesModule.Companion.provideUserEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ActivitiesModule_Companion_ProvideUserEventBusFactory INSTANCE = new ActivitiesModule_Companion_ProvideUserEventBusFactory();
  }
}
