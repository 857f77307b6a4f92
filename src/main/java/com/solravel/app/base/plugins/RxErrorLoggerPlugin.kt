/*
 * Routes errors that RxJava cannot deliver to any subscriber to Timber.e, replacing RxJava's
 * default global error handling.
 */
package com.solravel.app.base.plugins

import android.content.Context

import io.reactivex.plugins.RxJavaPlugins

import javax.inject.Inject

import timber.log.Timber

class RxErrorLoggerPlugin @Inject constructor() : AppPlugin {

    override fun initialize(context: Context) {
        RxJavaPlugins.setErrorHandler {
            Timber.e(it)
        }
    }

}
