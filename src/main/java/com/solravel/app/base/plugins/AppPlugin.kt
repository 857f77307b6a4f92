/*
 * Contract for startup hooks; the default priority makes a plugin run last.
 */
package com.solravel.app.base.plugins

import android.content.Context

interface AppPlugin {

    val priority: Int
        get() = Int.MAX_VALUE

    fun initialize(context: Context)

}
