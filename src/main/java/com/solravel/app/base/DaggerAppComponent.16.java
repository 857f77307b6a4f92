package com.solravel.app.base;

import com.google.common.collect.ImmutableMap;
import com.solravel.app.screen.MainActivityModule_BindBarcodeScanFragment;
import com.solravel.app.screen.MainActivityModule_BindScanFragment;
import com.solravel.app.screen.MainActivityViewModel;
import com.solravel.app.screen.main.barcode.BarcodeScanFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanModule_BindBarcodeCameraFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanModule_BindBarcodeInformationFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanModule_BindBarcodeOfferFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanModule_BindBarcodeProductsFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanModule_BindBarcodeScanFinishedDialogFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanModule_BindBarcodeScannedDialogFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanModule_Companion_ProvideBarcodeProductListFactory;
import com.solravel.app.screen.main.barcode.BarcodeScanModule_Companion_ProvideBarcodeScannerFactory;
import com.solravel.app.screen.main.barcode.BarcodeScanViewModel;
import com.solravel.app.screen.main.barcode.BarcodeScanViewModel_Factory;
import com.solravel.app.screen.main.barcode.camera.BarcodeCameraFragment;
import com.solravel.app.screen.main.barcode.dialog.BarcodeScannedDialogFragment;
import com.solravel.app.screen.main.barcode.entity.BarcodeProduct;
import com.solravel.app.screen.main.barcode.information.BarcodeInformationFragment;
import com.solravel.app.screen.main.barcode.information.BarcodeInformationViewModel;
import com.solravel.app.screen.main.barcode.information.BarcodeInformationViewModel_Factory;
import com.solravel.app.screen.main.barcode.offer.BarcodeOfferFragment;
import com.solravel.app.screen.main.barcode.products.BarcodeProductsFragment;
import com.solravel.app.screen.main.barcode.products.BarcodeProductsFragment_MembersInjector;
import com.solravel.app.screen.main.barcode.success.BarcodeScanSuccessFragment;
import com.solravel.app.screen.main.barcode.utils.network.BarcodesApiRepository;
import com.solravel.app.screen.main.barcode.utils.usecase.BarcodesConfigurationLocalUseCase;
import com.solravel.app.screen.main.barcode.utils.usecase.BarcodesConfigurationLocalUseCase_Factory;
import com.solravel.app.screen.main.barcode.utils.usecase.SendBarcodesUseCase;
import com.solravel.app.screen.main.barcode.utils.usecase.SendBarcodesUseCase_Factory;
import com.solravel.app.screen.main.scan.ScanModule_BindCameraFragment;
import com.solravel.app.screen.main.scan.camera.utils.KeyBlockUtils;
import com.solravel.app.screen.main.scan.camera.utils.LineUtilities;
import com.solravel.app.screen.main.scan.camera.utils.product.ProductManager;
import com.solravel.app.screen.main.scan.camera.utils.usecase.GetProductMappingsUseCase;
import com.solravel.app.screen.main.utils.formatter.PriceFormatter;
import com.solravel.app.screen.main.utils.usecase.GetMyPromotionsUseCase;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.fragment.BaseDialogFragment_MembersInjector;
import com.solravel.app.utils.fragment.BaseViewModel;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.ViewModelFragment_MembersInjector;
import com.solravel.app.utils.repository.SharedPrefRepository;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the injection graph. App-wide providers live here and are read by the nested activity
 * and fragment subcomponents through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BaseApplication> arg0Provider;
  private Provider<SharedPrefRepository> sharedPrefRepositoryProvider;
  private Provider<PriceFormatter> providePriceFormatterProvider;

  /**
   * Holds the activity-level providers that every nested fragment subcomponent reaches through
   * MainActivitySubcomponentImpl.this.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivitiesModule_BindMainActivity.MainActivitySubcomponent {
    private Provider<BarcodesApiRepository> bindBarcodesApiRepositoryProvider;

    private Provider<EventsController> eventsControllerProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    /**
     * Scoped to one BarcodeScanFragment. The fragment instance feeds the product list, and the
     * view model built here is shared by the child fragments created through the factories below.
     */
    private final class BarcodeScanFragmentSubcomponentImpl
        implements MainActivityModule_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent {
      private Provider<BarcodeScanFragment> arg0Provider;

      private Provider<BarcodeScanModule_BindBarcodeProductsFragment.BarcodeProductsFragmentSubcomponent.Factory>
          barcodeProductsFragmentSubcomponentFactoryProvider;

      private Provider<BarcodeScanModule_BindBarcodeInformationFragment.BarcodeInformationFragmentSubcomponent.Factory>
          barcodeInformationFragmentSubcomponentFactoryProvider;

      private Provider<BarcodeScanModule_BindBarcodeOfferFragment.BarcodeOfferFragmentSubcomponent.Factory>
          barcodeOfferFragmentSubcomponentFactoryProvider;

      private Provider<BarcodeScanModule_BindBarcodeScanFinishedDialogFragment.BarcodeScanSuccessFragmentSubcomponent.Factory>
          barcodeScanSuccessFragmentSubcomponentFactoryProvider;

      private Provider<BarcodesConfigurationLocalUseCase>
          barcodesConfigurationLocalUseCaseProvider;

      private Provider<List<BarcodeProduct>> provideBarcodeProductListProvider;

      private Provider<SendBarcodesUseCase> sendBarcodesUseCaseProvider;

      private Provider<BarcodeScanViewModel> barcodeScanViewModelProvider;

      private Provider<BarcodeScanModule_BindBarcodeScannedDialogFragment.BarcodeScannedDialogFragmentSubcomponent.Factory>
          barcodeScannedDialogFragmentSubcomponentFactoryProvider;

      private Provider<BarcodeScanModule_BindBarcodeCameraFragment.BarcodeCameraFragmentSubcomponent.Factory>
          barcodeCameraFragmentSubcomponentFactoryProvider;

      private final class BarcodeOfferFragmentSubcomponentFactory
          implements BarcodeScanModule_BindBarcodeOfferFragment.BarcodeOfferFragmentSubcomponent.Factory {
        @Override
        public BarcodeScanModule_BindBarcodeOfferFragment.BarcodeOfferFragmentSubcomponent create(
            BarcodeOfferFragment instance) {
          // Rejects a null fragment with a NullPointerException before any subcomponent is built.
          Preconditions.checkNotNull(instance);
          return new BarcodeOfferFragmentSubcomponentImpl(instance);
        }
      }

      private final class BarcodeOfferFragmentSubcomponentImpl
          implements BarcodeScanModule_BindBarcodeOfferFragment.BarcodeOfferFragmentSubcomponent {
        /**
         * The fragment argument is not kept. Injection works on whatever instance is later passed
         * to inject.
         */
        private BarcodeOfferFragmentSubcomponentImpl(BarcodeOfferFragment instance) {}

        @Override
        public void inject(BarcodeOfferFragment barcodeOfferFragment) {
          injectBarcodeOfferFragment(barcodeOfferFragment);
        }

        /**
         * Sets the Android injector, view-model factory and events controller on the fragment.
         * getViewModelFactory here resolves to an enclosing component's method, since this class
         * declares none.
         */
        private BarcodeOfferFragment injectBarcodeOfferFragment(
            BarcodeOfferFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(
              instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(
              instance, MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }
      }

      private final class BarcodeInformationFragmentSubcomponentFactory
          implements BarcodeScanModule_BindBarcodeInformationFragment.BarcodeInformationFragmentSubcomponent.Factory {
        @Override
        public BarcodeScanModule_BindBarcodeInformationFragment.BarcodeInformationFragmentSubcomponent create(
            BarcodeInformationFragment instance) {
          Preconditions.checkNotNull(instance);
          return new BarcodeInformationFragmentSubcomponentImpl(instance);
        }
      }

      /**
       * The one child subcomponent with its own view-model map. It adds
       * BarcodeInformationViewModel to the activity and barcode-scan view models.
       */
      private final class BarcodeInformationFragmentSubcomponentImpl
          implements BarcodeScanModule_BindBarcodeInformationFragment.BarcodeInformationFragmentSubcomponent {
        /**
         * Assigned once in initialize and read by every later getViewModelFactory call.
         */
        private Provider<BarcodeInformationViewModel> barcodeInformationViewModelProvider;

        private BarcodeInformationFragmentSubcomponentImpl(
            BarcodeInformationFragment instance) {
          initialize(instance);
        }

        private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>
            getMapOfClassOfAndProviderOfBaseViewModel() {
          // ImmutableMap.of throws on a duplicate key or a null value.
          // barcodeInformationViewModelProvider must be set, as initialize does in the
          // constructor, before this is called. The raw Provider casts are unchecked, so each key
          // class has to match the view model its provider builds.
          return ImmutableMap.<Class<? extends BaseViewModel>,
                  Provider<BaseViewModel>>
              of(
                  MainActivityViewModel.class,
                  (Provider) mainActivityViewModelProvider,
                  BarcodeScanViewModel.class,
                  (Provider) barcodeScanViewModelProvider,
                  BarcodeInformationViewModel.class,
                  (Provider) barcodeInformationViewModelProvider);
        }

        /**
         * Builds a new map and factory on every call, but the providers inside are shared. Two
         * calls hand out factories backed by the same providers.
         */
        private ViewModelFactory getViewModelFactory() {
          return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
        }

        /**
         * Only the information view model is built here. It needs just the activity-level
         * events-controller provider, which must already be assigned.
         */
        private void initialize(final BarcodeInformationFragment instance) {
          this.barcodeInformationViewModelProvider =
              BarcodeInformationViewModel_Factory.create(
                  MainActivitySubcomponentImpl.this.eventsControllerProvider);
        }

        @Override
        public void inject(BarcodeInformationFragment barcodeInformationFragment) {
          injectBarcodeInformationFragment(barcodeInformationFragment);
        }

        private BarcodeInformationFragment injectBarcodeInformationFragment(
            BarcodeInformationFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(
              instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(
              instance, MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }
      }

      private final class BarcodeProductsFragmentSubcomponentFactory
          implements BarcodeScanModule_BindBarcodeProductsFragment.BarcodeProductsFragmentSubcomponent.Factory {
        @Override
        public BarcodeScanModule_BindBarcodeProductsFragment.BarcodeProductsFragmentSubcomponent create(
            BarcodeProductsFragment instance) {
          Preconditions.checkNotNull(instance);
          return new BarcodeProductsFragmentSubcomponentImpl(instance);
        }
      }

      private final class BarcodeProductsFragmentSubcomponentImpl
          implements BarcodeScanModule_BindBarcodeProductsFragment.BarcodeProductsFragmentSubcomponent {
        private BarcodeProductsFragmentSubcomponentImpl(BarcodeProductsFragment instance) {}

        @Override
        public void inject(BarcodeProductsFragment barcodeProductsFragment) {
          injectBarcodeProductsFragment(barcodeProductsFragment);
        }

        private BarcodeProductsFragment injectBarcodeProductsFragment(
            BarcodeProductsFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(
              instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(
              instance, MainActivitySubcomponentImpl.this.getEventsController());
          // Fetched at injection time, so the app-level price-formatter provider must already be
          // initialized. This is the only child fragment that receives a formatter.
          BarcodeProductsFragment_MembersInjector.injectPriceFormatter(
              instance, DaggerAppComponent.this.providePriceFormatterProvider.get());
          return instance;
        }
      }

      private final class BarcodeCameraFragmentSubcomponentFactory
          implements BarcodeScanModule_BindBarcodeCameraFragment.BarcodeCameraFragmentSubcomponent.Factory {
        @Override
        public BarcodeScanModule_BindBarcodeCameraFragment.BarcodeCameraFragmentSubcomponent create(
            BarcodeCameraFragment instance) {
          Preconditions.checkNotNull(instance);
          return new BarcodeCameraFragmentSubcomponentImpl(instance);
        }
      }

      private final class BarcodeCameraFragmentSubcomponentImpl
          implements BarcodeScanModule_BindBarcodeCameraFragment.BarcodeCameraFragmentSubcomponent {
        private BarcodeCameraFragmentSubcomponentImpl(BarcodeCameraFragment instance) {}

        @Override
        public void inject(BarcodeCameraFragment barcodeCameraFragment) {
          injectBarcodeCameraFragment(barcodeCameraFragment);
        }

        private BarcodeCameraFragment injectBarcodeCameraFragment(
            BarcodeCameraFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(
              instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(
              instance, MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }
      }

      private final class BarcodeScannedDialogFragmentSubcomponentFactory
          implements BarcodeScanModule_BindBarcodeScannedDialogFragment.BarcodeScannedDialogFragmentSubcomponent.Factory {
        @Override
        public BarcodeScanModule_BindBarcodeScannedDialogFragment.BarcodeScannedDialogFragmentSubcomponent create(
            BarcodeScannedDialogFragment instance) {
          Preconditions.checkNotNull(instance);
          return new BarcodeScannedDialogFragmentSubcomponentImpl(instance);
        }
      }

      private final class BarcodeScannedDialogFragmentSubcomponentImpl
          implements BarcodeScanModule_BindBarcodeScannedDialogFragment.BarcodeScannedDialogFragmentSubcomponent {
        private BarcodeScannedDialogFragmentSubcomponentImpl(
            BarcodeScannedDialogFragment instance) {}

        @Override
        public void inject(BarcodeScannedDialogFragment barcodeScannedDialogFragment) {
          injectBarcodeScannedDialogFragment(barcodeScannedDialogFragment);
        }

        /**
         * A dialog, so it goes through the dialog-fragment injector. It receives no view-model
         * factory, only the Android injector and the events controller.
         */
        private BarcodeScannedDialogFragment injectBarcodeScannedDialogFragment(
            BarcodeScannedDialogFragment instance) {
          DaggerDialogFragment_MembersInjector.injectAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
          BaseDialogFragment_MembersInjector.injectEventsController(
              instance, MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }
      }

      private final class BarcodeScanSuccessFragmentSubcomponentFactory
          implements BarcodeScanModule_BindBarcodeScanFinishedDialogFragment.BarcodeScanSuccessFragmentSubcomponent.Factory {
        @Override
        public BarcodeScanModule_BindBarcodeScanFinishedDialogFragment.BarcodeScanSuccessFragmentSubcomponent create(
            BarcodeScanSuccessFragment instance) {
          Preconditions.checkNotNull(instance);
          return new BarcodeScanSuccessFragmentSubcomponentImpl(instance);
        }
      }

      private final class BarcodeScanSuccessFragmentSubcomponentImpl
          implements BarcodeScanModule_BindBarcodeScanFinishedDialogFragment.BarcodeScanSuccessFragmentSubcomponent {
        private BarcodeScanSuccessFragmentSubcomponentImpl(
            BarcodeScanSuccessFragment instance) {}

        @Override
        public void inject(BarcodeScanSuccessFragment barcodeScanSuccessFragment) {
          injectBarcodeScanSuccessFragment(barcodeScanSuccessFragment);
        }

        /**
         * Injected like the other view-model fragments, although it is bound through the
         * scan-finished dialog binding.
         */
        private BarcodeScanSuccessFragment injectBarcodeScanSuccessFragment(
            BarcodeScanSuccessFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(
              instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(
              instance, MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }
      }

      /**
       * Order matters here. Each create(...) call captures the provider references as they are at
       * call time. Any provider passed in must already be assigned, or the factory holds null and
       * fails only when the view model is first requested.
       */
      private void initialize(final BarcodeScanFragment barcodeScanFragment) {
        // A method reference is enough because these factories hold no state. Each get() returns a
        // fresh factory that builds subcomponents for child fragments of the barcode-scan screen.
        this.barcodeOfferFragmentSubcomponentFactoryProvider =
            BarcodeOfferFragmentSubcomponentFactory::new;

        this.barcodeInformationFragmentSubcomponentFactoryProvider =
            BarcodeInformationFragmentSubcomponentFactory::new;

        this.barcodeProductsFragmentSubcomponentFactoryProvider =
            BarcodeProductsFragmentSubcomponentFactory::new;

        this.barcodeCameraFragmentSubcomponentFactoryProvider =
            BarcodeCameraFragmentSubcomponentFactory::new;

        this.barcodeScannedDialogFragmentSubcomponentFactoryProvider =
            BarcodeScannedDialogFragmentSubcomponentFactory::new;

        this.barcodeScanSuccessFragmentSubcomponentFactoryProvider =
            BarcodeScanSuccessFragmentSubcomponentFactory::new;

        // Reads the app-level shared-preferences provider, so the outer component must have
        // initialized it before any barcode-scan subcomponent is created.
        this.barcodesConfigurationLocalUseCaseProvider =
            BarcodesConfigurationLocalUseCase_Factory.create(
                DaggerAppComponent.this.sharedPrefRepositoryProvider);

        // Wraps the fragment this subcomponent was created for, so every later get() hands back
        // that same fragment. It must be assigned before the next statement, because the
        // product-list factory captures this provider.
        this.arg0Provider = InstanceFactory.create(barcodeScanFragment);
        this.provideBarcodeProductListProvider =
            BarcodeScanModule_Companion_ProvideBarcodeProductListFactory.create(arg0Provider);

        // Depends on the activity-level repository provider, not on anything from this fragment.
        this.sendBarcodesUseCaseProvider =
            SendBarcodesUseCase_Factory.create(
                MainActivitySubcomponentImpl.this.bindBarcodesApiRepositoryProvider);

        // Runs last because it consumes the configuration, product-list and send-barcodes
        // providers assigned above. The events-controller and price-formatter providers from the
        // enclosing components must also be set before this subcomponent is built.
        this.barcodeScanViewModelProvider =
            BarcodeScanViewModel_Factory.create(
                barcodesConfigurationLocalUseCaseProvider,
                provideBarcodeProductListProvider,
                DaggerAppComponent.this.providePriceFormatterProvider,
                BarcodeScanModule_Companion_ProvideBarcodeScannerFactory.create(),
                sendBarcodesUseCaseProvider,
                MainActivitySubcomponentImpl.this.eventsControllerProvider);
      }

      @Override
      public void inject(BarcodeScanFragment barcodeScanFragment) {
        injectBarcodeScanFragment(barcodeScanFragment);
      }

      /**
       * Gives the parent fragment the same three members as its children.
       * getDispatchingAndroidInjectorOfObject is what lets the child subcomponent factories above
       * reach the child fragments.
       */
      private BarcodeScanFragment injectBarcodeScanFragment(
          BarcodeScanFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        ViewModelFragment_MembersInjector.injectEventsController(
            instance, MainActivitySubcomponentImpl.this.getEventsController());
        return instance;
      }
    }

    /**
     * Creates one barcode-scan subcomponent per fragment instance. A null fragment is rejected
     * before construction.
     */
    private final class BarcodeScanFragmentSubcomponentFactory
        implements MainActivityModule_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent create(
          BarcodeScanFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BarcodeScanFragmentSubcomponentImpl(instance);
      }
    }

    private final class ScanFragmentSubcomponentImpl
        implements MainActivityModule_BindScanFragment.ScanFragmentSubcomponent {
      private Provider<ScanModule_BindCameraFragment.CameraFragmentSubcomponent.Factory>
          cameraFragmentSubcomponentFactoryProvider;

      private Provider<LineUtilities> lineUtilitiesProvider;

      /**
       * This formatter type comes from the scan camera package and is distinct from the app-level
       * PriceFormatter held by the outer component.
       */
      private Provider<com.solravel.app.screen.main.scan.camera.utils.format.PriceFormatter>
          priceFormatterProvider;

      private Provider<GetProductMappingsUseCase> getProductMappingsUseCaseProvider;

      private Provider<ProductManager> productManagerProvider;

      private Provider<KeyBlockUtils> keyBlockUtilsProvider;

      private Provider<GetMyPromotionsUseCase> getMyPromotionsUseCaseProvider;
    }
  }
}
