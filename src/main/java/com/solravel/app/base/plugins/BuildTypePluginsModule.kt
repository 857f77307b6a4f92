/*
 * Adds TimberPlugin to the AppPlugin set that BaseApplication sorts and initializes at startup.
 */
package com.solravel.app.base.plugins

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class BuildTypePluginsModule private constructor() {

    @Binds
    @IntoSet
    abstract fun bindTimberPlugin(plugin: TimberPlugin): AppPlugin

}
