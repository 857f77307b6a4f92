/*
 * Registers PushService for member injection, giving it a service-scoped subcomponent built from
 * PushModule on top of the application graph.
 */
package com.solravel.app.base

import com.solravel.app.utils.DaggerScope
import com.solravel.app.utils.firebase.PushModule
import com.solravel.app.utils.firebase.PushService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module()
abstract class ServicesModule private constructor() {

    @DaggerScope(PushService::class)
    @ContributesAndroidInjector(modules = [PushModule::class])
    abstract fun contributeMyService(): PushService

}
