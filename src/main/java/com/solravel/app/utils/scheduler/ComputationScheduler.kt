/*
 * A Dagger qualifier that selects the Scheduler SchedulerModule binds to RxJava's computation
 * pool.
 */
package com.solravel.app.utils.scheduler

import javax.inject.Qualifier

@Qualifier
annotation class ComputationScheduler
