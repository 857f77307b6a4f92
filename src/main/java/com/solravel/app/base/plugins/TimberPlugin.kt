/*
 * Installs a Timber tree that mirrors higher-priority log calls into Crashlytics breadcrumbs and
 * recorded exceptions.
 */
package com.solravel.app.base.plugins

import android.content.Context
import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import timber.log.Timber

class TimberPlugin @Inject constructor() : AppPlugin {

    override fun initialize(context: Context) {
        // Forwards logs of INFO level and above to Crashlytics
        Timber.plant(object : Timber.Tree() {

            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                val crashlytics = FirebaseCrashlytics.getInstance()

                // VERBOSE and DEBUG calls are dropped entirely, including any throwable passed
                // with them.
                if (priority >= Log.INFO) {
                    // ERROR is the only remaining level, so it lands in else; Timber.w("timeout")
                    // tagged "Net" becomes "W/Net: timeout", and a null tag prints as "null".
                    val level = when (priority) { Log.INFO -> "I"; Log.WARN -> "W"; Log.ASSERT -> "A"; else -> "E" }
                    crashlytics.log("$level/$tag: $message")

                    t?.let { crashlytics.recordException(it) }
                }
            }
        })
    }

}
