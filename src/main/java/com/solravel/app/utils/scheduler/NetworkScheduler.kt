/*
 * A Dagger qualifier that selects the five-thread pool Scheduler built in SchedulerModule.
 */
package com.solravel.app.utils.scheduler

import javax.inject.Qualifier

@Qualifier
annotation class NetworkScheduler
