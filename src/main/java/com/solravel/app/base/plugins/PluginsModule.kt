/*
 * Adds RxErrorLoggerPlugin to the AppPlugin set that BaseApplication sorts and initializes at
 * startup.
 */
package com.solravel.app.base.plugins

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class PluginsModule private constructor() {

    @Binds
    @IntoSet
    abstract fun bindRxErrorLogger(plugin: RxErrorLoggerPlugin): AppPlugin

}
