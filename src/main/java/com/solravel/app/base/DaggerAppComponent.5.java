package com.solravel.app.base;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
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
import com.solravel.app.screen.MainActivityModule_Companion_ProvideBarcodesApiFactory;
import com.solravel.app.screen.MainActivityModule_Companion_ProvideCashbackRequestsApiFactory;
import com.solravel.app.screen.MainActivityModule_Companion_ProvideMyPromotionApiFactory;
import com.solravel.app.screen.MainActivityModule_Companion_ProvidePersonalSurveyApiFactory;
import com.solravel.app.screen.MainActivityModule_Companion_ProvideProductMappingsApiFactory;
import com.solravel.app.screen.MainActivityModule_Companion_ProvidePushApiFactory;
import com.solravel.app.screen.MainActivityModule_Companion_ProvideReferralConfigurationApiFactory;
import com.solravel.app.screen.MainActivityModule_Companion_ProvideSurveyCampaignApiFactory;
import com.solravel.app.screen.MainActivityModule_Companion_ProvideUserInformationApiFactory;
import com.solravel.app.screen.MainActivityModule_Companion_ProvideVersionApiFactory;
import com.solravel.app.screen.MainActivityViewModel;
import com.solravel.app.screen.MainActivityViewModel_Factory;
import com.solravel.app.screen.MainActivity_MembersInjector;
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase_Factory;
import com.solravel.app.screen.main.barcode.utils.network.BarcodesApi;
import com.solravel.app.screen.main.barcode.utils.network.BarcodesApiRepository;
import com.solravel.app.screen.main.barcode.utils.network.BarcodesApiRepositoryImpl;
import com.solravel.app.screen.main.barcode.utils.network.BarcodesApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.personal.PersonalSurveyFragment;
import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyApi;
import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyApiRepository;
import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyApiRepositoryImpl;
import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.personal.utils.network.SurveyCampaignApi;
import com.solravel.app.screen.main.personal.utils.usecase.GetPersonalSurveyConfigurationUseCase;
import com.solravel.app.screen.main.profile.invite.network.ReferralConfigurationApi;
import com.solravel.app.screen.main.profile.invite.network.ReferralConfigurationApiRepository;
import com.solravel.app.screen.main.profile.invite.network.ReferralConfigurationApiRepositoryImpl;
import com.solravel.app.screen.main.profile.invite.network.ReferralConfigurationApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApi;
import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepository;
import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.promos.utils.network.PromotionMapper;
import com.solravel.app.screen.main.promos.utils.network.PromotionMapper_Factory;
import com.solravel.app.screen.main.scan.camera.utils.network.ProductMappingsApi;
import com.solravel.app.screen.main.scan.camera.utils.network.ProductMappingsApiRepository;
import com.solravel.app.screen.main.scan.camera.utils.network.ProductMappingsApiRepositoryImpl;
import com.solravel.app.screen.main.scan.camera.utils.network.ProductMappingsApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.utils.network.CashbackRequestsApi;
import com.solravel.app.screen.main.utils.network.MyPromotionsApi;
import com.solravel.app.screen.main.utils.repository.CashbackRequestsApiRepository;
import com.solravel.app.screen.main.utils.repository.CashbackRequestsApiRepositoryImpl;
import com.solravel.app.screen.main.utils.repository.CashbackRequestsApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.utils.repository.MyPromotionsApiRepository;
import com.solravel.app.screen.main.utils.repository.MyPromotionsApiRepositoryImpl;
import com.solravel.app.screen.main.utils.repository.MyPromotionsApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.utils.repository.PromotionProgressItemRepository;
import com.solravel.app.screen.main.utils.repository.PromotionProgressItemRepositoryImpl_Factory;
import com.solravel.app.screen.main.utils.usecase.ManagePromotionProgressUseCase;
import com.solravel.app.screen.main.utils.usecase.ManagePromotionProgressUseCase_Factory;
import com.solravel.app.screen.main.utils.version.GetVersionStatusUseCase;
import com.solravel.app.screen.main.utils.version.GetVersionStatusUseCase_Factory;
import com.solravel.app.screen.main.utils.version.VersionApi;
import com.solravel.app.screen.main.utils.version.VersionApiRepository;
import com.solravel.app.screen.main.utils.version.VersionApiRepositoryImpl_Factory;
import com.solravel.app.utils.firebase.PushApi;
import com.solravel.app.utils.firebase.PushController;
import com.solravel.app.utils.firebase.PushController_Factory;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.firebase.analytics.EventsController_Factory;
import com.solravel.app.utils.formatter.SpanishDateFormatter_Factory;
import com.solravel.app.utils.notification.DeepLinkActionParser_Factory;
import com.solravel.app.utils.repository.SharedPrefRepository;
import com.solravel.app.utils.rxBus.http.HttpEventBus;
import com.solravel.app.utils.rxBus.user.UserEventBus;
import com.solravel.app.utils.user.UserController;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component. It holds the application-wide providers that every subcomponent created here
 * reads, such as the Retrofit clients, event buses, preferences and analytics clients.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  private Provider<UserController> userControllerProvider;

  private Provider<HttpEventBus> provideHttpEventRxBusProvider;

  private Provider<UserEventBus> provideUserEventBusProvider;

  /**
   * Provider for the BaseApplication instance this component was built with.
   */
  private Provider<BaseApplication> arg0Provider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<AppEventsLogger> provideFacebookAppEventsLoggerProvider;

  private Provider<MixpanelAPI> provideMixpanelAPIProvider;

  /**
   * There are two Retrofit providers. Most APIs in the activity subcomponent are built from the
   * authorized client, and the version API is built from the plain one. Pick the right one when
   * adding an API.
   */
  private Provider<Retrofit> provideAuthorizedRetrofitClientProvider;

  private Provider<Retrofit> provideRetrofitClientProvider;

  /**
   * Activity-level subcomponent. Every field is an instance field set in initialize, so a provider
   * wrapped in DoubleCheck keeps one instance per subcomponent object, not one for the whole
   * application.
   */
  private final class MainActivitySubcomponentImpl implements ActivitiesModule_BindMainActivity.MainActivitySubcomponent {
    private Provider<MainActivityModule_BindScanFragment.ScanFragmentSubcomponent.Factory> scanFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent.Factory> barcodeScanFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent.Factory> mainPagerFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindRegisterPopUpFragment.RegisterPopUpFragmentSubcomponent.Factory> registerPopUpFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindMyListTutorialDialogFragment.MyListTutorialDialogFragmentSubcomponent.Factory> myListTutorialDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindPromosTutorialDialogFragment.PromosTutorialDialogFragmentSubcomponent.Factory> promosTutorialDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindImageDialogFragment.ImageDialogFragmentSubcomponent.Factory> imageDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindPersonalSurveyFragment.PersonalSurveyFragmentSubcomponent.Factory> personalSurveyFragmentSubcomponentFactoryProvider;

    private Provider<GetUserUseCase> getUserUseCaseProvider;

    private Provider<PromotionProgressItemRepository> bindInProgressPromotionsRepositoryProvider;

    private Provider<ManagePromotionProgressUseCase> managePromotionProgressUseCaseProvider;

    private Provider<PushApi> providePushApiProvider;

    private Provider<PushController> pushControllerProvider;

    private Provider<EventsController> eventsControllerProvider;

    private Provider<VersionApi> provideVersionApiProvider;

    private Provider<VersionApiRepository> bindVersionApiRepositoryProvider;

    private Provider<GetVersionStatusUseCase> getVersionStatusUseCaseProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MyPromotionsApi> provideMyPromotionApiProvider;

    private Provider<PromotionMapper> promotionMapperProvider;

    private Provider<MyPromotionsApiRepository> bindMyPromotionsRepositoryProvider;

    private Provider<MyPromotionsApiRepositoryImpl> myPromotionsApiRepositoryImplProvider;

    private Provider<ProductMappingsApi> provideProductMappingsApiProvider;

    private Provider<ProductMappingsApiRepository> bindProductMappingsApiRepositoryProvider;

    private Provider<ProductMappingsApiRepositoryImpl> productMappingsApiRepositoryImplProvider;

    private Provider<BarcodesApi> provideBarcodesApiProvider;

    private Provider<BarcodesApiRepository> bindBarcodesApiRepositoryProvider;

    private Provider<BarcodesApiRepositoryImpl> barcodesApiRepositoryImplProvider;

    private Provider<CashbackRequestsApi> provideCashbackRequestsApiProvider;

    private Provider<CashbackRequestsApiRepository> bindCashbackRequestsApiRepositoryProvider;

    private Provider<CashbackRequestsApiRepositoryImpl> cashbackRequestsApiRepositoryImplProvider;

    private Provider<ReferralConfigurationApi> provideReferralConfigurationApiProvider;

    private Provider<ReferralConfigurationApiRepository> bindReferralConfigurationApiRepositoryProvider;

    private Provider<ReferralConfigurationApiRepositoryImpl> referralConfigurationApiRepositoryImplProvider;

    private Provider<SurveyCampaignApi> provideSurveyCampaignApiProvider;

    private Provider<UserInformationApi> provideUserInformationApiProvider;

    private Provider<UserInformationApiRepository> bindUserInformationApiRepositoryProvider;

    private Provider<PersonalSurveyApi> providePersonalSurveyApiProvider;

    private Provider<PersonalSurveyApiRepository> bindPersonalSurveyApiRepositoryProvider;

    private Provider<PersonalSurveyApiRepositoryImpl> personalSurveyApiRepositoryImplProvider;

    /**
     * Assignment order matters. Each create call takes the provider objects as they stand at that
     * moment. If a field is passed before it has been assigned, the factory gets null instead of a
     * provider. For example, the MyPromotions repository at 275 needs getUserUseCaseProvider (262)
     * and eventsControllerProvider (267) to be set already.
     */
    private void initialize(final MainActivity arg0) {
      // The fragment factory providers return a new, stateless factory object on every get().
      // Nothing is built for a fragment until that fragment is actually injected.
      this.scanFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindScanFragment.ScanFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindScanFragment.ScanFragmentSubcomponent.Factory get() {
          return new ScanFragmentSubcomponentFactory();
        }
      };
      this.barcodeScanFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent.Factory get() {
          return new BarcodeScanFragmentSubcomponentFactory();
        }
      };
      this.mainPagerFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent.Factory get() {
          return new MainPagerFragmentSubcomponentFactory();
        }
      };
      this.withdrawSuccessFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindWithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindWithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent.Factory get() {
          return new WithdrawSuccessFragmentSubcomponentFactory();
        }
      };
      this.registerPopUpFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindRegisterPopUpFragment.RegisterPopUpFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindRegisterPopUpFragment.RegisterPopUpFragmentSubcomponent.Factory get() {
          return new RegisterPopUpFragmentSubcomponentFactory();
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory get() {
          // The factory class name is used exactly as declared.
          return new MAM_BWVF_WebViewFragmentSubcomponentFactory();
        }
      };
      this.tutorialFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindTutorialFragment.TutorialFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindTutorialFragment.TutorialFragmentSubcomponent.Factory get() {
          return new TutorialFragmentSubcomponentFactory();
        }
      };
      this.myListTutorialDialogFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindMyListTutorialDialogFragment.MyListTutorialDialogFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindMyListTutorialDialogFragment.MyListTutorialDialogFragmentSubcomponent.Factory get() {
          return new MyListTutorialDialogFragmentSubcomponentFactory();
        }
      };
      this.promosTutorialDialogFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindPromosTutorialDialogFragment.PromosTutorialDialogFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindPromosTutorialDialogFragment.PromosTutorialDialogFragmentSubcomponent.Factory get() {
          return new PromosTutorialDialogFragmentSubcomponentFactory();
        }
      };
      this.imageDialogFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindImageDialogFragment.ImageDialogFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindImageDialogFragment.ImageDialogFragmentSubcomponent.Factory get() {
          return new ImageDialogFragmentSubcomponentFactory();
        }
      };
      this.personalSurveyFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindPersonalSurveyFragment.PersonalSurveyFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindPersonalSurveyFragment.PersonalSurveyFragmentSubcomponent.Factory get() {
          return new PersonalSurveyFragmentSubcomponentFactory();
        }
      };
      // Not wrapped in DoubleCheck, so each consumer that asks for GetUserUseCase gets whatever
      // the factory produces on that call. This subcomponent shares no instance of it.
      this.getUserUseCaseProvider = GetUserUseCase_Factory.create(userControllerProvider);
      // The progress repository is memoized. ManagePromotionProgressUseCase instances built from
      // it in this subcomponent all see the same repository object.
      this.bindInProgressPromotionsRepositoryProvider = DoubleCheck.provider(PromotionProgressItemRepositoryImpl_Factory.create());
      this.managePromotionProgressUseCaseProvider = ManagePromotionProgressUseCase_Factory.create(bindInProgressPromotionsRepositoryProvider);
      // The push API uses the authorized Retrofit client and is memoized, so the API object is
      // created once per subcomponent.
      this.providePushApiProvider = DoubleCheck.provider(MainActivityModule_Companion_ProvidePushApiFactory.create(provideAuthorizedRetrofitClientProvider));
      // PushController combines the push API with shared preferences. It is not memoized, so every
      // injection point gets its own controller.
      this.pushControllerProvider = PushController_Factory.create(providePushApiProvider, sharedPrefRepositoryProvider);
      // EventsController fans analytics out to three clients: Firebase Analytics, the Facebook app
      // events logger and Mixpanel. All three root providers must be set before this runs.
      this.eventsControllerProvider = EventsController_Factory.create(provideFirebaseAnalyticsProvider, provideFacebookAppEventsLoggerProvider, provideMixpanelAPIProvider);
      // Unlike the other APIs in this method, the version API is built from the plain Retrofit
      // client, not the authorized one.
      this.provideVersionApiProvider = DoubleCheck.provider(MainActivityModule_Companion_ProvideVersionApiFactory.create(provideRetrofitClientProvider));
      this.versionApiRepositoryImplProvider = VersionApiRepositoryImpl_Factory.create(provideVersionApiProvider);
      // The repository binding is memoized, so GetVersionStatusUseCase instances created here
      // share one version repository.
      this.bindVersionApiRepositoryProvider = DoubleCheck.provider(versionApiRepositoryImplProvider);
      this.getVersionStatusUseCaseProvider = GetVersionStatusUseCase_Factory.create(bindVersionApiRepositoryProvider);
      // The view model factory receives providers, not instances. Its eight dependencies are
      // resolved only when a view model is created. The parser provider is created inline and is
      // not stored in a field.
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(provideHttpEventRxBusProvider, provideUserEventBusProvider, getUserUseCaseProvider, managePromotionProgressUseCaseProvider, pushControllerProvider, eventsControllerProvider, getVersionStatusUseCaseProvider, DeepLinkActionParser_Factory.create());
      // The MyPromotions API is not memoized, unlike the other APIs here. The repository at 276 is
      // memoized, though, so within this subcomponent the API is requested only once, through that
      // single repository.
      this.provideMyPromotionApiProvider = MainActivityModule_Companion_ProvideMyPromotionApiFactory.create(provideAuthorizedRetrofitClientProvider);
      // The date formatter factory is created inline here and again at 284. No formatter instance
      // is shared through this component.
      this.promotionMapperProvider = PromotionMapper_Factory.create(SpanishDateFormatter_Factory.create());
      // The MyPromotions repository depends on the API, the mapper, the user use case and the
      // events controller. All four providers must already be assigned at this point.
      this.myPromotionsApiRepositoryImplProvider = MyPromotionsApiRepositoryImpl_Factory.create(provideMyPromotionApiProvider, promotionMapperProvider, getUserUseCaseProvider, eventsControllerProvider);
      // Two fields point at the same implementation. The Impl provider is unscoped and the
      // interface binding wraps it in DoubleCheck. Code that asks for the interface shares one
      // instance, while a direct request for the Impl provider does not.
      this.bindMyPromotionsRepositoryProvider = DoubleCheck.provider(myPromotionsApiRepositoryImplProvider);
      // The pattern for product mappings, barcodes, cashback requests, referral configuration,
      // user information and personal survey is the same: a memoized API on the authorized client,
      // an unscoped Impl provider, and a memoized interface binding over it.
      this.provideProductMappingsApiProvider = DoubleCheck.provider(MainActivityModule_Companion_ProvideProductMappingsApiFactory.create(provideAuthorizedRetrofitClientProvider));
      this.productMappingsApiRepositoryImplProvider = ProductMappingsApiRepositoryImpl_Factory.create(provideProductMappingsApiProvider);
      this.bindProductMappingsApiRepositoryProvider = DoubleCheck.provider(productMappingsApiRepositoryImplProvider);
      this.provideBarcodesApiProvider = DoubleCheck.provider(MainActivityModule_Companion_ProvideBarcodesApiFactory.create(provideAuthorizedRetrofitClientProvider));
      this.barcodesApiRepositoryImplProvider = BarcodesApiRepositoryImpl_Factory.create(provideBarcodesApiProvider);
      this.bindBarcodesApiRepositoryProvider = DoubleCheck.provider(barcodesApiRepositoryImplProvider);
      this.provideCashbackRequestsApiProvider = DoubleCheck.provider(MainActivityModule_Companion_ProvideCashbackRequestsApiFactory.create(provideAuthorizedRetrofitClientProvider));
      this.cashbackRequestsApiRepositoryImplProvider = CashbackRequestsApiRepositoryImpl_Factory.create(provideCashbackRequestsApiProvider, SpanishDateFormatter_Factory.create());
      this.bindCashbackRequestsApiRepositoryProvider = DoubleCheck.provider(cashbackRequestsApiRepositoryImplProvider);
      this.provideReferralConfigurationApiProvider = DoubleCheck.provider(MainActivityModule_Companion_ProvideReferralConfigurationApiFactory.create(provideAuthorizedRetrofitClientProvider));
      this.referralConfigurationApiRepositoryImplProvider = ReferralConfigurationApiRepositoryImpl_Factory.create(provideReferralConfigurationApiProvider);
      this.bindReferralConfigurationApiRepositoryProvider = DoubleCheck.provider(referralConfigurationApiRepositoryImplProvider);
      // The survey campaign API is memoized on the authorized client. In this method no repository
      // is built on it.
      this.provideSurveyCampaignApiProvider = DoubleCheck.provider(MainActivityModule_Companion_ProvideSurveyCampaignApiFactory.create(provideAuthorizedRetrofitClientProvider));
      this.provideUserInformationApiProvider = DoubleCheck.provider(MainActivityModule_Companion_ProvideUserInformationApiFactory.create(provideAuthorizedRetrofitClientProvider));
      this.userInformationApiRepositoryImplProvider = UserInformationApiRepositoryImpl_Factory.create(provideUserInformationApiProvider);
      this.bindUserInformationApiRepositoryProvider = DoubleCheck.provider(userInformationApiRepositoryImplProvider);
      this.providePersonalSurveyApiProvider = DoubleCheck.provider(MainActivityModule_Companion_ProvidePersonalSurveyApiFactory.create(provideAuthorizedRetrofitClientProvider));
      this.personalSurveyApiRepositoryImplProvider = PersonalSurveyApiRepositoryImpl_Factory.create(providePersonalSurveyApiProvider);
      this.bindPersonalSurveyApiRepositoryProvider = DoubleCheck.provider(personalSurveyApiRepositoryImplProvider);
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Members are set in this order: first the base activity's Android injector, then
     * MainActivity's own fields. Every member is set before the method returns the same instance
     * it received.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // The dispatching injector gives MainActivity's fragments access to the fragment factory
      // providers set in initialize.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The view model factory draws on mainActivityViewModelProvider, so initialize must have run
      // before inject is called.
      MainActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      MainActivity_MembersInjector.injectInstallReferrerHelper(instance, getInstallReferrerHelper());
      return instance;
    }

    /**
     * Fragment-level subcomponent nested inside the activity subcomponent. It can read the
     * activity subcomponent's providers directly, in addition to its own.
     */
    private final class PersonalSurveyFragmentSubcomponentImpl implements MainActivityModule_BindPersonalSurveyFragment.PersonalSurveyFragmentSubcomponent {
      private Provider<GetPersonalSurveyConfigurationUseCase> getPersonalSurveyConfigurationUseCaseProvider;

      /**
       * Provider for the PersonalSurveyFragment instance this subcomponent was created for.
       */
      private Provider<PersonalSurveyFragment> arg0Provider;
    }
  }
}
