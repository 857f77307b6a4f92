package com.solravel.app.base;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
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
import com.solravel.app.screen.landing.tutorial.TutorialFragment;
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.main.balance.withdraw.success.WithdrawSuccessFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanModule_BindBarcodeCameraFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanModule_BindBarcodeInformationFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanModule_BindBarcodeOfferFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanModule_BindBarcodeProductsFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanModule_BindBarcodeScanFinishedDialogFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanModule_BindBarcodeScannedDialogFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanViewModel;
import com.solravel.app.screen.main.barcode.camera.BarcodeCameraFragment;
import com.solravel.app.screen.main.barcode.dialog.BarcodeScannedDialogFragment;
import com.solravel.app.screen.main.barcode.entity.BarcodeProduct;
import com.solravel.app.screen.main.barcode.information.BarcodeInformationFragment;
import com.solravel.app.screen.main.barcode.offer.BarcodeOfferFragment;
import com.solravel.app.screen.main.barcode.products.BarcodeProductsFragment;
import com.solravel.app.screen.main.barcode.success.BarcodeScanSuccessFragment;
import com.solravel.app.screen.main.barcode.utils.usecase.BarcodesConfigurationLocalUseCase;
import com.solravel.app.screen.main.barcode.utils.usecase.SendBarcodesUseCase;
import com.solravel.app.screen.main.details.image.ImageDialogFragment;
import com.solravel.app.screen.main.pager.MainPagerFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindPromosFragment;
import com.solravel.app.screen.main.pager.MainPagerViewModel;
import com.solravel.app.screen.main.personal.PersonalSurveyFragment;
import com.solravel.app.screen.main.promos.PromosFragment;
import com.solravel.app.screen.main.promos.PromosModule_BindBrowseFragment;
import com.solravel.app.screen.main.promos.PromosViewModel;
import com.solravel.app.screen.main.promos.PromosViewModel_Factory;
import com.solravel.app.screen.main.promos.browse.BrowseFragment;
import com.solravel.app.screen.main.promos.browse.BrowseFragment_MembersInjector;
import com.solravel.app.screen.main.promos.browse.BrowseViewModel;
import com.solravel.app.screen.main.promos.browse.BrowseViewModel_Factory;
import com.solravel.app.screen.main.promos.register.RegisterPopUpFragment;
import com.solravel.app.screen.main.promos.utils.network.PromosApiRepositoryImpl;
import com.solravel.app.screen.main.promos.utils.network.PromotionMapper;
import com.solravel.app.screen.main.promos.utils.usecase.GetPromosUseCase;
import com.solravel.app.screen.main.promos.utils.usecase.GetPromosUseCase_Factory;
import com.solravel.app.screen.main.scan.ScanFragment;
import com.solravel.app.screen.main.tutorial.GetTutorialPromoUseCase;
import com.solravel.app.screen.main.tutorial.GetTutorialPromoUseCase_Factory;
import com.solravel.app.screen.main.tutorial.MyListTutorialDialogFragment;
import com.solravel.app.screen.main.tutorial.PromosTutorialDialogFragment;
import com.solravel.app.screen.main.utils.repository.MyPromotionsApiRepository;
import com.solravel.app.screen.main.utils.usecase.EditMyPromotionsUseCase;
import com.solravel.app.screen.main.utils.usecase.EditMyPromotionsUseCase_Factory;
import com.solravel.app.screen.main.utils.usecase.ManagePromotionProgressUseCase;
import com.solravel.app.screen.main.utils.view.PromotionViewHolderDelegate;
import com.solravel.app.utils.firebase.PushService;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.fragment.BaseViewModel;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.ViewModelFragment_MembersInjector;
import com.solravel.app.utils.fragment.WebViewFragment;
import com.solravel.app.utils.rxBus.http.HttpEventBus;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

