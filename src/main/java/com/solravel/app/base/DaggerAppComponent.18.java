package com.solravel.app.base;
import com.google.common.collect.ImmutableMap;
import com.solravel.app.screen.MainActivity;
import com.solravel.app.screen.MainActivityModule_BindScanFragment;
import com.solravel.app.screen.MainActivityViewModel;
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.main.barcode.utils.mapper.BarcodeProductsMapper_Factory;
import com.solravel.app.screen.main.barcode.utils.network.BarcodesApiRepository;
import com.solravel.app.screen.main.barcode.utils.usecase.BarcodesConfigurationLocalUseCase;
import com.solravel.app.screen.main.barcode.utils.usecase.BarcodesConfigurationLocalUseCase_Factory;
import com.solravel.app.screen.main.barcode.utils.usecase.GetBarcodesConfigurationUseCase;
import com.solravel.app.screen.main.barcode.utils.usecase.GetBarcodesConfigurationUseCase_Factory;
import com.solravel.app.screen.main.barcode.utils.usecase.GetBarcodesUseCase;
import com.solravel.app.screen.main.barcode.utils.usecase.GetBarcodesUseCase_Factory;
import com.solravel.app.screen.main.personal.utils.network.SurveyCampaignApi;
import com.solravel.app.screen.main.personal.utils.usecase.GetCampaignIdUseCase;
import com.solravel.app.screen.main.personal.utils.usecase.GetCampaignIdUseCase_Factory;
import com.solravel.app.screen.main.profile.invite.network.ReferralConfigurationApiRepository;
import com.solravel.app.screen.main.profile.invite.usecase.GetReferralConfigurationUseCase;
import com.solravel.app.screen.main.profile.invite.usecase.GetReferralConfigurationUseCase_Factory;
import com.solravel.app.screen.main.scan.ScanFragment;
import com.solravel.app.screen.main.scan.ScanModule_BindCameraFragment;
import com.solravel.app.screen.main.scan.ScanModule_BindScanResultFragment;
import com.solravel.app.screen.main.scan.ScanModule_BindScanSuccessFragment;
import com.solravel.app.screen.main.scan.ScanModule_Companion_ProvideTextRecognizerFactory;
import com.solravel.app.screen.main.scan.ScanViewModel;
import com.solravel.app.screen.main.scan.ScanViewModel_Factory;
import com.solravel.app.screen.main.scan.camera.CameraFragment;
import com.solravel.app.screen.main.scan.camera.CameraFragment_MembersInjector;
import com.solravel.app.screen.main.scan.camera.CameraViewModel;
import com.solravel.app.screen.main.scan.camera.CameraViewModel_Factory;
import com.solravel.app.screen.main.scan.camera.utils.BitmapUtils_Factory;
import com.solravel.app.screen.main.scan.camera.utils.overlay.CameraOverlayHelper;
import com.solravel.app.screen.main.scan.camera.utils.receipt.ReceiptEvaluator;
import com.solravel.app.screen.main.scan.camera.utils.usecase.ScanSettingsUseCase;
import com.solravel.app.screen.main.scan.camera.utils.usecase.ScanSettingsUseCase_Factory;
import com.solravel.app.screen.main.scan.result.ScanResultFragment;
import com.solravel.app.screen.main.scan.result.ScanResultFragment_MembersInjector;
import com.solravel.app.screen.main.scan.result.ScanResultViewModel;
import com.solravel.app.screen.main.scan.result.ScanResultViewModel_Factory;
import com.solravel.app.screen.main.scan.success.ScanSuccessFragment;
import com.solravel.app.screen.main.scan.success.ScanSuccessModule_Companion_ProvideSavedAmountFactory;
import com.solravel.app.screen.main.scan.success.ScanSuccessViewModel;
import com.solravel.app.screen.main.scan.success.ScanSuccessViewModel_Factory;
import com.solravel.app.screen.main.utils.compressor.ImageCompressor_Factory;
import com.solravel.app.screen.main.utils.formatter.PriceFormatter;
import com.solravel.app.screen.main.utils.repository.CashbackRequestsApiRepository;
import com.solravel.app.screen.main.utils.repository.MyPromotionsApiRepository;
import com.solravel.app.screen.main.utils.usecase.GetMyPromotionsUseCase;
import com.solravel.app.screen.main.utils.usecase.GetMyPromotionsUseCase_Factory;
import com.solravel.app.screen.main.utils.usecase.SendReceiptUseCase;
import com.solravel.app.screen.main.utils.usecase.SendReceiptUseCase_Factory;
import com.solravel.app.screen.main.utils.view.PromotionViewHolderDelegate;
import com.solravel.app.utils.file.FileManager_Factory;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.firebase.link.ReferralCodeDynamicLinkHelper_Factory;
import com.solravel.app.utils.fragment.BaseViewModel;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.ViewModelFragment_MembersInjector;
import com.solravel.app.utils.repository.SharedPrefRepository;
import com.solravel.app.utils.rxBus.http.HttpEventBus;
import com.solravel.app.utils.scheduler.SchedulerModule;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the injection tree: app, then MainActivity, then ScanFragment, then the camera, result
 * and success fragments. Inner classes are non-static so each level can reach its parents'
 * providers through Outer.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BaseApplication> arg0Provider;

  private Provider<Scheduler> provideMainSchedulerProvider;

  private Provider<Scheduler> provideComputationSchedulerProvider;

  private Provider<Scheduler> provideIoSchedulerProvider;

  private Provider<HttpEventBus> provideHttpEventRxBusProvider;

  private Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  private Provider<PriceFormatter> providePriceFormatterProvider;
  private static final class Factory extends AppComponent.Factory {
    @Override
    public AppComponent create(BaseApplication application) {
      // Fails fast with a NullPointerException before any provider is built.
      Preconditions.checkNotNull(application);
      // Each component gets its own SchedulerModule instance.
      return new DaggerAppComponent(new SchedulerModule(), application);
    }
  }

  private final class MainActivitySubcomponentFactory
      implements ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_BindMainActivity.MainActivitySubcomponent create(
        MainActivity activity) {
      // A null activity is rejected here, before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  private final class MainActivitySubcomponentImpl
      implements ActivitiesModule_BindMainActivity.MainActivitySubcomponent {
    private Provider<SurveyCampaignApi> provideSurveyCampaignApiProvider;

    private Provider<EventsController> eventsControllerProvider;

    private Provider<BarcodesApiRepository> bindBarcodesApiRepositoryProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<ReferralConfigurationApiRepository> bindReferralConfigurationApiRepositoryProvider;

    private Provider<MyPromotionsApiRepository> bindMyPromotionsRepositoryProvider;

    private Provider<CashbackRequestsApiRepository> bindCashbackRequestsApiRepositoryProvider;

    private Provider<GetUserUseCase> getUserUseCaseProvider;

    private final class ScanFragmentSubcomponentFactory
        implements MainActivityModule_BindScanFragment.ScanFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_BindScanFragment.ScanFragmentSubcomponent create(ScanFragment arg0) {
        // A null fragment is rejected before any of its providers are created.
        Preconditions.checkNotNull(arg0);
        return new ScanFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ScanFragmentSubcomponentImpl
        implements MainActivityModule_BindScanFragment.ScanFragmentSubcomponent {
      private Provider<GetMyPromotionsUseCase> getMyPromotionsUseCaseProvider;

      private Provider<ReceiptEvaluator> provideReceiptEvaluatorProvider;

      private final class CameraFragmentSubcomponentFactory
          implements ScanModule_BindCameraFragment.CameraFragmentSubcomponent.Factory {
        @Override
        public ScanModule_BindCameraFragment.CameraFragmentSubcomponent create(CameraFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new CameraFragmentSubcomponentImpl(arg0);
        }
      }

      private final class CameraFragmentSubcomponentImpl
          implements ScanModule_BindCameraFragment.CameraFragmentSubcomponent {
        /**
         * Shadows the enclosing scan subcomponent's field of the same name;
         * this.getMyPromotionsUseCaseProvider in this class refers to this one.
         */
        private Provider<GetMyPromotionsUseCase> getMyPromotionsUseCaseProvider;

        private Provider<ScanSettingsUseCase> scanSettingsUseCaseProvider;

        private Provider<GetBarcodesUseCase> getBarcodesUseCaseProvider;

        private Provider<CameraViewModel> cameraViewModelProvider;

        /**
         * initialize runs in the constructor so every provider is set before inject can be called.
         */
        private CameraFragmentSubcomponentImpl(CameraFragment cameraFragmentParam) {

          initialize(cameraFragmentParam);
        }

        private Map<Class<? extends BaseViewModel>, javax.inject.Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {

          // Keys must be distinct: ImmutableMap.of throws IllegalArgumentException on a duplicate
          // key, so a view model class can be bound only once. The parent activity's view model is
          // reused through MainActivitySubcomponentImpl.this. ScanViewModel_Factory.create() gets
          // a fresh provider each time this map is built. The raw Provider casts let each typed
          // provider sit under the BaseViewModel value type.
          return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, ((Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider), ScanViewModel.class, ((Provider) ScanViewModel_Factory.create()), CameraViewModel.class, ((Provider) this.cameraViewModelProvider));
        }

        /**
         * Not cached: every call wraps a newly built map.
         */
        private ViewModelFactory getViewModelFactory() {
          return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
        }

        private void initialize(final CameraFragment cameraFragmentParam) {
          this.getMyPromotionsUseCaseProvider = GetMyPromotionsUseCase_Factory.create(MainActivitySubcomponentImpl.this.bindMyPromotionsRepositoryProvider);
          this.scanSettingsUseCaseProvider = ScanSettingsUseCase_Factory.create(DaggerAppComponent.this.sharedPrefRepositoryProvider);
          this.getBarcodesUseCaseProvider = GetBarcodesUseCase_Factory.create(MainActivitySubcomponentImpl.this.bindBarcodesApiRepositoryProvider);
          // Takes both this subcomponent's providers and those of the enclosing scan, activity and
          // app components, which must already be set when this instance is built. Nothing here
          // caches the provider, so each get() yields a new CameraViewModel.
          this.cameraViewModelProvider = CameraViewModel_Factory.create(this.getMyPromotionsUseCaseProvider, DaggerAppComponent.this.provideMainSchedulerProvider, DaggerAppComponent.this.provideComputationSchedulerProvider, DaggerAppComponent.this.provideIoSchedulerProvider, MainActivitySubcomponentImpl.this.eventsControllerProvider, this.scanSettingsUseCaseProvider, FileManager_Factory.create(), ScanModule_Companion_ProvideTextRecognizerFactory.create(), ScanFragmentSubcomponentImpl.this.provideReceiptEvaluatorProvider, BitmapUtils_Factory.create(), this.getBarcodesUseCaseProvider);
        }

        @Override
        public void inject(CameraFragment arg0) {
          injectCameraFragment(arg0);
        }

        private CameraFragment injectCameraFragment(CameraFragment instance) {
          // The fragment's child injector comes from the enclosing scan subcomponent, so fragments
          // nested under it can be injected with the bindings visible there.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, ScanFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
          // A new CameraOverlayHelper is made for each injected fragment; instances are never
          // shared between fragments.
          CameraFragment_MembersInjector.injectCameraOverlayHelper(instance, new CameraOverlayHelper());
          return instance;
        }
      }

      private final class ScanResultFragmentSubcomponentFactory
          implements ScanModule_BindScanResultFragment.ScanResultFragmentSubcomponent.Factory {
        @Override
        public ScanModule_BindScanResultFragment.ScanResultFragmentSubcomponent create(
            ScanResultFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new ScanResultFragmentSubcomponentImpl(arg0);
        }
      }

      private final class ScanResultFragmentSubcomponentImpl
          implements ScanModule_BindScanResultFragment.ScanResultFragmentSubcomponent {
        private Provider<SendReceiptUseCase> sendReceiptUseCaseProvider;

        private Provider<ScanResultViewModel> scanResultViewModelProvider;

        private ScanResultFragmentSubcomponentImpl(ScanResultFragment scanResultFragmentParam) {

          initialize(scanResultFragmentParam);
        }

        private Map<Class<? extends BaseViewModel>, javax.inject.Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {

          // Built anew on every call, so each injected fragment receives its own map and
          // ViewModelFactory. The same duplicate-key rule applies: adding another entry keyed by
          // an existing class throws at injection time.
          return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, ((Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider), ScanViewModel.class, ((Provider) ScanViewModel_Factory.create()), ScanResultViewModel.class, ((Provider) this.scanResultViewModelProvider));
        }

        private ViewModelFactory getViewModelFactory() {
          return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
        }

        private PromotionViewHolderDelegate getPromotionViewHolderDelegate() {
          // A new delegate, with the app-level image loader, is built per injection rather than
          // held in a field.
          return new PromotionViewHolderDelegate(DaggerAppComponent.this.getGlideImageLoader());
        }

        private void initialize(final ScanResultFragment scanResultFragmentParam) {
          this.sendReceiptUseCaseProvider = SendReceiptUseCase_Factory.create(MainActivitySubcomponentImpl.this.bindMyPromotionsRepositoryProvider, MainActivitySubcomponentImpl.this.bindCashbackRequestsApiRepositoryProvider);
          // The receipt evaluator is shared through the enclosing scan subcomponent, so the
          // camera, result and success view models all draw from the same provider.
          this.scanResultViewModelProvider = ScanResultViewModel_Factory.create(DaggerAppComponent.this.provideHttpEventRxBusProvider, this.sendReceiptUseCaseProvider, MainActivitySubcomponentImpl.this.eventsControllerProvider, ScanFragmentSubcomponentImpl.this.provideReceiptEvaluatorProvider, ImageCompressor_Factory.create(), MainActivitySubcomponentImpl.this.getUserUseCaseProvider);
        }

        @Override
        public void inject(ScanResultFragment arg0) {
          injectScanResultFragment(arg0);
        }

        /**
         * Order mirrors the class hierarchy: base members first, then the result-screen delegate.
         */
        private ScanResultFragment injectScanResultFragment(ScanResultFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, ScanFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
          ScanResultFragment_MembersInjector.injectPromotionViewHolderDelegate(instance, getPromotionViewHolderDelegate());
          return instance;
        }
      }

      private final class ScanSuccessFragmentSubcomponentFactory
          implements ScanModule_BindScanSuccessFragment.ScanSuccessFragmentSubcomponent.Factory {
        @Override
        public ScanModule_BindScanSuccessFragment.ScanSuccessFragmentSubcomponent create(
            ScanSuccessFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new ScanSuccessFragmentSubcomponentImpl(arg0);
        }
      }

      private final class ScanSuccessFragmentSubcomponentImpl
          implements ScanModule_BindScanSuccessFragment.ScanSuccessFragmentSubcomponent {
        /**
         * Filled from the fragment instance by the module method, so the amount depends on the
         * fragment passed into this subcomponent.
         */
        private Provider<Float> provideSavedAmountProvider;

        private Provider<GetReferralConfigurationUseCase> getReferralConfigurationUseCaseProvider;

        private Provider<GetBarcodesConfigurationUseCase> getBarcodesConfigurationUseCaseProvider;

        private Provider<BarcodesConfigurationLocalUseCase> barcodesConfigurationLocalUseCaseProvider;

        private Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider;

        private Provider<ScanSuccessViewModel> scanSuccessViewModelProvider;

        private Provider<ScanSuccessFragment> arg0Provider;

        /**
         * Each create() call receives the provider value at that moment, not a live reference to
         * the field. Every field must be assigned before any later line passes it on, so the order
         * of these statements is fixed.
         */
        private void initialize(final ScanSuccessFragment fragmentParam) {
          // Must run first, because the saved-amount provider below captures this field's current
          // value when it is created. Assigning it later would leave that provider holding null.
          // InstanceFactory rejects a null fragment.
          this.arg0Provider = InstanceFactory.create(fragmentParam);
          // Depends on arg0Provider above being assigned.
          this.provideSavedAmountProvider = ScanSuccessModule_Companion_ProvideSavedAmountFactory.create(this.arg0Provider);
          this.getReferralConfigurationUseCaseProvider = GetReferralConfigurationUseCase_Factory.create(MainActivitySubcomponentImpl.this.bindReferralConfigurationApiRepositoryProvider);
          this.getBarcodesConfigurationUseCaseProvider = GetBarcodesConfigurationUseCase_Factory.create(MainActivitySubcomponentImpl.this.bindBarcodesApiRepositoryProvider);
          this.barcodesConfigurationLocalUseCaseProvider = BarcodesConfigurationLocalUseCase_Factory.create(DaggerAppComponent.this.sharedPrefRepositoryProvider);
          this.getCampaignIdUseCaseProvider = GetCampaignIdUseCase_Factory.create(MainActivitySubcomponentImpl.this.provideSurveyCampaignApiProvider);
          // Mixes per-fragment providers with ones from the enclosing activity and app components;
          // argument order must match the ScanSuccessViewModel_Factory.create signature.
          this.scanSuccessViewModelProvider = ScanSuccessViewModel_Factory.create(this.provideSavedAmountProvider, MainActivitySubcomponentImpl.this.getUserUseCaseProvider, this.getReferralConfigurationUseCaseProvider, DaggerAppComponent.this.providePriceFormatterProvider, ScanFragmentSubcomponentImpl.this.provideReceiptEvaluatorProvider, BarcodeProductsMapper_Factory.create(), this.getBarcodesConfigurationUseCaseProvider, this.barcodesConfigurationLocalUseCaseProvider, ReferralCodeDynamicLinkHelper_Factory.create(), this.getCampaignIdUseCaseProvider, MainActivitySubcomponentImpl.this.eventsControllerProvider);
        }

        @Override
        public void inject(ScanSuccessFragment arg0) {
          injectScanSuccessFragment(arg0);
        }

        /**
         * Only the shared base members are injected here; this fragment has no extra fields of its
         * own to set.
         */
        private ScanSuccessFragment injectScanSuccessFragment(ScanSuccessFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, ScanFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }
      }
    }
  }
}
