/*
 * Dagger wiring for the sign-in flow. It generates an injector for each child fragment and binds
 * SignInViewModel into the view-model map. It also binds the referral repository interface to its
 * implementation. Its companion provides the Google and Facebook controllers, the Retrofit
 * referral API and the referral code. Bindings marked with the SignInFragment scope share one
 * instance within that scope and can take SignInFragment itself as a dependency. The referral code
 * comes from the arguments that SignInFragment.newInstance sets.
 */
package com.solravel.app.screen.landing.signin

import android.content.Context
import com.solravel.app.screen.landing.login.EmailLoginFragment
import com.solravel.app.screen.landing.login.LoginFragment
import com.solravel.app.screen.landing.register.RegisterEmailFragment
import com.solravel.app.screen.landing.register.RegisterFragment
import com.solravel.app.screen.landing.register.RegisterSuccessFragment
import com.solravel.app.screen.landing.register.referral.RegisterWithReferralFragment
import com.solravel.app.screen.landing.reset.ResetFragment
import com.solravel.app.screen.landing.reset.ResetSuccessFragment
import com.solravel.app.screen.landing.utils.controllers.FacebookController
import com.solravel.app.screen.landing.utils.controllers.GoogleController
import com.solravel.app.screen.landing.utils.network.PublicReferralConfigurationApi
import com.solravel.app.screen.landing.utils.network.PublicReferralConfigurationApiRepository
import com.solravel.app.screen.landing.utils.network.PublicReferralConfigurationApiRepositoryImpl
import com.solravel.app.utils.DaggerScope
import com.solravel.app.utils.firebase.analytics.EventsController
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import com.solravel.app.utils.network.UnAuthorized
import com.solravel.app.utils.user.UserController
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import retrofit2.Retrofit

/**
 * The constructor is private and the class is abstract, so Dagger only reads the declarations and
 * the class is never instantiated.
 */
@Module
abstract class SignInModule private constructor() {

    @DaggerScope(LoginFragment::class)
    @ContributesAndroidInjector
    abstract fun bindLoginFragment(): LoginFragment

    /**
     * The binding is keyed by SignInViewModel's class in the BaseViewModel map, so a map-based
     * factory can look it up by class.
     */
    @DaggerScope(SignInFragment::class)
    @ViewModelKey(SignInViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSignInViewModel(viewModel: SignInViewModel): BaseViewModel

    @DaggerScope(RegisterFragment::class)
    @ContributesAndroidInjector
    abstract fun bindRegisterFragment(): RegisterFragment

    @DaggerScope(RegisterEmailFragment::class)
    @ContributesAndroidInjector
    abstract fun bindRegisterEmailFragment(): RegisterEmailFragment

    @DaggerScope(ResetFragment::class)
    @ContributesAndroidInjector
    abstract fun bindResetFragment(): ResetFragment

    @DaggerScope(ResetSuccessFragment::class)
    @ContributesAndroidInjector
    abstract fun bindResetSuccessFragment(): ResetSuccessFragment

    @DaggerScope(WelcomeFragment::class)
    @ContributesAndroidInjector
    abstract fun bindWelcomeFragment(): WelcomeFragment

    @DaggerScope(RegisterSuccessFragment::class)
    @ContributesAndroidInjector
    abstract fun bindRegisterSuccessFragment(): RegisterSuccessFragment

    @DaggerScope(EmailLoginFragment::class)
    @ContributesAndroidInjector
    abstract fun bindEmailLoginFragment(): EmailLoginFragment

    @DaggerScope(RegisterWithReferralFragment::class)
    @ContributesAndroidInjector
    abstract fun bindRegisterWithReferralFragment(): RegisterWithReferralFragment

    /**
     * A request for the repository interface is answered with
     * PublicReferralConfigurationApiRepositoryImpl, one instance per SignInFragment scope.
     */
    @DaggerScope(SignInFragment::class)
    @Binds
    abstract fun bindPublicReferralConfigurationApiRepository(repository: PublicReferralConfigurationApiRepositoryImpl): PublicReferralConfigurationApiRepository

    companion object {

        /**
         * The controller is given the SignInFragment instance itself, so it is tied to that
         * fragment and created once per scope.
         */
        @DaggerScope(SignInFragment::class)
        @Provides
        fun provideGoogleController(
            context: Context,
            userController: UserController,
            signInFragment: SignInFragment,
            eventsController: EventsController
        ): GoogleController {
            return GoogleController(
                context,
                userController,
                signInFragment,
                eventsController
            )
        }

        /**
         * Same pattern as the Google controller, but built without a Context.
         */
        @DaggerScope(SignInFragment::class)
        @Provides
        fun provideFacebookController(
            userController: UserController,
            signInFragment: SignInFragment,
            eventsController: EventsController
        ): FacebookController {
            return FacebookController(
                userController,
                signInFragment,
                eventsController
            )
        }

        @DaggerScope(SignInFragment::class)
        @Provides
        fun providePublicReferralConfigurationApi(@UnAuthorized retrofit: Retrofit): PublicReferralConfigurationApi {
            return retrofit.create(PublicReferralConfigurationApi::class.java)
        }

        /**
         * This provider is unscoped, so each injection reads the argument again. It returns null
         * when newInstance was called without a code. requireArguments throws
         * IllegalStateException if the fragment has no arguments bundle at all.
         */
        @Provides
        fun provideReferralCode(fragment: SignInFragment): String? {
            return fragment.requireArguments().getString(SignInFragment.REFERRAL_CODE_KEY)
        }
    }
}