// Dagger component wiring the main activity subcomponent and its nested fragment
// subcomponents: injectors, view model factories and barcode scanning providers.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  private Provider<BaseApplication> arg0Provider;

  private Provider<Scheduler> provideComputationSchedulerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<HttpEventBus> provideHttpEventRxBusProvider;

  private Provider<Scheduler> provideIoSchedulerProvider;

  private Provider<Scheduler> provideMainSchedulerProvider;

  private Provider<ActivitiesModule_BindLandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ServicesModule_ContributeMyService.PushServiceSubcomponent.Factory> pushServiceSubcomponentFactoryProvider;

  // Holds the providers scoped to one main activity. Nested fragment subcomponents read these
  // fields through the outer instance, so every fragment under the activity shares the same
  // bindings.
  private final class MainActivitySubcomponentImpl implements ActivitiesModule_BindMainActivity.MainActivitySubcomponent {
    private Provider<GetUserUseCase> getUserUseCaseProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<EventsController> eventsControllerProvider;

    private Provider<MyPromotionsApiRepository> bindMyPromotionsRepositoryProvider;

    private Provider<PromotionMapper> promotionMapperProvider;

    private Provider<ManagePromotionProgressUseCase> managePromotionProgressUseCaseProvider;

    private Provider<MainActivityModule_BindScanFragment.ScanFragmentSubcomponent.Factory> scanFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent.Factory> barcodeScanFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent.Factory> mainPagerFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindWithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent.Factory> withdrawSuccessFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindRegisterPopUpFragment.RegisterPopUpFragmentSubcomponent.Factory> registerPopUpFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindTutorialFragment.TutorialFragmentSubcomponent.Factory> tutorialFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindMyListTutorialDialogFragment.MyListTutorialDialogFragmentSubcomponent.Factory> myListTutorialDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindPromosTutorialDialogFragment.PromosTutorialDialogFragmentSubcomponent.Factory> promosTutorialDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindImageDialogFragment.ImageDialogFragmentSubcomponent.Factory> imageDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindPersonalSurveyFragment.PersonalSurveyFragmentSubcomponent.Factory> personalSurveyFragmentSubcomponentFactoryProvider;

    /**
     * Injection graph for one barcode scan fragment. Its nested barcode screens resolve through
     * the injector map built here.
     */
    private final class BarcodeScanFragmentSubcomponentImpl implements MainActivityModule_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent {
      private Provider<BarcodeScanFragment> arg0Provider;

      private Provider<SendBarcodesUseCase> sendBarcodesUseCaseProvider;

      private Provider<BarcodeScanViewModel> barcodeScanViewModelProvider;

      private Provider<BarcodesConfigurationLocalUseCase> barcodesConfigurationLocalUseCaseProvider;

      private Provider<List<BarcodeProduct>> provideBarcodeProductListProvider;

      private Provider<BarcodeScanModule_BindBarcodeOfferFragment.BarcodeOfferFragmentSubcomponent.Factory> barcodeOfferFragmentSubcomponentFactoryProvider;

      private Provider<BarcodeScanModule_BindBarcodeInformationFragment.BarcodeInformationFragmentSubcomponent.Factory> barcodeInformationFragmentSubcomponentFactoryProvider;

      private Provider<BarcodeScanModule_BindBarcodeProductsFragment.BarcodeProductsFragmentSubcomponent.Factory> barcodeProductsFragmentSubcomponentFactoryProvider;

      private Provider<BarcodeScanModule_BindBarcodeCameraFragment.BarcodeCameraFragmentSubcomponent.Factory> barcodeCameraFragmentSubcomponentFactoryProvider;

      private Provider<BarcodeScanModule_BindBarcodeScannedDialogFragment.BarcodeScannedDialogFragmentSubcomponent.Factory> barcodeScannedDialogFragmentSubcomponentFactoryProvider;

      private Provider<BarcodeScanModule_BindBarcodeScanFinishedDialogFragment.BarcodeScanSuccessFragmentSubcomponent.Factory> barcodeScanSuccessFragmentSubcomponentFactoryProvider;

      /**
       * All provider fields are assigned in initialize before the constructor returns. The getters
       * below read those fields, so an instance is complete before anything can call it.
       */
      private BarcodeScanFragmentSubcomponentImpl(BarcodeScanFragment fragment) {
        initialize(fragment);
      }

      /**
       * Keys are runtime classes. Dispatching looks up the exact class of the object being
       * injected, so a fragment type that is not a key cannot be injected through this map.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        // The size hint of 20 matches the entries: three app-level, eleven activity-level and six
        // barcode-level. A new entry should raise it. Guava's builder rejects a duplicate key at
        // build(), so each class may appear only once. The scan-finished binding is keyed by
        // BarcodeScanSuccessFragment.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) DaggerAppComponent.this.landingActivitySubcomponentFactoryProvider).put(PushService.class, (Provider) DaggerAppComponent.this.pushServiceSubcomponentFactoryProvider).put(ScanFragment.class, (Provider) scanFragmentSubcomponentFactoryProvider).put(BarcodeScanFragment.class, (Provider) barcodeScanFragmentSubcomponentFactoryProvider).put(MainPagerFragment.class, (Provider) mainPagerFragmentSubcomponentFactoryProvider).put(WithdrawSuccessFragment.class, (Provider) withdrawSuccessFragmentSubcomponentFactoryProvider).put(RegisterPopUpFragment.class, (Provider) registerPopUpFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(TutorialFragment.class, (Provider) tutorialFragmentSubcomponentFactoryProvider).put(MyListTutorialDialogFragment.class, (Provider) myListTutorialDialogFragmentSubcomponentFactoryProvider).put(PromosTutorialDialogFragment.class, (Provider) promosTutorialDialogFragmentSubcomponentFactoryProvider).put(ImageDialogFragment.class, (Provider) imageDialogFragmentSubcomponentFactoryProvider).put(PersonalSurveyFragment.class, (Provider) personalSurveyFragmentSubcomponentFactoryProvider).put(BarcodeOfferFragment.class, (Provider) barcodeOfferFragmentSubcomponentFactoryProvider).put(BarcodeInformationFragment.class, (Provider) barcodeInformationFragmentSubcomponentFactoryProvider).put(BarcodeProductsFragment.class, (Provider) barcodeProductsFragmentSubcomponentFactoryProvider).put(BarcodeCameraFragment.class, (Provider) barcodeCameraFragmentSubcomponentFactoryProvider).put(BarcodeScannedDialogFragment.class, (Provider) barcodeScannedDialogFragmentSubcomponentFactoryProvider).put(BarcodeScanSuccessFragment.class, (Provider) barcodeScanSuccessFragmentSubcomponentFactoryProvider).build();
      }

      /**
       * A fresh map and injector are built on each call. Only the provider objects inside are
       * shared.
       */
      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        // The string-keyed map is empty, so lookup is by class only.
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
      }

      /**
       * Only two view model types can be produced for fragments under this subcomponent: the
       * activity's and the barcode scan one.
       */
      private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel(
          ) {
        return (Map) ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider, BarcodeScanViewModel.class, (Provider) barcodeScanViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
      }
    }

    private final class MainPagerFragmentSubcomponentFactory implements MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent create(
          MainPagerFragment fragment) {
        // A null fragment fails here with a NullPointerException before any subcomponent state is
        // built.
        Preconditions.checkNotNull(fragment);
        return new MainPagerFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MainPagerFragmentSubcomponentImpl implements MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent {
      private Provider<PromosApiRepositoryImpl> promosApiRepositoryImplProvider;

      private Provider<MainPagerViewModel> mainPagerViewModelProvider;

      private final class PromosFragmentSubcomponentFactory implements MainPagerModule_BindPromosFragment.PromosFragmentSubcomponent.Factory {
        @Override
        public MainPagerModule_BindPromosFragment.PromosFragmentSubcomponent create(
            PromosFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new PromosFragmentSubcomponentImpl(fragment);
        }
      }

      private final class PromosFragmentSubcomponentImpl implements MainPagerModule_BindPromosFragment.PromosFragmentSubcomponent {
        private Provider<PromosModule_BindBrowseFragment.BrowseFragmentSubcomponent.Factory> browseFragmentSubcomponentFactoryProvider;

        private void initialize(final PromosFragment fragment) {
          // Each get() returns a new factory; nothing is cached. Creating the factory is cheap
          // because it only captures the enclosing instances.
          this.browseFragmentSubcomponentFactoryProvider = new Provider<PromosModule_BindBrowseFragment.BrowseFragmentSubcomponent.Factory>() {
            @Override
            public PromosModule_BindBrowseFragment.BrowseFragmentSubcomponent.Factory get() {
              return new BrowseFragmentSubcomponentFactory();
            }
          };
        }

        @Override
        public void inject(PromosFragment fragment) {
          // The interface method returns void; the helper returns the instance so injection steps
          // can be chained.
          injectPromosFragment(fragment);
        }

        /**
         * The android injector, view model factory and events controller all come from this
         * subcomponent's graph. The events controller is taken from the activity level.
         */
        private PromosFragment injectPromosFragment(PromosFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }

        private final class BrowseFragmentSubcomponentFactory implements PromosModule_BindBrowseFragment.BrowseFragmentSubcomponent.Factory {
          @Override
          public PromosModule_BindBrowseFragment.BrowseFragmentSubcomponent create(
              BrowseFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BrowseFragmentSubcomponentImpl(fragment);
          }
        }

        /**
         * Deepest level of the promos hierarchy. It reaches up to the pager, the activity
         * subcomponent and the app component through outer-instance references.
         */
        private final class BrowseFragmentSubcomponentImpl implements PromosModule_BindBrowseFragment.BrowseFragmentSubcomponent {
          private Provider<GetPromosUseCase> getPromosUseCaseProvider;

          private Provider<EditMyPromotionsUseCase> editMyPromotionsUseCaseProvider;

          private Provider<GetTutorialPromoUseCase> getTutorialPromoUseCaseProvider;

          private Provider<BrowseViewModel> browseViewModelProvider;

          /**
           * The providers must be set before inject() is called, because the view model factory
           * reads browseViewModelProvider.
           */
          private BrowseFragmentSubcomponentImpl(BrowseFragment fragment) {
            initialize(fragment);
          }

          /**
           * The three use case providers must be assigned before browseViewModelProvider.
           * BrowseViewModel_Factory.create captures the provider references it is given, so
           * reordering would hand it nulls.
           */
          private void initialize(final BrowseFragment fragment) {
            // Combines the pager-level promos repository with the activity-level my-promotions
            // repository. Both providers come from the enclosing instances, so every browse
            // fragment under one pager uses the same repository provider.
            this.getPromosUseCaseProvider = GetPromosUseCase_Factory.create(MainPagerFragmentSubcomponentImpl.this.promosApiRepositoryImplProvider, bindMyPromotionsRepositoryProvider);
            this.editMyPromotionsUseCaseProvider = EditMyPromotionsUseCase_Factory.create(bindMyPromotionsRepositoryProvider);
            // Gson comes from the app-level provider, and the promotion mapper from the activity
            // level.
            this.getTutorialPromoUseCaseProvider = GetTutorialPromoUseCase_Factory.create(DaggerAppComponent.this.provideGsonProvider, promotionMapperProvider);
            // Arguments are positional and must follow the BrowseViewModel constructor. Three are
            // Scheduler providers: computation is 5th, main is 6th and io is 9th. Swapping any two
            // still compiles but runs work on a different scheduler.
            this.browseViewModelProvider = BrowseViewModel_Factory.create(getPromosUseCaseProvider, editMyPromotionsUseCaseProvider, managePromotionProgressUseCaseProvider, getUserUseCaseProvider, DaggerAppComponent.this.provideComputationSchedulerProvider, DaggerAppComponent.this.provideMainSchedulerProvider, eventsControllerProvider, DaggerAppComponent.this.provideHttpEventRxBusProvider, DaggerAppComponent.this.provideIoSchedulerProvider, getTutorialPromoUseCaseProvider);
          }

          /**
           * Four view model types are available here: the activity's, the pager's, the promos one
           * and the browse one. A type missing from this map cannot be obtained through this
           * factory.
           */
          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel(
              ) {
            // PromosViewModel_Factory.create() takes no providers, so PromosViewModel is built
            // without injected dependencies. A new factory object is created on every call.
            return (Map) ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider, MainPagerViewModel.class, (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider, PromosViewModel.class, (Provider) PromosViewModel_Factory.create(), BrowseViewModel.class, (Provider) browseViewModelProvider);
          }

          /**
           * A new ViewModelFactory is built on each call over a freshly built map.
           */
          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          /**
           * A new delegate is created on each call. Each injected BrowseFragment gets its own
           * delegate.
           */
          private PromotionViewHolderDelegate getPromotionViewHolderDelegate() {
            return new PromotionViewHolderDelegate(DaggerAppComponent.this.getGlideImageLoader());
          }

          @Override
          public void inject(BrowseFragment fragment) {
            injectBrowseFragment(fragment);
          }

          private BrowseFragment injectBrowseFragment(BrowseFragment instance) {
            // Uses the promos fragment's dispatching injector. Children of BrowseFragment
            // therefore resolve through the promos-level map, since browse defines none of its
            // own.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, PromosFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            // The events controller comes from the activity subcomponent, as it does for the
            // promos fragment.
            ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
            // The delegate and the image loader field both take their loader from
            // getGlideImageLoader, fetched in two separate calls.
            BrowseFragment_MembersInjector.injectPromotionViewHolderDelegate(instance, getPromotionViewHolderDelegate());
            BrowseFragment_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getGlideImageLoader());
            return instance;
          }
        }
      }
    }
  }
}
