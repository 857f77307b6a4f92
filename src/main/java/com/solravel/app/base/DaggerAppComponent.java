package com.solravel.app.base;

import android.content.SharedPreferences;

import com.android.installreferrer.api.InstallReferrerClient;
import com.facebook.appevents.AppEventsLogger;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.solravel.app.base.plugins.AppPlugin;
import com.solravel.app.base.plugins.RxErrorLoggerPlugin;
import com.solravel.app.base.plugins.TimberPlugin;
import com.solravel.app.screen.MainActivity;
import com.solravel.app.screen.landing.LandingActivity;
import com.solravel.app.screen.landing.LandingActivityModule_BindSignInFragment;
import com.solravel.app.screen.landing.LandingActivityModule_BindWebViewFragment;
import com.solravel.app.screen.landing.LandingActivityViewModel;
import com.solravel.app.screen.landing.LandingActivityViewModel_Factory;
import com.solravel.app.screen.landing.LandingActivity_MembersInjector;
import com.solravel.app.screen.landing.signin.SignInFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindEmailLoginFragment;
import com.solravel.app.screen.landing.signin.SignInModule_BindLoginFragment;
import com.solravel.app.screen.landing.utils.controllers.FacebookController;
import com.solravel.app.screen.landing.utils.network.PublicReferralConfigurationApiRepository;
import com.solravel.app.screen.landing.utils.usecases.EditUserUseCase;
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.landing.utils.usecases.LoginUserUseCase;
import com.solravel.app.screen.main.utils.formatter.PriceFormatter;
import com.solravel.app.utils.firebase.PushApi;
import com.solravel.app.utils.firebase.PushController;
import com.solravel.app.utils.firebase.PushModule_Companion_ProvidePushApiFactory;
import com.solravel.app.utils.firebase.PushService;
import com.solravel.app.utils.firebase.PushService_MembersInjector;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.formatter.DateFormatter;
import com.solravel.app.utils.formatter.DateFormatter_Factory;
import com.solravel.app.utils.fragment.BaseViewModel;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.ViewModelFragment_MembersInjector;
import com.solravel.app.utils.fragment.WebViewFragment;
import com.solravel.app.utils.image.GlideImageLoader;
import com.solravel.app.utils.network.ErrorResourceMapper;
import com.solravel.app.utils.network.NetworkModule_Companion_ProvideAuthorizedOkHttpClientFactory;
import com.solravel.app.utils.network.NetworkModule_Companion_ProvideAuthorizedRetrofitClientFactory;
import com.solravel.app.utils.network.NetworkModule_Companion_ProvideBaseHttpClientFactory;
import com.solravel.app.utils.network.NetworkModule_Companion_ProvideGsonFactory;
import com.solravel.app.utils.network.NetworkModule_Companion_ProvideRetrofitClientFactory;
import com.solravel.app.utils.network.UserAgentHeaderFactory;
import com.solravel.app.utils.network.UserAgentHeaderFactory_Factory;
import com.solravel.app.utils.providers.UuidProvider;
import com.solravel.app.utils.repository.SharedPrefRepository;
import com.solravel.app.utils.repository.SharedPrefRepository_Factory;
import com.solravel.app.utils.rxBus.http.HttpEventBus;
import com.solravel.app.utils.rxBus.user.UserEventBus;
import com.solravel.app.utils.scheduler.SchedulerModule;
import com.solravel.app.utils.scheduler.SchedulerModule_ProvideComputationSchedulerFactory;
import com.solravel.app.utils.scheduler.SchedulerModule_ProvideIoSchedulerFactory;
import com.solravel.app.utils.scheduler.SchedulerModule_ProvideMainSchedulerFactory;
import com.solravel.app.utils.scheduler.SchedulerModule_ProvideNetworkSchedulerFactory;
import com.solravel.app.utils.user.UserApi;
import com.solravel.app.utils.user.UserController;
import com.solravel.app.utils.user.UserController_Factory;
import com.solravel.app.utils.user.UserManagerModule_Companion_ProvideUserApiFactory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class DaggerAppComponent implements AppComponent {
  private final BaseApplication arg0;

  private Provider<BaseApplication> arg0Provider;

  private Provider<OkHttpClient> provideAuthorizedOkHttpClientProvider;

  private Provider<OkHttpClient> provideBaseHttpClientProvider;

  private Provider<Retrofit> provideAuthorizedRetrofitClientProvider;

  private Provider<Scheduler> provideNetworkSchedulerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitClientProvider;

  private Provider<HttpEventBus> provideHttpEventRxBusProvider;

  private Provider<UuidProvider> provideUuidProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<SharedPreferences> provideSecureSharedPreferencesProvider;

  private Provider<ErrorResourceMapper> provideErrorResourceMapperProvider;

  private Provider<AppEventsLogger> provideFacebookAppEventsLoggerProvider;

  private Provider<MixpanelAPI> provideMixpanelAPIProvider;

  private Provider<Scheduler> provideMainSchedulerProvider;

  private Provider<Scheduler> provideComputationSchedulerProvider;

  private Provider<UserEventBus> provideUserEventBusProvider;

  private Provider<Scheduler> provideIoSchedulerProvider;

  private Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  private Provider<UserAgentHeaderFactory> userAgentHeaderFactoryProvider;

  private Provider<UserApi> provideUserApiProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<UserController> userControllerProvider;

  private Provider<ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_BindLandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;

  private Provider<ServicesModule_ContributeMyService.PushServiceSubcomponent.Factory> pushServiceSubcomponentFactoryProvider;

  private Provider<PriceFormatter> providePriceFormatterProvider;

  /**
   * The application is stored before initialize() runs because the get...() helpers below read it
   * directly and build objects from it on every call.
   */
  private DaggerAppComponent(SchedulerModule schedulerModuleParam, BaseApplication application) {
    this.arg0 = application;
    initialize(schedulerModuleParam, application);
  }

  /**
   * Entry point for building the component; every binding here then lives as long as this one
   * component instance.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Maps each injectable Android class to its subcomponent factory. The raw Provider casts are
   * needed because the field types are the specific subcomponent factories, not
   * AndroidInjector.Factory<?>. A class that is not a key here cannot be injected through the
   * injector built from this map.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider,
        LandingActivity.class, (Provider) landingActivitySubcomponentFactoryProvider,
        PushService.class, (Provider) pushServiceSubcomponentFactoryProvider);
  }

  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // A new injector is built on each call. The second, String-keyed map is always empty, so
    // lookups go only by Class.
    return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  private Set<AppPlugin> getSetOfAppPlugin() {
    // Returns two new plugin instances on every call; the set is immutable.
    return ImmutableSet.<AppPlugin>of(new TimberPlugin(), new RxErrorLoggerPlugin());
  }

  private InstallReferrerClient getInstallReferrerClient() {
    return AppModule_Companion_ProvideReferrerClientFactory.provideReferrerClient(arg0);
  }

  private SharedPreferences getDefaultSharedPreferences() {
    return AppModule_Companion_ProvideSharedPreferencesFactory.provideSharedPreferences(arg0);
  }

  /**
   * Builds a new repository, default preferences and DateFormatter on every call. The secure
   * preferences and Gson come from the cached providers.
   */
  private SharedPrefRepository getSharedPrefRepository() {
    return new SharedPrefRepository(getDefaultSharedPreferences(), provideSecureSharedPreferencesProvider.get(), new DateFormatter(), provideGsonProvider.get());
  }

  private FirebaseAnalytics getFirebaseAnalytics() {
    return AppModule_Companion_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(arg0);
  }

  private AppEventsLogger getAppEventsLogger() {
    return AppModule_Companion_ProvideFacebookAppEventsLoggerFactory.provideFacebookAppEventsLogger(arg0);
  }

  private MixpanelAPI getMixpanelAPI() {
    return AppModule_Companion_ProvideMixpanelAPIFactory.provideMixpanelAPI(arg0);
  }

  private GlideImageLoader getGlideImageLoader() {
    return new GlideImageLoader(arg0);
  }

  private void initialize(final SchedulerModule schedulerModuleParam,
      final BaseApplication application) {
    // The three subcomponent factory providers are plain Providers, so each get() returns a new,
    // stateless factory. They come first because the dispatching maps and
    // LandingActivitySubcomponentImpl read these fields.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.landingActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindLandingActivity.LandingActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_BindLandingActivity.LandingActivitySubcomponent.Factory get() {
        return new LandingActivitySubcomponentFactory();
      }
    };
    this.pushServiceSubcomponentFactoryProvider = new Provider<ServicesModule_ContributeMyService.PushServiceSubcomponent.Factory>() {
      @Override
      public ServicesModule_ContributeMyService.PushServiceSubcomponent.Factory get() {
        return new PushServiceSubcomponentFactory();
      }
    };
    // Order matters in this block: each create() call captures the provider fields passed to it,
    // so a field has to be assigned before any line that hands it on. Moving a line above its
    // dependencies would pass null into the factory.
    this.provideHttpEventRxBusProvider = DoubleCheck.provider(ActivitiesModule_Companion_ProvideHttpEventRxBusFactory.create());
    this.provideUserEventBusProvider = DoubleCheck.provider(ActivitiesModule_Companion_ProvideUserEventBusFactory.create());
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideGsonFactory.create());
    this.provideErrorResourceMapperProvider = DoubleCheck.provider(ActivitiesModule_Companion_ProvideErrorResourceMapperFactory.create());
    this.arg0Provider = InstanceFactory.create(application);
    // Not wrapped in DoubleCheck, so each get() asks the module for the preferences again. Only
    // the secure preferences on the next line are cached for the life of the component.
    this.provideSharedPreferencesProvider = AppModule_Companion_ProvideSharedPreferencesFactory.create(arg0Provider);
    this.provideSecureSharedPreferencesProvider = DoubleCheck.provider(AppModule_Companion_ProvideSecureSharedPreferencesFactory.create(arg0Provider));
    // Unscoped as well: every consumer receives its own SharedPrefRepository. Any state those
    // repositories share sits in the preferences and Gson passed to them.
    this.sharedPrefRepositoryProvider = SharedPrefRepository_Factory.create(provideSharedPreferencesProvider, provideSecureSharedPreferencesProvider, DateFormatter_Factory.create(), provideGsonProvider);
    this.provideUuidProvider = AppModule_Companion_ProvideUuidProviderFactory.create(arg0Provider, sharedPrefRepositoryProvider);
    this.userAgentHeaderFactoryProvider = UserAgentHeaderFactory_Factory.create(provideUuidProvider);
    // DoubleCheck keeps one base client per component, built on first get(). Both the plain
    // Retrofit client and the authorized OkHttp client below are layered on this same instance.
    this.provideBaseHttpClientProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideBaseHttpClientFactory.create(provideHttpEventRxBusProvider, provideGsonProvider, provideErrorResourceMapperProvider, userAgentHeaderFactoryProvider));
    this.provideNetworkSchedulerProvider = SchedulerModule_ProvideNetworkSchedulerFactory.create(schedulerModuleParam);
    this.provideRetrofitClientProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideRetrofitClientFactory.create(provideBaseHttpClientProvider, provideNetworkSchedulerProvider, provideGsonProvider));
    this.provideUserApiProvider = DoubleCheck.provider(UserManagerModule_Companion_ProvideUserApiFactory.create(provideRetrofitClientProvider));
    this.provideFirebaseAnalyticsProvider = AppModule_Companion_ProvideFirebaseAnalyticsFactory.create(arg0Provider);
    // UserController is a single cached instance. It is shared by the authorized HTTP client and
    // by every GetUserUseCase built for PushService.
    this.userControllerProvider = DoubleCheck.provider(UserController_Factory.create(provideUserApiProvider, sharedPrefRepositoryProvider, provideFirebaseAnalyticsProvider));
    // The authorized client needs userControllerProvider and provideUserEventBusProvider, so both
    // must already be assigned at this point.
    this.provideAuthorizedOkHttpClientProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideAuthorizedOkHttpClientFactory.create(provideBaseHttpClientProvider, userControllerProvider, provideUserEventBusProvider));
    this.provideAuthorizedRetrofitClientProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideAuthorizedRetrofitClientFactory.create(provideAuthorizedOkHttpClientProvider, provideNetworkSchedulerProvider, provideGsonProvider));
    this.provideFacebookAppEventsLoggerProvider = AppModule_Companion_ProvideFacebookAppEventsLoggerFactory.create(arg0Provider);
    this.provideMixpanelAPIProvider = AppModule_Companion_ProvideMixpanelAPIFactory.create(arg0Provider);
    this.provideMainSchedulerProvider = SchedulerModule_ProvideMainSchedulerFactory.create(schedulerModuleParam);
    this.provideComputationSchedulerProvider = SchedulerModule_ProvideComputationSchedulerFactory.create(schedulerModuleParam);
    this.provideIoSchedulerProvider = SchedulerModule_ProvideIoSchedulerFactory.create(schedulerModuleParam);
    this.providePriceFormatterProvider = DoubleCheck.provider(ActivitiesModule_Companion_ProvidePriceFormatterFactory.create());
  }

  @Override
  public void inject(BaseApplication app) {
    injectBaseApplication(app);
  }

  /**
   * The application's AndroidInjector is set before the plugin set is passed to injectInitialize.
   */
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    BaseApplication_MembersInjector.injectInitialize(instance, getSetOfAppPlugin());
    return instance;
  }

  private final class PushServiceSubcomponentFactory implements ServicesModule_ContributeMyService.PushServiceSubcomponent.Factory {
    @Override
    public ServicesModule_ContributeMyService.PushServiceSubcomponent create(PushService pushService) {
      // A null service throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(pushService);
      return new PushServiceSubcomponentImpl(pushService);
    }
  }

  /**
   * Per-service graph for PushService. Its PushApi is cached only within this subcomponent
   * instance, so each injected service gets its own.
   */
  private final class PushServiceSubcomponentImpl implements ServicesModule_ContributeMyService.PushServiceSubcomponent {
    private Provider<PushApi> providePushApiProvider;

    private PushServiceSubcomponentImpl(PushService pushService) {
      initialize(pushService);
    }

    private PushController getPushController() {
      // Each call creates a new PushController with a new SharedPrefRepository from the parent
      // component.
      return new PushController(providePushApiProvider.get(), DaggerAppComponent.this.getSharedPrefRepository());
    }

    private GetUserUseCase getGetUserUseCase() {
      // Unlike the controller above, the UserController inside comes from the parent's cached
      // provider and is shared.
      return new GetUserUseCase(userControllerProvider.get());
    }

    private void initialize(final PushService pushService) {
      // PushApi is built on the authorized Retrofit client, so push calls go through the client
      // that uses UserController.
      this.providePushApiProvider = DoubleCheck.provider(PushModule_Companion_ProvidePushApiFactory.create(DaggerAppComponent.this.provideAuthorizedRetrofitClientProvider));
    }

    private PushService injectPushService(PushService instance) {
      PushService_MembersInjector.injectPushController(instance, getPushController());
      PushService_MembersInjector.injectUserUseCase(instance, getGetUserUseCase());
      return instance;
    }

    @Override
    public void inject(PushService pushService) {
      injectPushService(pushService);
    }
  }

  /**
   * Graph for one LandingActivity. Its fragments resolve their injectors from the map below, which
   * is why that map repeats the parent's entries.
   */
  private final class LandingActivitySubcomponentImpl implements ActivitiesModule_BindLandingActivity.LandingActivitySubcomponent {
    private Provider<LandingActivityViewModel> landingActivityViewModelProvider;

    private Provider<LandingActivityModule_BindSignInFragment.SignInFragmentSubcomponent.Factory> signInFragmentSubcomponentFactoryProvider;

    private Provider<LandingActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private LandingActivitySubcomponentImpl(LandingActivity landingActivity) {
      initialize(landingActivity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Holds the three parent entries plus the two fragment factories. A fragment injected
      // through this map must be SignInFragment or WebViewFragment, or be one of the parent
      // classes.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider,
          LandingActivity.class, (Provider) DaggerAppComponent.this.landingActivitySubcomponentFactoryProvider,
          PushService.class, (Provider) DaggerAppComponent.this.pushServiceSubcomponentFactoryProvider,
          SignInFragment.class, (Provider) signInFragmentSubcomponentFactoryProvider,
          WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider);
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>
        getMapOfClassOfAndProviderOfBaseViewModel() {
      // LandingActivityViewModel is the only entry, so a ViewModelFactory built here has a
      // provider only for that class.
      return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(LandingActivityViewModel.class, (Provider) landingActivityViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      // A new factory and map are created on each call: the activity and each WebViewFragment
      // receive separate factories backed by the same view-model provider.
      return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
    }

    private void initialize(final LandingActivity landingActivity) {
      this.signInFragmentSubcomponentFactoryProvider = new Provider<LandingActivityModule_BindSignInFragment.SignInFragmentSubcomponent.Factory>() {
        @Override
        public LandingActivityModule_BindSignInFragment.SignInFragmentSubcomponent.Factory get() {
          return new SignInFragmentSubcomponentFactory();
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<LandingActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public LandingActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory get() {
          return new LAM_BWVF_WebViewFragmentSubcomponentFactory();
        }
      };
      // Unscoped, so each get() goes back to LandingActivityViewModel_Factory. Any sharing of view
      // models is left to ViewModelFactory and its callers.
      this.landingActivityViewModelProvider = LandingActivityViewModel_Factory.create(DaggerAppComponent.this.provideHttpEventRxBusProvider);
    }

    @Override
    public void inject(LandingActivity landingActivity) {
      injectLandingActivity(landingActivity);
    }

    private LandingActivity injectLandingActivity(LandingActivity instance) {
      // The activity's injector is set from the extended map, so its fragments can be injected
      // afterwards.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      LandingActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private final class LAM_BWVF_WebViewFragmentSubcomponentImpl implements LandingActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent {
      private LAM_BWVF_WebViewFragmentSubcomponentImpl(WebViewFragment webViewFragment) {
      }

      private EventsController getEventsController() {
        // Built fresh for each fragment injection, with analytics, app-events logger and Mixpanel
        // instances taken straight from the module calls, not from cached providers.
        return new EventsController(DaggerAppComponent.this.getFirebaseAnalytics(), DaggerAppComponent.this.getAppEventsLogger(), DaggerAppComponent.this.getMixpanelAPI());
      }

      @Override
      public void inject(WebViewFragment webViewFragment) {
        injectWebViewFragment(webViewFragment);
      }

      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        // The fragment reuses the enclosing activity subcomponent's injector map and view-model
        // factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, LandingActivitySubcomponentImpl.this.getViewModelFactory());
        ViewModelFragment_MembersInjector.injectEventsController(instance, getEventsController());
        return instance;
      }
    }

    private final class LAM_BWVF_WebViewFragmentSubcomponentFactory implements LandingActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory {
      @Override
      public LandingActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent create(WebViewFragment webViewFragment) {
        // A null fragment throws NullPointerException before the subcomponent is created.
        Preconditions.checkNotNull(webViewFragment);
        return new LAM_BWVF_WebViewFragmentSubcomponentImpl(webViewFragment);
      }
    }

    private final class SignInFragmentSubcomponentImpl implements LandingActivityModule_BindSignInFragment.SignInFragmentSubcomponent {
      private Provider<SignInFragment> arg0Provider;

      private Provider<PublicReferralConfigurationApiRepository> bindPublicReferralConfigurationApiRepositoryProvider;

      private Provider<BaseViewModel> bindSignInViewModelProvider;

      private Provider<EditUserUseCase> editUserUseCaseProvider;

      private Provider<SignInModule_BindEmailLoginFragment.EmailLoginFragmentSubcomponent.Factory> emailLoginFragmentSubcomponentFactoryProvider;

      private Provider<EventsController> eventsControllerProvider;

      private Provider<GetUserUseCase> getUserUseCaseProvider;

      private Provider<SignInModule_BindLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

      private Provider<LoginUserUseCase> loginUserUseCaseProvider;

      private Provider<FacebookController> provideFacebookControllerProvider;
    }
  }
}
