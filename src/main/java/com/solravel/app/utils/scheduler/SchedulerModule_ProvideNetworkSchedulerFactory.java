/*
 * Dagger factory for the network Scheduler. get() calls provideNetworkScheduler on the
 * SchedulerModule held since construction, and a null result becomes a NullPointerException with
 * the message below.
 */
package com.solravel.app.utils.scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulerModule_ProvideNetworkSchedulerFactory implements Factory<Scheduler> {
  private final SchedulerModule module;

  public SchedulerModule_ProvideNetworkSchedulerFactory(SchedulerModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideNetworkScheduler(module);
  }

  public static SchedulerModule_ProvideNetworkSchedulerFactory create(SchedulerModule module) {
    return new SchedulerModule_ProvideNetworkSchedulerFactory(module);
  }

  public static Scheduler provideNetworkScheduler(SchedulerModule instance) {
    // Needs a non-null module, because the call goes to an instance method, not a static one.
    return Preconditions.checkNotNull(instance.provideNetworkScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
