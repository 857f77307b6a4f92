package com.solravel.app.base;
import com.facebook.appevents.AppEventsLogger;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.solravel.app.screen.MainActivity;
import com.solravel.app.screen.landing.LandingActivity;
import com.solravel.app.screen.landing.LandingActivityModule_BindSignInFragment;
import com.solravel.app.screen.landing.LandingActivityModule_BindWebViewFragment;
import com.solravel.app.screen.landing.LandingActivityViewModel;
import com.solravel.app.screen.landing.login.EmailLoginFragment;
import com.solravel.app.screen.landing.login.LoginFragment;
import com.solravel.app.screen.landing.register.RegisterEmailFragment;
import com.solravel.app.screen.landing.register.RegisterEmailFragment_MembersInjector;
import com.solravel.app.screen.landing.register.RegisterFragment;
import com.solravel.app.screen.landing.register.RegisterSuccessFragment;
import com.solravel.app.screen.landing.register.referral.RegisterWithReferralFragment;
import com.solravel.app.screen.landing.register.referral.RegisterWithReferralFragment_MembersInjector;
import com.solravel.app.screen.landing.reset.ResetFragment;
import com.solravel.app.screen.landing.reset.ResetSuccessFragment;
import com.solravel.app.screen.landing.signin.SignInFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindEmailLoginFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindLoginFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindRegisterEmailFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindRegisterFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindRegisterSuccessFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindRegisterWithReferralFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindResetFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindResetSuccessFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindWelcomeFragment;
import com.solravel.app.screen.landing.signin.SignInModule_Companion_ProvideFacebookControllerFactory;
import com.solravel.app.screen.landing.signin.SignInModule_Companion_ProvideGoogleControllerFactory;
import com.solravel.app.screen.landing.signin.SignInModule_Companion_ProvidePublicReferralConfigurationApiFactory;
import com.solravel.app.screen.landing.signin.SignInModule_Companion_ProvideReferralCodeFactory;
import com.solravel.app.screen.landing.signin.SignInViewModel;
import com.solravel.app.screen.landing.signin.SignInViewModel_Factory;
import com.solravel.app.screen.landing.signin.WelcomeFragment;
import com.solravel.app.screen.landing.utils.controllers.FacebookController;
import com.solravel.app.screen.landing.utils.controllers.GoogleController;
import com.solravel.app.screen.landing.utils.network.PublicReferralConfigurationApi;
import com.solravel.app.screen.landing.utils.network.PublicReferralConfigurationApiRepository;
import com.solravel.app.screen.landing.utils.network.PublicReferralConfigurationApiRepositoryImpl;
import com.solravel.app.screen.landing.utils.network.PublicReferralConfigurationApiRepositoryImpl_Factory;
import com.solravel.app.screen.landing.utils.usecases.EditUserUseCase;
import com.solravel.app.screen.landing.utils.usecases.EditUserUseCase_Factory;
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase_Factory;
import com.solravel.app.screen.landing.utils.usecases.LoginUserUseCase;
import com.solravel.app.screen.landing.utils.usecases.LoginUserUseCase_Factory;
import com.solravel.app.screen.landing.utils.usecases.RegisterUserUseCase;
import com.solravel.app.screen.landing.utils.usecases.RegisterUserUseCase_Factory;
import com.solravel.app.utils.firebase.PushService;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.firebase.analytics.EventsController_Factory;
import com.solravel.app.utils.fragment.BaseViewModel;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.ViewModelFragment_MembersInjector;
import com.solravel.app.utils.fragment.WebViewFragment;
import com.solravel.app.utils.user.UserController;
import com.solravel.app.utils.validation.PasswordValidator_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The class-wide unchecked suppression covers the raw Provider casts used to put typed
 * subcomponent factories and view model providers into the shared maps.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
    
    private Provider<BaseApplication> arg0Provider;
    private Provider<ActivitiesModule_BindLandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;
    private Provider<ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
    private Provider<AppEventsLogger> provideFacebookAppEventsLoggerProvider;
    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;
    private Provider<MixpanelAPI> provideMixpanelAPIProvider;
    private Provider<Retrofit> provideRetrofitClientProvider;
    private Provider<ServicesModule_ContributeMyService.PushServiceSubcomponent.Factory> pushServiceSubcomponentFactoryProvider;
    
    private Provider<UserController> userControllerProvider;
    
    private final BaseApplication arg0;

    /**
     * Activity-level graph for LandingActivity. The nested sign-in graph reads its view model and
     * fragment factory providers through LandingActivitySubcomponentImpl.this, so those fields
     * must be set before any SignInFragment is injected.
     */
    private final class LandingActivitySubcomponentImpl implements ActivitiesModule_BindLandingActivity.LandingActivitySubcomponent {
        private Provider<LandingActivityViewModel> landingActivityViewModelProvider;
        
        private Provider<LandingActivityModule_BindSignInFragment.SignInFragmentSubcomponent.Factory> signInFragmentSubcomponentFactoryProvider;
        
        private Provider<LandingActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

        /**
         * One instance per injected SignInFragment. Every DoubleCheck provider below lives exactly
         * as long as this object, so the sign-in fragment and all of its child fragments share
         * those instances.
         */
        private final class SignInFragmentSubcomponentImpl implements LandingActivityModule_BindSignInFragment.SignInFragmentSubcomponent {
            private Provider<SignInFragment> arg0Provider;
            
            private Provider<PublicReferralConfigurationApi> providePublicReferralConfigurationApiProvider;
            
            private Provider<PublicReferralConfigurationApiRepositoryImpl> publicReferralConfigurationApiRepositoryImplProvider;
            
            private Provider<PublicReferralConfigurationApiRepository> bindPublicReferralConfigurationApiRepositoryProvider;
            
            private Provider<String> provideReferralCodeProvider;
            
            private Provider<SignInViewModel> signInViewModelProvider;
            
            private Provider<BaseViewModel> bindSignInViewModelProvider;
            
            private Provider<EventsController> eventsControllerProvider;
            
            private Provider<FacebookController> provideFacebookControllerProvider;
            
            private Provider<GoogleController> provideGoogleControllerProvider;
            
            private Provider<LoginUserUseCase> loginUserUseCaseProvider;
            
            private Provider<RegisterUserUseCase> registerUserUseCaseProvider;
            
            private Provider<EditUserUseCase> editUserUseCaseProvider;
            
            private Provider<GetUserUseCase> getUserUseCaseProvider;
            
            private Provider<SignInModule_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;
            
            private Provider<SignInModule_BindRegisterFragment.RegisterFragmentSubcomponent.Factory> registerFragmentSubcomponentFactoryProvider;
            
            private Provider<SignInModule_BindLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;
            
            private Provider<SignInModule_BindResetFragment.ResetFragmentSubcomponent.Factory> resetFragmentSubcomponentFactoryProvider;
            
            private Provider<SignInModule_BindResetSuccessFragment.ResetSuccessFragmentSubcomponent.Factory> resetSuccessFragmentSubcomponentFactoryProvider;
            
            private Provider<SignInModule_BindRegisterSuccessFragment.RegisterSuccessFragmentSubcomponent.Factory> registerSuccessFragmentSubcomponentFactoryProvider;
            
            private Provider<SignInModule_BindEmailLoginFragment.EmailLoginFragmentSubcomponent.Factory> emailLoginFragmentSubcomponentFactoryProvider;
            
            private Provider<SignInModule_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent.Factory> registerEmailFragmentSubcomponentFactoryProvider;
            
            private Provider<SignInModule_BindRegisterWithReferralFragment.RegisterWithReferralFragmentSubcomponent.Factory> registerWithReferralFragmentSubcomponentFactoryProvider;
            
            /**
             * Kept so child fragments can be handed this exact SignInFragment instead of looking
             * one up.
             */
            private final SignInFragment arg0;

            /**
             * The injector map, view model factory and events controller are rebuilt on every
             * call. Only the providers behind them, set up in initialize, are shared.
             */
            private SignInFragment injectSignInFragment(SignInFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                ViewModelFragment_MembersInjector.injectEventsController(instance, getEventsController());
                return instance;
            }

            /**
             * initialize must run here, before inject can be called, because the getters read the
             * provider fields it assigns.
             */
            private SignInFragmentSubcomponentImpl(SignInFragment signInFragmentParam) {
                this.arg0 = signInFragmentParam;
                initialize(signInFragmentParam);
            }

            private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
                // Each of the 14 class keys must appear once: ImmutableMap's builder throws at
                // build() on a duplicate key, and the expected size of 14 matches the entry count.
                // Application-level, activity-level and sign-in-level factories are merged so one
                // dispatcher can inject any of these types from inside this fragment. The raw
                // casts are needed because each provider is typed to its own subcomponent factory,
                // not AndroidInjector.Factory.
                return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(14).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) landingActivitySubcomponentFactoryProvider).put(PushService.class, (Provider) pushServiceSubcomponentFactoryProvider).put(SignInFragment.class, (Provider) LandingActivitySubcomponentImpl.this.signInFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) LandingActivitySubcomponentImpl.this.webViewFragmentSubcomponentFactoryProvider).put(WelcomeFragment.class, (Provider) welcomeFragmentSubcomponentFactoryProvider).put(RegisterFragment.class, (Provider) registerFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(ResetFragment.class, (Provider) resetFragmentSubcomponentFactoryProvider).put(ResetSuccessFragment.class, (Provider) resetSuccessFragmentSubcomponentFactoryProvider).put(RegisterSuccessFragment.class, (Provider) registerSuccessFragmentSubcomponentFactoryProvider).put(EmailLoginFragment.class, (Provider) emailLoginFragmentSubcomponentFactoryProvider).put(RegisterEmailFragment.class, (Provider) registerEmailFragmentSubcomponentFactoryProvider).put(RegisterWithReferralFragment.class, (Provider) registerWithReferralFragmentSubcomponentFactoryProvider).build();
            }

            private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
                // The second map is the string-keyed binding set, and it is always empty here.
                // Lookups go only by class.
                return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
            }

            private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
                // Only LandingActivityViewModel and SignInViewModel are registered, so a fragment
                // injected from this graph can obtain only these two view model types through the
                // factory.
                return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(LandingActivityViewModel.class, (Provider) LandingActivitySubcomponentImpl.this.landingActivityViewModelProvider, SignInViewModel.class, (Provider) bindSignInViewModelProvider);
            }

            private ViewModelFactory getViewModelFactory() {
                // A new ViewModelFactory is created per injection, but it wraps the same scoped
                // SignInViewModel provider. Every factory built here therefore yields one shared
                // SignInViewModel.
                return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
            }

            private EventsController getEventsController() {
                // Built directly from the application-level analytics providers, giving a new
                // EventsController per injected fragment.
                return new EventsController(DaggerAppComponent.this.getFirebaseAnalytics(), DaggerAppComponent.this.getAppEventsLogger(), DaggerAppComponent.this.getMixpanelAPI());
            }

            /**
             * Order matters: each create call captures the current value of the provider fields it
             * is given. arg0Provider must be set before the Facebook, Google and referral code
             * providers. eventsControllerProvider must precede the Facebook and Google
             * controllers. All use case and repository providers must exist before
             * signInViewModelProvider. The anonymous factory providers depend on nothing, so their
             * position is free.
             */
            private void initialize(final SignInFragment signInFragmentParam) {

                
                welcomeFragmentSubcomponentFactoryProvider = new Provider<SignInModule_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory>() {
                    @Override
                    public SignInModule_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory get() {
                        return new WelcomeFragmentSubcomponentFactory();
                    }
                };
                
                registerFragmentSubcomponentFactoryProvider = new Provider<SignInModule_BindRegisterFragment.RegisterFragmentSubcomponent.Factory>() {
                    @Override
                    public SignInModule_BindRegisterFragment.RegisterFragmentSubcomponent.Factory get() {
                        return new RegisterFragmentSubcomponentFactory();
                    }
                };
                
                loginFragmentSubcomponentFactoryProvider = new Provider<SignInModule_BindLoginFragment.LoginFragmentSubcomponent.Factory>() {
                    @Override
                    public SignInModule_BindLoginFragment.LoginFragmentSubcomponent.Factory get() {
                        return new LoginFragmentSubcomponentFactory();
                    }
                };
                
                resetFragmentSubcomponentFactoryProvider = new Provider<SignInModule_BindResetFragment.ResetFragmentSubcomponent.Factory>() {
                    @Override
                    public SignInModule_BindResetFragment.ResetFragmentSubcomponent.Factory get() {
                        return new ResetFragmentSubcomponentFactory();
                    }
                };
                
                resetSuccessFragmentSubcomponentFactoryProvider = new Provider<SignInModule_BindResetSuccessFragment.ResetSuccessFragmentSubcomponent.Factory>() {
                    @Override
                    public SignInModule_BindResetSuccessFragment.ResetSuccessFragmentSubcomponent.Factory get() {
                        return new ResetSuccessFragmentSubcomponentFactory();
                    }
                };
                
                registerSuccessFragmentSubcomponentFactoryProvider = new Provider<SignInModule_BindRegisterSuccessFragment.RegisterSuccessFragmentSubcomponent.Factory>() {
                    @Override
                    public SignInModule_BindRegisterSuccessFragment.RegisterSuccessFragmentSubcomponent.Factory get() {
                        return new RegisterSuccessFragmentSubcomponentFactory();
                    }
                };
                
                emailLoginFragmentSubcomponentFactoryProvider = new Provider<SignInModule_BindEmailLoginFragment.EmailLoginFragmentSubcomponent.Factory>() {
                    @Override
                    public SignInModule_BindEmailLoginFragment.EmailLoginFragmentSubcomponent.Factory get() {
                        return new EmailLoginFragmentSubcomponentFactory();
                    }
                };
                
                registerEmailFragmentSubcomponentFactoryProvider = new Provider<SignInModule_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent.Factory>() {
                    @Override
                    public SignInModule_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent.Factory get() {
                        return new RegisterEmailFragmentSubcomponentFactory();
                    }
                };
                
                registerWithReferralFragmentSubcomponentFactoryProvider = new Provider<SignInModule_BindRegisterWithReferralFragment.RegisterWithReferralFragmentSubcomponent.Factory>() {
                    @Override
                    public SignInModule_BindRegisterWithReferralFragment.RegisterWithReferralFragmentSubcomponent.Factory get() {
                        return new RegisterWithReferralFragmentSubcomponentFactory();
                    }
                };
                
                // Wraps the fragment passed to this subcomponent so every consumer receives that
                // same instance.
                this.arg0Provider = InstanceFactory.create(signInFragmentParam);
                
                this.eventsControllerProvider = EventsController_Factory.create(DaggerAppComponent.this.provideFirebaseAnalyticsProvider, DaggerAppComponent.this.provideFacebookAppEventsLoggerProvider, DaggerAppComponent.this.provideMixpanelAPIProvider);
                
                // Scoped with DoubleCheck: one FacebookController is created lazily on the first
                // get and reused for the life of this subcomponent.
                this.provideFacebookControllerProvider = DoubleCheck.provider(SignInModule_Companion_ProvideFacebookControllerFactory.create(DaggerAppComponent.this.userControllerProvider, this.arg0Provider, this.eventsControllerProvider));
                
                // Unlike the Facebook controller, this one also receives the application provider
                // along with the fragment. It is scoped in the same way.
                this.provideGoogleControllerProvider = DoubleCheck.provider(SignInModule_Companion_ProvideGoogleControllerFactory.create(DaggerAppComponent.this.arg0Provider, DaggerAppComponent.this.userControllerProvider, this.arg0Provider, this.eventsControllerProvider));
                
                // Receives the scoped Facebook and Google controllers, so every LoginUserUseCase
                // built here shares one instance of each.
                this.loginUserUseCaseProvider = LoginUserUseCase_Factory.create(DaggerAppComponent.this.userControllerProvider, this.provideFacebookControllerProvider, this.provideGoogleControllerProvider);
                
                this.registerUserUseCaseProvider = RegisterUserUseCase_Factory.create(DaggerAppComponent.this.userControllerProvider);
                
                this.editUserUseCaseProvider = EditUserUseCase_Factory.create(DaggerAppComponent.this.userControllerProvider);
                
                this.getUserUseCaseProvider = GetUserUseCase_Factory.create(DaggerAppComponent.this.userControllerProvider);
                
                
                
                // The API is created once per subcomponent from the application's Retrofit client.
                this.providePublicReferralConfigurationApiProvider = DoubleCheck.provider(SignInModule_Companion_ProvidePublicReferralConfigurationApiFactory.create(DaggerAppComponent.this.provideRetrofitClientProvider));
                
                this.publicReferralConfigurationApiRepositoryImplProvider = PublicReferralConfigurationApiRepositoryImpl_Factory.create(this.providePublicReferralConfigurationApiProvider);
                
                // Binds the implementation to the repository interface with a single scoped
                // instance. The raw cast bridges the Impl-typed provider to the interface type.
                this.bindPublicReferralConfigurationApiRepositoryProvider = DoubleCheck.provider((Provider) this.publicReferralConfigurationApiRepositoryImplProvider);
                
                // Unscoped, so the code is re-derived from the fragment on each get. Because the
                // view model is scoped, in practice it is read only when the SignInViewModel is
                // first created.
                this.provideReferralCodeProvider = SignInModule_Companion_ProvideReferralCodeFactory.create(this.arg0Provider);
                
                // PasswordValidator_Factory.create() takes no dependencies. Argument order must
                // match the SignInViewModel constructor.
                this.signInViewModelProvider = SignInViewModel_Factory.create(this.loginUserUseCaseProvider, this.registerUserUseCaseProvider, this.editUserUseCaseProvider, this.getUserUseCaseProvider, this.eventsControllerProvider, PasswordValidator_Factory.create(), this.bindPublicReferralConfigurationApiRepositoryProvider, this.provideReferralCodeProvider);
                
                // Scoping here lets the parent fragment and all child fragments see one
                // SignInViewModel, and so share state across the sign-in screens.
                this.bindSignInViewModelProvider = DoubleCheck.provider((Provider) this.signInViewModelProvider);
            }

            @Override
            public void inject(SignInFragment signInFragment) {
                injectSignInFragment(signInFragment);
            }

            private final class RegisterWithReferralFragmentSubcomponentFactory implements SignInModule_BindRegisterWithReferralFragment.RegisterWithReferralFragmentSubcomponent.Factory {
                @Override
                public SignInModule_BindRegisterWithReferralFragment.RegisterWithReferralFragmentSubcomponent create(RegisterWithReferralFragment fragment) {
                    // Rejects a null fragment with an exception before any subcomponent is built.
                    Preconditions.checkNotNull(fragment);
                    return new RegisterWithReferralFragmentSubcomponentImpl(fragment);
                }
            }

            private final class RegisterEmailFragmentSubcomponentFactory implements SignInModule_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent.Factory {
                @Override
                public SignInModule_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent create(RegisterEmailFragment fragment) {
                    // Same null check as the referral factory. No subcomponent is created for a
                    // null fragment.
                    Preconditions.checkNotNull(fragment);
                    return new RegisterEmailFragmentSubcomponentImpl(fragment);
                }
            }

            private final class RegisterWithReferralFragmentSubcomponentImpl implements SignInModule_BindRegisterWithReferralFragment.RegisterWithReferralFragmentSubcomponent {
                /**
                 * The fragment argument is not retained. Injection works entirely from the
                 * enclosing sign-in graph.
                 */
                private RegisterWithReferralFragmentSubcomponentImpl(RegisterWithReferralFragment fragment) {

                }

                @Override
                public void inject(RegisterWithReferralFragment fragment) {
                    injectRegisterWithReferralFragment(fragment);
                }

                /**
                 * Order follows the fragment's class hierarchy. The base dagger and view model
                 * fields come first, then this fragment's own link to its parent.
                 */
                private RegisterWithReferralFragment injectRegisterWithReferralFragment(RegisterWithReferralFragment instance) {
                    // Uses the sign-in level dispatcher, so fragments nested inside this one
                    // resolve against the same 14-entry map.
                    DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                    ViewModelFragment_MembersInjector.injectEventsController(instance, getEventsController());
                    // Injects the specific SignInFragment this subcomponent was created for, not a
                    // new or looked-up instance.
                    RegisterWithReferralFragment_MembersInjector.injectSignInFragment(instance, SignInFragmentSubcomponentImpl.this.arg0);
                    return instance;
                }
            }

            private final class RegisterEmailFragmentSubcomponentImpl implements SignInModule_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent {
                private RegisterEmailFragmentSubcomponentImpl(RegisterEmailFragment fragment) {

                }

                @Override
                public void inject(RegisterEmailFragment fragment) {
                    injectRegisterEmailFragment(fragment);
                }

                private RegisterEmailFragment injectRegisterEmailFragment(RegisterEmailFragment instance) {
                    DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                    ViewModelFragment_MembersInjector.injectEventsController(instance, getEventsController());
                    // As with the referral screen, this fragment is tied to the enclosing
                    // SignInFragment and shares its scoped view model and controllers.
                    RegisterEmailFragment_MembersInjector.injectSignInFragment(instance, SignInFragmentSubcomponentImpl.this.arg0);
                    return instance;
                }
            }

            private final class EmailLoginFragmentSubcomponentImpl implements SignInModule_BindEmailLoginFragment.EmailLoginFragmentSubcomponent {
                private EmailLoginFragmentSubcomponentImpl(EmailLoginFragment fragment) {

                }

                @Override
                public void inject(EmailLoginFragment fragment) {
                    injectEmailLoginFragment(fragment);
                }
            }
        }
    }
}
