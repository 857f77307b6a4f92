/*
 * Dagger factory for the computation Scheduler. It keeps the SchedulerModule instance it was
 * given, and on each get() it calls provideComputationScheduler on it, rejecting a null result.
 */
package com.solravel.app.utils.scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulerModule_ProvideComputationSchedulerFactory implements Factory<Scheduler> {
  private final SchedulerModule module;

  public SchedulerModule_ProvideComputationSchedulerFactory(SchedulerModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideComputationScheduler(module);
  }

  public static SchedulerModule_ProvideComputationSchedulerFactory create(SchedulerModule module) {
    return new SchedulerModule_ProvideComputationSchedulerFactory(module);
  }

  public static Scheduler provideComputationScheduler(SchedulerModule instance) {
    // This is an instance method, so a null module throws when the module method is called, before
    // the null check runs.
    return Preconditions.checkNotNull(instance.provideComputationScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
