/*
 * A Dagger qualifier that selects the Scheduler SchedulerModule binds to the Android main thread.
 */
package com.solravel.app.utils.scheduler

import javax.inject.Qualifier

@Qualifier
annotation class MainScheduler
