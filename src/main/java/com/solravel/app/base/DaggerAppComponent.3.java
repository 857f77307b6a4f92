package com.solravel.app.base;
import com.solravel.app.screen.MainActivity;
import com.solravel.app.screen.MainActivityModule_BindBarcodeScanFragment;
import com.solravel.app.screen.MainActivityModule_BindImageDialogFragment;
import com.solravel.app.screen.MainActivityModule_BindMainPagerFragment;
import com.solravel.app.screen.MainActivityModule_BindMyListTutorialDialogFragment;
import com.solravel.app.screen.MainActivityModule_BindPersonalSurveyFragment;
import com.solravel.app.screen.MainActivityModule_BindPromosTutorialDialogFragment;
import com.solravel.app.screen.MainActivityModule_BindRegisterPopUpFragment;
import com.solravel.app.screen.MainActivityModule_BindScanFragment;
import com.solravel.app.screen.MainActivityModule_BindTutorialFragment;
import com.solravel.app.screen.MainActivityModule_BindWebViewFragment;
import com.solravel.app.screen.MainActivityModule_BindWithdrawSuccessFragment;
import com.solravel.app.screen.MainActivityViewModel;
import com.solravel.app.screen.landing.LandingActivity;
import com.solravel.app.screen.landing.LandingActivityModule_BindSignInFragment;
import com.solravel.app.screen.landing.login.EmailLoginFragment;
import com.solravel.app.screen.landing.login.EmailLoginFragment_MembersInjector;
import com.solravel.app.screen.landing.login.LoginFragment;
import com.solravel.app.screen.landing.login.LoginFragment_MembersInjector;
import com.solravel.app.screen.landing.register.RegisterFragment;
import com.solravel.app.screen.landing.register.RegisterSuccessFragment;
import com.solravel.app.screen.landing.register.RegisterSuccessFragment_MembersInjector;
import com.solravel.app.screen.landing.reset.ResetFragment;
import com.solravel.app.screen.landing.reset.ResetFragment_MembersInjector;
import com.solravel.app.screen.landing.reset.ResetSuccessFragment;
import com.solravel.app.screen.landing.reset.ResetSuccessFragment_MembersInjector;
import com.solravel.app.screen.landing.signin.SignInFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindEmailLoginFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindLoginFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindRegisterFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindRegisterSuccessFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindResetFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindResetSuccessFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindWelcomeFragment;
import com.solravel.app.screen.landing.signin.WelcomeFragment;
import com.solravel.app.screen.landing.signin.WelcomeFragment_MembersInjector;
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.main.barcode.utils.network.BarcodesApi;
import com.solravel.app.screen.main.barcode.utils.network.BarcodesApiRepository;
import com.solravel.app.screen.main.barcode.utils.network.BarcodesApiRepositoryImpl;
import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyApi;
import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyApiRepository;
import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyApiRepositoryImpl;
import com.solravel.app.screen.main.personal.utils.network.SurveyCampaignApi;
import com.solravel.app.screen.main.profile.invite.network.ReferralConfigurationApi;
import com.solravel.app.screen.main.profile.invite.network.ReferralConfigurationApiRepository;
import com.solravel.app.screen.main.profile.invite.network.ReferralConfigurationApiRepositoryImpl;
import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApi;
import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepository;
import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepositoryImpl;
import com.solravel.app.screen.main.promos.utils.network.PromotionMapper;
import com.solravel.app.screen.main.scan.camera.utils.network.ProductMappingsApi;
import com.solravel.app.screen.main.scan.camera.utils.network.ProductMappingsApiRepository;
import com.solravel.app.screen.main.scan.camera.utils.network.ProductMappingsApiRepositoryImpl;
import com.solravel.app.screen.main.utils.network.CashbackRequestsApi;
import com.solravel.app.screen.main.utils.network.MyPromotionsApi;
import com.solravel.app.screen.main.utils.repository.CashbackRequestsApiRepository;
import com.solravel.app.screen.main.utils.repository.CashbackRequestsApiRepositoryImpl;
import com.solravel.app.screen.main.utils.repository.MyPromotionsApiRepository;
import com.solravel.app.screen.main.utils.repository.MyPromotionsApiRepositoryImpl;
import com.solravel.app.screen.main.utils.repository.PromotionProgressItemRepository;
import com.solravel.app.screen.main.utils.usecase.ManagePromotionProgressUseCase;
import com.solravel.app.screen.main.utils.version.GetVersionStatusUseCase;
import com.solravel.app.screen.main.utils.version.VersionApi;
import com.solravel.app.screen.main.utils.version.VersionApiRepository;
import com.solravel.app.screen.main.utils.version.VersionApiRepositoryImpl;
import com.solravel.app.utils.firebase.PushApi;
import com.solravel.app.utils.firebase.PushController;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.fragment.ViewModelFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the application. Each activity and fragment gets its own nested subcomponent
 * class, so a child can reach its parent's instances and providers through the outer "this"
 * instead of receiving them as arguments.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The application instance this component was built for. It is set once, since the field is
     * final.
     */
    private final BaseApplication arg0;

    /**
     * Subcomponent for one LandingActivity. It keeps nothing from the activity it is created for.
     * The fragment subcomponents nested inside it are what carry per-fragment state.
     */
    private final class LandingActivitySubcomponentImpl implements ActivitiesModule_BindLandingActivity.LandingActivitySubcomponent {
        /**
         * The activity argument is accepted but not stored, so nothing below can reach the
         * LandingActivity through this object.
         */
        private LandingActivitySubcomponentImpl(LandingActivity landingActivity) {

        }

        /**
         * Subcomponent for one SignInFragment. The child fragment subcomponents nested here read
         * arg0 through SignInFragmentSubcomponentImpl.this. Every login, register-success, reset,
         * reset-success and welcome fragment created under it therefore receives this same
         * SignInFragment instance.
         */
        private final class SignInFragmentSubcomponentImpl implements LandingActivityModule_BindSignInFragment.SignInFragmentSubcomponent {
            /**
             * Final and set only in the constructor, so it never changes for the life of this
             * subcomponent. Children injected later still see the fragment it was created with.
             */
            private final SignInFragment arg0;

            private SignInFragmentSubcomponentImpl(SignInFragment signInFragment) {

                this.arg0 = signInFragment;
            }

            @Override
            public void inject(SignInFragment signInFragment) {
                injectSignInFragment(signInFragment);
            }

            /**
             * Subcomponent for an EmailLoginFragment hosted under the enclosing SignInFragment. It
             * keeps no state of its own. Everything it injects comes from the enclosing
             * subcomponent.
             */
            private final class EmailLoginFragmentSubcomponentImpl implements SignInModule_BindEmailLoginFragment.EmailLoginFragmentSubcomponent {
                private EmailLoginFragmentSubcomponentImpl(EmailLoginFragment emailLoginFragment) {

                }

                @Override
                public void inject(EmailLoginFragment emailLoginFragment) {
                    injectEmailLoginFragment(emailLoginFragment);
                }

                /**
                 * The Dagger fragment injector is set first, then the view model factory and
                 * events controller, and then the SignInFragment reference. Each value is taken
                 * from the enclosing SignInFragmentSubcomponentImpl, so two fragments injected by
                 * the same parent share the same SignInFragment. The same instance is returned so
                 * the call can be chained.
                 */
                private EmailLoginFragment injectEmailLoginFragment(EmailLoginFragment instance) {
                    DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignInFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, SignInFragmentSubcomponentImpl.this.getViewModelFactory());
                    ViewModelFragment_MembersInjector.injectEventsController(instance, SignInFragmentSubcomponentImpl.this.getEventsController());
                    EmailLoginFragment_MembersInjector.injectSignInFragment(instance, SignInFragmentSubcomponentImpl.this.arg0);
                    return instance;
                }
            }

            /**
             * Builds a fresh EmailLoginFragment subcomponent on each call. No subcomponent is
             * reused between fragment instances.
             */
            private final class EmailLoginFragmentSubcomponentFactory implements SignInModule_BindEmailLoginFragment.EmailLoginFragmentSubcomponent.Factory {
                @Override
                public SignInModule_BindEmailLoginFragment.EmailLoginFragmentSubcomponent create(EmailLoginFragment emailLoginFragment) {
                    // checkNotNull throws NullPointerException before the subcomponent is
                    // constructed. A subcomponent therefore never exists for a null fragment. The
                    // same guard is repeated in every factory below.
                    Preconditions.checkNotNull(emailLoginFragment);
                    return new EmailLoginFragmentSubcomponentImpl(emailLoginFragment);
                }
            }

            /**
             * Same shape as the EmailLoginFragment subcomponent: no own state, with members taken
             * from the enclosing SignInFragment subcomponent.
             */
            private final class RegisterSuccessFragmentSubcomponentImpl implements SignInModule_BindRegisterSuccessFragment.RegisterSuccessFragmentSubcomponent {
                private RegisterSuccessFragmentSubcomponentImpl(RegisterSuccessFragment registerSuccessFragment) {

                }

                @Override
                public void inject(RegisterSuccessFragment registerSuccessFragment) {
                    injectRegisterSuccessFragment(registerSuccessFragment);
                }

                /**
                 * Sets the same four members as the EmailLoginFragment injection, in the same
                 * order. The last one is the enclosing subcomponent's SignInFragment.
                 */
                private RegisterSuccessFragment injectRegisterSuccessFragment(RegisterSuccessFragment instance) {
                    DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignInFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, SignInFragmentSubcomponentImpl.this.getViewModelFactory());
                    ViewModelFragment_MembersInjector.injectEventsController(instance, SignInFragmentSubcomponentImpl.this.getEventsController());
                    RegisterSuccessFragment_MembersInjector.injectSignInFragment(instance, SignInFragmentSubcomponentImpl.this.arg0);
                    return instance;
                }
            }

            private final class RegisterSuccessFragmentSubcomponentFactory implements SignInModule_BindRegisterSuccessFragment.RegisterSuccessFragmentSubcomponent.Factory {
                @Override
                public SignInModule_BindRegisterSuccessFragment.RegisterSuccessFragmentSubcomponent create(RegisterSuccessFragment registerSuccessFragment) {
                    Preconditions.checkNotNull(registerSuccessFragment);
                    return new RegisterSuccessFragmentSubcomponentImpl(registerSuccessFragment);
                }
            }

            /**
             * Same shape as the other sign-in children. The fragment argument is not kept.
             */
            private final class ResetSuccessFragmentSubcomponentImpl implements SignInModule_BindResetSuccessFragment.ResetSuccessFragmentSubcomponent {
                private ResetSuccessFragmentSubcomponentImpl(ResetSuccessFragment resetSuccessFragment) {
                }

                @Override
                public void inject(ResetSuccessFragment resetSuccessFragment) {
                    injectResetSuccessFragment(resetSuccessFragment);
                }

                /**
                 * Sets the shared injector, view model factory and events controller, then the
                 * enclosing SignInFragment.
                 */
                private ResetSuccessFragment injectResetSuccessFragment(ResetSuccessFragment instance) {
                    DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignInFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, SignInFragmentSubcomponentImpl.this.getViewModelFactory());
                    ViewModelFragment_MembersInjector.injectEventsController(instance, SignInFragmentSubcomponentImpl.this.getEventsController());
                    ResetSuccessFragment_MembersInjector.injectSignInFragment(instance, SignInFragmentSubcomponentImpl.this.arg0);
                    return instance;
                }
            }

            private final class ResetSuccessFragmentSubcomponentFactory implements SignInModule_BindResetSuccessFragment.ResetSuccessFragmentSubcomponent.Factory {
                @Override
                public SignInModule_BindResetSuccessFragment.ResetSuccessFragmentSubcomponent create(ResetSuccessFragment resetSuccessFragment) {
                    Preconditions.checkNotNull(resetSuccessFragment);
                    return new ResetSuccessFragmentSubcomponentImpl(resetSuccessFragment);
                }
            }

            /**
             * Same shape as the other sign-in children. The fragment argument is not kept.
             */
            private final class ResetFragmentSubcomponentImpl implements SignInModule_BindResetFragment.ResetFragmentSubcomponent {
                private ResetFragmentSubcomponentImpl(ResetFragment resetFragment) {

                }

                @Override
                public void inject(ResetFragment resetFragment) {
                    injectResetFragment(resetFragment);
                }

                /**
                 * Sets the shared injector, view model factory and events controller, then the
                 * enclosing SignInFragment.
                 */
                private ResetFragment injectResetFragment(ResetFragment instance) {
                    DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignInFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, SignInFragmentSubcomponentImpl.this.getViewModelFactory());
                    ViewModelFragment_MembersInjector.injectEventsController(instance, SignInFragmentSubcomponentImpl.this.getEventsController());
                    ResetFragment_MembersInjector.injectSignInFragment(instance, SignInFragmentSubcomponentImpl.this.arg0);
                    return instance;
                }
            }

            private final class ResetFragmentSubcomponentFactory implements SignInModule_BindResetFragment.ResetFragmentSubcomponent.Factory {
                @Override
                public SignInModule_BindResetFragment.ResetFragmentSubcomponent create(ResetFragment resetFragment) {
                    Preconditions.checkNotNull(resetFragment);
                    return new ResetFragmentSubcomponentImpl(resetFragment);
                }
            }

            /**
             * Same shape as the other sign-in children. The fragment argument is not kept.
             */
            private final class LoginFragmentSubcomponentImpl implements SignInModule_BindLoginFragment.LoginFragmentSubcomponent {
                private LoginFragmentSubcomponentImpl(LoginFragment loginFragment) {

                }

                @Override
                public void inject(LoginFragment loginFragment) {
                    injectLoginFragment(loginFragment);
                }

                /**
                 * Sets the shared injector, view model factory and events controller, then the
                 * enclosing SignInFragment.
                 */
                private LoginFragment injectLoginFragment(LoginFragment instance) {
                    DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignInFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, SignInFragmentSubcomponentImpl.this.getViewModelFactory());
                    ViewModelFragment_MembersInjector.injectEventsController(instance, SignInFragmentSubcomponentImpl.this.getEventsController());
                    LoginFragment_MembersInjector.injectSignInFragment(instance, SignInFragmentSubcomponentImpl.this.arg0);
                    return instance;
                }
            }

            private final class LoginFragmentSubcomponentFactory implements SignInModule_BindLoginFragment.LoginFragmentSubcomponent.Factory {
                @Override
                public SignInModule_BindLoginFragment.LoginFragmentSubcomponent create(LoginFragment loginFragment) {
                    Preconditions.checkNotNull(loginFragment);
                    return new LoginFragmentSubcomponentImpl(loginFragment);
                }
            }

            /**
             * Same shape as the other sign-in children. The fragment argument is not kept.
             */
            private final class RegisterFragmentSubcomponentImpl implements SignInModule_BindRegisterFragment.RegisterFragmentSubcomponent {
                private RegisterFragmentSubcomponentImpl(RegisterFragment registerFragment) {

                }

                @Override
                public void inject(RegisterFragment registerFragment) {
                    injectRegisterFragment(registerFragment);
                }

                /**
                 * Unlike its sibling fragments, RegisterFragment receives only the three shared
                 * members. No SignInFragment reference is set on it here.
                 */
                private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
                    DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignInFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, SignInFragmentSubcomponentImpl.this.getViewModelFactory());
                    ViewModelFragment_MembersInjector.injectEventsController(instance, SignInFragmentSubcomponentImpl.this.getEventsController());
                    return instance;
                }
            }

            private final class RegisterFragmentSubcomponentFactory implements SignInModule_BindRegisterFragment.RegisterFragmentSubcomponent.Factory {
                @Override
                public SignInModule_BindRegisterFragment.RegisterFragmentSubcomponent create(RegisterFragment registerFragment) {
                    Preconditions.checkNotNull(registerFragment);
                    return new RegisterFragmentSubcomponentImpl(registerFragment);
                }
            }

            /**
             * Same shape as the other sign-in children. The fragment argument is not kept.
             */
            private final class WelcomeFragmentSubcomponentImpl implements SignInModule_BindWelcomeFragment.WelcomeFragmentSubcomponent {
                private WelcomeFragmentSubcomponentImpl(WelcomeFragment welcomeFragment) {

                }

                @Override
                public void inject(WelcomeFragment welcomeFragment) {
                    injectWelcomeFragment(welcomeFragment);
                }

                /**
                 * Sets the shared injector, view model factory and events controller, then the
                 * enclosing SignInFragment.
                 */
                private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
                    DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignInFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, SignInFragmentSubcomponentImpl.this.getViewModelFactory());
                    ViewModelFragment_MembersInjector.injectEventsController(instance, SignInFragmentSubcomponentImpl.this.getEventsController());
                    WelcomeFragment_MembersInjector.injectSignInFragment(instance, SignInFragmentSubcomponentImpl.this.arg0);
                    return instance;
                }
            }

            private final class WelcomeFragmentSubcomponentFactory implements SignInModule_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory {
                @Override
                public SignInModule_BindWelcomeFragment.WelcomeFragmentSubcomponent create(WelcomeFragment welcomeFragment) {
                    Preconditions.checkNotNull(welcomeFragment);
                    return new WelcomeFragmentSubcomponentImpl(welcomeFragment);
                }
            }
        }

        /**
         * Creates one SignInFragment subcomponent per call. Two SignInFragment instances each get
         * their own subcomponent and their own children, so children of one never receive the
         * other.
         */
        private final class SignInFragmentSubcomponentFactory implements LandingActivityModule_BindSignInFragment.SignInFragmentSubcomponent.Factory {
            @Override
            public LandingActivityModule_BindSignInFragment.SignInFragmentSubcomponent create(SignInFragment signInFragment) {
                // Rejects a null fragment with NullPointerException before arg0 could be set to
                // null.
                Preconditions.checkNotNull(signInFragment);
                return new SignInFragmentSubcomponentImpl(signInFragment);
            }
        }
    }

    /**
     * Creates one LandingActivity subcomponent per activity instance. It rejects a null activity
     * before construction.
     */
    private final class LandingActivitySubcomponentFactory implements ActivitiesModule_BindLandingActivity.LandingActivitySubcomponent.Factory {
        @Override
        public ActivitiesModule_BindLandingActivity.LandingActivitySubcomponent create(LandingActivity landingActivity) {
            Preconditions.checkNotNull(landingActivity);
            return new LandingActivitySubcomponentImpl(landingActivity);
        }
    }

    /**
     * Subcomponent for one MainActivity. Its providers are not final because they are assigned
     * inside initialize, after the constructor has started, rather than in field initializers.
     * Several types appear twice: once as a concrete repository implementation and once under its
     * repository interface, for example BarcodesApiRepositoryImpl and BarcodesApiRepository. Code
     * that asks for the interface goes through the interface-typed provider.
     */
    private final class MainActivitySubcomponentImpl implements ActivitiesModule_BindMainActivity.MainActivitySubcomponent {
        /**
         * One factory provider per fragment type bound in the main activity module.
         */
        private Provider<MainActivityModule_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent.Factory> barcodeScanFragmentSubcomponentFactoryProvider;
        private Provider<BarcodesApiRepositoryImpl> barcodesApiRepositoryImplProvider;
        private Provider<BarcodesApiRepository> bindBarcodesApiRepositoryProvider;
        private Provider<CashbackRequestsApiRepository> bindCashbackRequestsApiRepositoryProvider;
        private Provider<PromotionProgressItemRepository> bindInProgressPromotionsRepositoryProvider;
        private Provider<MyPromotionsApiRepository> bindMyPromotionsRepositoryProvider;
        private Provider<PersonalSurveyApiRepository> bindPersonalSurveyApiRepositoryProvider;
        private Provider<ProductMappingsApiRepository> bindProductMappingsApiRepositoryProvider;
        private Provider<ReferralConfigurationApiRepository> bindReferralConfigurationApiRepositoryProvider;
        private Provider<UserInformationApiRepository> bindUserInformationApiRepositoryProvider;
        private Provider<VersionApiRepository> bindVersionApiRepositoryProvider;
        private Provider<CashbackRequestsApiRepositoryImpl> cashbackRequestsApiRepositoryImplProvider;
        private Provider<EventsController> eventsControllerProvider;
        private Provider<GetUserUseCase> getUserUseCaseProvider;
        private Provider<GetVersionStatusUseCase> getVersionStatusUseCaseProvider;
        private Provider<MainActivityModule_BindImageDialogFragment.ImageDialogFragmentSubcomponent.Factory> imageDialogFragmentSubcomponentFactoryProvider;
        /**
         * Provider for the main activity's view model. It sits alongside the use-case and
         * repository providers.
         */
        private Provider<MainActivityViewModel> mainActivityViewModelProvider;
        private Provider<MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent.Factory> mainPagerFragmentSubcomponentFactoryProvider;
        private Provider<ManagePromotionProgressUseCase> managePromotionProgressUseCaseProvider;
        private Provider<MainActivityModule_BindMyListTutorialDialogFragment.MyListTutorialDialogFragmentSubcomponent.Factory> myListTutorialDialogFragmentSubcomponentFactoryProvider;
        private Provider<MyPromotionsApiRepositoryImpl> myPromotionsApiRepositoryImplProvider;
        private Provider<PersonalSurveyApiRepositoryImpl> personalSurveyApiRepositoryImplProvider;
        private Provider<MainActivityModule_BindPersonalSurveyFragment.PersonalSurveyFragmentSubcomponent.Factory> personalSurveyFragmentSubcomponentFactoryProvider;
        private Provider<ProductMappingsApiRepositoryImpl> productMappingsApiRepositoryImplProvider;
        private Provider<MainActivityModule_BindPromosTutorialDialogFragment.PromosTutorialDialogFragmentSubcomponent.Factory> promosTutorialDialogFragmentSubcomponentFactoryProvider;
        private Provider<PromotionMapper> promotionMapperProvider;
        private Provider<BarcodesApi> provideBarcodesApiProvider;
        private Provider<CashbackRequestsApi> provideCashbackRequestsApiProvider;
        private Provider<MyPromotionsApi> provideMyPromotionApiProvider;
        private Provider<PersonalSurveyApi> providePersonalSurveyApiProvider;
        private Provider<ProductMappingsApi> provideProductMappingsApiProvider;
        private Provider<PushApi> providePushApiProvider;
        private Provider<ReferralConfigurationApi> provideReferralConfigurationApiProvider;
        private Provider<SurveyCampaignApi> provideSurveyCampaignApiProvider;
        private Provider<UserInformationApi> provideUserInformationApiProvider;
        private Provider<VersionApi> provideVersionApiProvider;
        private Provider<PushController> pushControllerProvider;
        private Provider<ReferralConfigurationApiRepositoryImpl> referralConfigurationApiRepositoryImplProvider;
        private Provider<MainActivityModule_BindRegisterPopUpFragment.RegisterPopUpFragmentSubcomponent.Factory> registerPopUpFragmentSubcomponentFactoryProvider;
        private Provider<MainActivityModule_BindScanFragment.ScanFragmentSubcomponent.Factory> scanFragmentSubcomponentFactoryProvider;
        private Provider<MainActivityModule_BindTutorialFragment.TutorialFragmentSubcomponent.Factory> tutorialFragmentSubcomponentFactoryProvider;
        private Provider<UserInformationApiRepositoryImpl> userInformationApiRepositoryImplProvider;
        private Provider<VersionApiRepositoryImpl> versionApiRepositoryImplProvider;
        private Provider<MainActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;
        private Provider<MainActivityModule_BindWithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent.Factory> withdrawSuccessFragmentSubcomponentFactoryProvider;

        /**
         * All provider fields stay null until initialize returns. Nothing may read them before
         * this call completes, so it must remain the first step of construction.
         */
        private MainActivitySubcomponentImpl(MainActivity mainActivity) {
            initialize(mainActivity);
        }
    }
}
