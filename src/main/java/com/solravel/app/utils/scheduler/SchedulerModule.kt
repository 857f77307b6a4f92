/*
 * A Dagger module that supplies four Schedulers, each tied to a qualifier annotation, so injection
 * sites choose one by annotation instead of by type. Three of them wrap RxJava or Android
 * built-ins.
 */
package com.solravel.app.utils.scheduler

import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

@Module
class SchedulerModule {

    companion object {
        /**
         * The core and maximum sizes are equal, so the pool stays at five threads. Because the
         * queue is unbounded, a sixth task waits in the queue instead of adding a thread.
         */
        private const val CORE_POOL_SIZE = 5
        private const val MAXIMUM_POOL_SIZE = 5
        private const val KEEP_ALIVE_TIME = 1L
    }

    @MainScheduler
    @Provides
    fun provideMainScheduler() = AndroidSchedulers.mainThread()!!

    @ComputationScheduler
    @Provides
    fun provideComputationScheduler(): Scheduler = Schedulers.computation()

    @IOScheduler
    @Provides
    fun provideIoScheduler(): Scheduler = Schedulers.io()

    @NetworkScheduler
    @Provides
    fun provideNetworkScheduler(): Scheduler = Schedulers.from(
            ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_TIME,
                    TimeUnit.MINUTES, LinkedBlockingQueue())
    )
}
