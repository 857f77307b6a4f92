/*
 * Wires the activity-level injectors and the app-wide singletons that the rest of the app shares.
 * Each activity gets its own generated subcomponent built from its listed module and scoped to
 * that activity. The companion's providers carry the application scope, so every injection point
 * receives one shared event bus, error mapper and price formatter for the component's lifetime.
 */
package com.solravel.app.base

import com.solravel.app.screen.MainActivity
import com.solravel.app.screen.MainActivityModule
import com.solravel.app.screen.landing.LandingActivity
import com.solravel.app.screen.landing.LandingActivityModule
import com.solravel.app.screen.main.utils.formatter.PriceFormatter
import com.solravel.app.utils.DaggerScope
import com.solravel.app.utils.network.ErrorResourceMapper
import com.solravel.app.utils.rxBus.http.HttpEventBus
import com.solravel.app.utils.rxBus.user.UserEventBus

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@Module
abstract class ActivitiesModule private constructor() {

    /**
     * Dagger generates a subcomponent for LandingActivity from this method, and that subcomponent
     * only sees LandingActivityModule plus parent bindings.
     */
    @DaggerScope(LandingActivity::class)
    @ContributesAndroidInjector(modules = [LandingActivityModule::class])
    abstract fun bindLandingActivity(): LandingActivity

    @DaggerScope(MainActivity::class)
    @ContributesAndroidInjector(modules = [MainActivityModule::class])
    abstract fun bindMainActivity(): MainActivity

    companion object {

        @Provides
        @DaggerScope(BaseApplication::class)
        fun provideHttpEventRxBus(): HttpEventBus = HttpEventBus()

        @Provides
        @DaggerScope(BaseApplication::class)
        fun provideUserEventBus(): UserEventBus = UserEventBus()

        @Provides
        @DaggerScope(BaseApplication::class)
        fun provideErrorResourceMapper(): ErrorResourceMapper = ErrorResourceMapper()

        @Provides
        @DaggerScope(BaseApplication::class)
        fun providePriceFormatter(): PriceFormatter {
            // German symbols make the decimal separator a comma, and the pattern has no grouping,
            // so 1234.5 formats as "1234,50" and 0.5 as "0,50".
            val groupingOptionsSymbols = DecimalFormatSymbols(Locale.GERMANY)
            val decimalFormat = DecimalFormat("0.00", groupingOptionsSymbols)
            return PriceFormatter(decimalFormat)
        }

    }

}
