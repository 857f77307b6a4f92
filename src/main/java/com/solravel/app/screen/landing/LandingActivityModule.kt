/*
 * Dagger bindings for the landing screen. They put the view model into the keyed BaseViewModel
 * map, generate injectors for its two fragments, and bind the activity as the sign-in callback.
 */
package com.solravel.app.screen.landing

import com.solravel.app.screen.landing.signin.MainCallback
import com.solravel.app.screen.landing.signin.SignInFragment
import com.solravel.app.screen.landing.signin.SignInModule
import com.solravel.app.utils.DaggerScope
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import com.solravel.app.utils.fragment.WebViewFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class LandingActivityModule private constructor() {

    /**
     * Adds LandingActivityViewModel to the multibound BaseViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LandingActivityViewModel::class)
    abstract fun bindLandingActivityViewModel(viewModel: LandingActivityViewModel): BaseViewModel

    /**
     * Generates a scoped injector so SignInFragment receives SignInModule's bindings.
     */
    @DaggerScope(SignInFragment::class)
    @ContributesAndroidInjector(modules = [SignInModule::class])
    abstract fun bindSignInFragment(): SignInFragment

    /**
     * Makes the hosting LandingActivity the MainCallback, so sign-in completion reaches
     * onSignInFinished.
     */
    @Binds
    abstract fun bindSignInCallback(landingActivity: LandingActivity): MainCallback

    /**
     * WebViewFragment gets its own scoped injector with no extra modules.
     */
    @DaggerScope(value = WebViewFragment::class)
    @ContributesAndroidInjector()
    abstract fun bindWebViewFragment(): WebViewFragment
}
