/*
 * Dagger factory for the main Scheduler. It holds the SchedulerModule passed at construction, and
 * get() returns that module's provideMainScheduler result after checking it is not null.
 */
package com.solravel.app.utils.scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulerModule_ProvideMainSchedulerFactory implements Factory<Scheduler> {
  private final SchedulerModule module;

  public SchedulerModule_ProvideMainSchedulerFactory(SchedulerModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideMainScheduler(module);
  }

  public static SchedulerModule_ProvideMainSchedulerFactory create(SchedulerModule module) {
    return new SchedulerModule_ProvideMainSchedulerFactory(module);
  }

  public static Scheduler provideMainScheduler(SchedulerModule instance) {
    // This calls the module anew on every request, so whether one Scheduler object is reused is up
    // to the module method.
    return Preconditions.checkNotNull(instance.provideMainScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
