/*
 * Application entry point that builds the root component and runs every registered AppPlugin once
 * injection completes.
 */
package com.solravel.app.base

import com.solravel.app.base.plugins.AppPlugin

import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication

import javax.inject.Inject

open class BaseApplication : DaggerApplication() {

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.factory().create(this)
    }

    @Inject
    fun initialize(plugins: Set<@JvmSuppressWildcards AppPlugin>) {
        // Lower priority runs first; sortedBy is stable, so plugins with equal priority keep the
        // set's iteration order.
        plugins.sortedBy { it.priority }
            .forEach { it.initialize(this) }
    }

}
