package com.solravel.app.base;
import com.google.common.collect.ImmutableMap;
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
import com.solravel.app.screen.main.balance.withdraw.success.WithdrawSuccessFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanFragment;
import com.solravel.app.screen.main.barcode.utils.usecase.BarcodesConfigurationLocalUseCase;
import com.solravel.app.screen.main.barcode.utils.usecase.GetBarcodesConfigurationUseCase;
import com.solravel.app.screen.main.details.image.ImageDialogFragment;
import com.solravel.app.screen.main.pager.MainPagerFragment;
import com.solravel.app.screen.main.personal.PersonalSurveyFragment;
import com.solravel.app.screen.main.personal.utils.usecase.GetCampaignIdUseCase;
import com.solravel.app.screen.main.profile.invite.usecase.GetReferralConfigurationUseCase;
import com.solravel.app.screen.main.promos.register.RegisterPopUpFragment;
import com.solravel.app.screen.main.scan.ScanFragment;
import com.solravel.app.screen.main.scan.ScanModule_BindCameraFragment;
import com.solravel.app.screen.main.scan.ScanModule_BindScanFailureFragment;
import com.solravel.app.screen.main.scan.ScanModule_BindScanResultFragment;
import com.solravel.app.screen.main.scan.ScanModule_BindScanSuccessFragment;
import com.solravel.app.screen.main.scan.ScanModule_Companion_ProvideDecimalFormatFactory;
import com.solravel.app.screen.main.scan.ScanModule_Companion_ProvideJaroWinklerFactory;
import com.solravel.app.screen.main.scan.ScanModule_Companion_ProvideReceiptEvaluatorFactory;
import com.solravel.app.screen.main.scan.ScanViewModel;
import com.solravel.app.screen.main.scan.ScanViewModel_Factory;
import com.solravel.app.screen.main.scan.camera.CameraFragment;
import com.solravel.app.screen.main.scan.camera.retailer.RetailerTypeParser;
import com.solravel.app.screen.main.scan.camera.retailer.RetailerTypeParser_Factory;
import com.solravel.app.screen.main.scan.camera.utils.KeyBlockUtils;
import com.solravel.app.screen.main.scan.camera.utils.KeyBlockUtils_Factory;
import com.solravel.app.screen.main.scan.camera.utils.LineUtilities;
import com.solravel.app.screen.main.scan.camera.utils.LineUtilities_Factory;
import com.solravel.app.screen.main.scan.camera.utils.format.PriceFormatter_Factory;
import com.solravel.app.screen.main.scan.camera.utils.mapper.RequestedProductsMapper;
import com.solravel.app.screen.main.scan.camera.utils.mapper.RequestedProductsMapper_Factory;
import com.solravel.app.screen.main.scan.camera.utils.network.ProductMappingsApiRepository;
import com.solravel.app.screen.main.scan.camera.utils.product.ProductManager;
import com.solravel.app.screen.main.scan.camera.utils.product.ProductManager_Factory;
import com.solravel.app.screen.main.scan.camera.utils.provider.LinesProvider_Factory;
import com.solravel.app.screen.main.scan.camera.utils.receipt.ReceiptEvaluator;
import com.solravel.app.screen.main.scan.camera.utils.similarity.StringSimilarityTool_Factory;
import com.solravel.app.screen.main.scan.camera.utils.usecase.GetProductMappingsUseCase;
import com.solravel.app.screen.main.scan.camera.utils.usecase.GetProductMappingsUseCase_Factory;
import com.solravel.app.screen.main.scan.camera.utils.validator.PriceValidator_Factory;
import com.solravel.app.screen.main.scan.failure.ScanFailureDialogFragment;
import com.solravel.app.screen.main.scan.result.ScanResultFragment;
import com.solravel.app.screen.main.scan.success.ScanSuccessFragment;
import com.solravel.app.screen.main.scan.success.ScanSuccessViewModel;
import com.solravel.app.screen.main.tutorial.MyListTutorialDialogFragment;
import com.solravel.app.screen.main.tutorial.PromosTutorialDialogFragment;
import com.solravel.app.screen.main.utils.repository.MyPromotionsApiRepository;
import com.solravel.app.screen.main.utils.usecase.GetMyPromotionsUseCase;
import com.solravel.app.screen.main.utils.usecase.GetMyPromotionsUseCase_Factory;
import com.solravel.app.utils.firebase.PushService;
import com.solravel.app.utils.fragment.BaseDialogFragment_MembersInjector;
import com.solravel.app.utils.fragment.BaseViewModel;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.ViewModelFragment_MembersInjector;
import com.solravel.app.utils.fragment.WebViewFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Generated application component. Wires the scan feature: its subcomponents, their
 * factories, and the injection of scan fragments and their view models.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The top-level subcomponent factories are also placed into every nested injector map, so
     * activities and the push service resolve through the same lookup.
     */
    private Provider<ActivitiesModule_BindLandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<BaseApplication> arg0Provider;

    private Provider<ServicesModule_ContributeMyService.PushServiceSubcomponent.Factory> pushServiceSubcomponentFactoryProvider;

    /**
     * This is an inner class, so it holds the enclosing component. Its scan subcomponent reads
     * both this object's providers and the top-level ones through the outer references.
     */
    private final class MainActivitySubcomponentImpl implements ActivitiesModule_BindMainActivity.MainActivitySubcomponent {
        private Provider<MyPromotionsApiRepository> bindMyPromotionsRepositoryProvider;

        private Provider<MainActivityModule_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent.Factory> barcodeScanFragmentSubcomponentFactoryProvider;

        private Provider<MainActivityModule_BindImageDialogFragment.ImageDialogFragmentSubcomponent.Factory> imageDialogFragmentSubcomponentFactoryProvider;

        private Provider<MainActivityViewModel> mainActivityViewModelProvider;

        private Provider<MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent.Factory> mainPagerFragmentSubcomponentFactoryProvider;

        private Provider<MainActivityModule_BindMyListTutorialDialogFragment.MyListTutorialDialogFragmentSubcomponent.Factory> myListTutorialDialogFragmentSubcomponentFactoryProvider;

        private Provider<MainActivityModule_BindPersonalSurveyFragment.PersonalSurveyFragmentSubcomponent.Factory> personalSurveyFragmentSubcomponentFactoryProvider;

        private Provider<MainActivityModule_BindPromosTutorialDialogFragment.PromosTutorialDialogFragmentSubcomponent.Factory> promosTutorialDialogFragmentSubcomponentFactoryProvider;

        private Provider<MainActivityModule_BindRegisterPopUpFragment.RegisterPopUpFragmentSubcomponent.Factory> registerPopUpFragmentSubcomponentFactoryProvider;

        private Provider<MainActivityModule_BindScanFragment.ScanFragmentSubcomponent.Factory> scanFragmentSubcomponentFactoryProvider;

        private Provider<MainActivityModule_BindTutorialFragment.TutorialFragmentSubcomponent.Factory> tutorialFragmentSubcomponentFactoryProvider;

        private Provider<MainActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

        private Provider<MainActivityModule_BindWithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent.Factory> withdrawSuccessFragmentSubcomponentFactoryProvider;

        private Provider<ProductMappingsApiRepository> bindProductMappingsApiRepositoryProvider;

        /**
         * Subcomponent for one ScanFragment. It owns the scan-pipeline providers and the factories
         * for the camera, result, success and failure child fragments.
         */
        private final class ScanFragmentSubcomponentImpl implements MainActivityModule_BindScanFragment.ScanFragmentSubcomponent {
            private Provider<ScanModule_BindCameraFragment.CameraFragmentSubcomponent.Factory> cameraFragmentSubcomponentFactoryProvider;

            private Provider<ScanModule_BindScanFailureFragment.ScanFailureDialogFragmentSubcomponent.Factory> scanFailureDialogFragmentSubcomponentFactoryProvider;

            private Provider<ScanModule_BindScanResultFragment.ScanResultFragmentSubcomponent.Factory> scanResultFragmentSubcomponentFactoryProvider;

            private Provider<ScanModule_BindScanSuccessFragment.ScanSuccessFragmentSubcomponent.Factory> scanSuccessFragmentSubcomponentFactoryProvider;

            private Provider<GetMyPromotionsUseCase> getMyPromotionsUseCaseProvider;

            private Provider<GetProductMappingsUseCase> getProductMappingsUseCaseProvider;

            private Provider<LineUtilities> lineUtilitiesProvider;

            private Provider<RequestedProductsMapper> requestedProductsMapperProvider;

            private Provider<RetailerTypeParser> retailerTypeParserProvider;

            private Provider<com.solravel.app.screen.main.scan.camera.utils.format.PriceFormatter> priceFormatterProvider;

            private Provider<KeyBlockUtils> keyBlockUtilsProvider;

            private Provider<ProductManager> productManagerProvider;

            private Provider<ReceiptEvaluator> provideReceiptEvaluatorProvider;

            /**
             * Each ScanFragment injection gets its own instance of this subcomponent. Every scoped
             * value in it therefore lives exactly as long as this instance.
             */
            private ScanFragmentSubcomponentImpl(ScanFragment scanFragmentParam) {

                initialize(scanFragmentParam);

            }

            private void initialize(final ScanFragment scanFragmentParam) {
                // Each get() returns a new factory. Because the factory classes are inner classes,
                // every subcomponent they create is bound to this scan subcomponent and its scoped
                // receipt evaluator.
                this.cameraFragmentSubcomponentFactoryProvider = new Provider<ScanModule_BindCameraFragment.CameraFragmentSubcomponent.Factory>() {
                    @Override
                    public ScanModule_BindCameraFragment.CameraFragmentSubcomponent.Factory get() {
                        return new CameraFragmentSubcomponentFactory();
                    }
                };
                this.scanResultFragmentSubcomponentFactoryProvider = new Provider<ScanModule_BindScanResultFragment.ScanResultFragmentSubcomponent.Factory>() {
                    @Override
                    public ScanModule_BindScanResultFragment.ScanResultFragmentSubcomponent.Factory get() {
                        return new ScanResultFragmentSubcomponentFactory();
                    }
                };
                this.scanSuccessFragmentSubcomponentFactoryProvider = new Provider<ScanModule_BindScanSuccessFragment.ScanSuccessFragmentSubcomponent.Factory>() {
                    @Override
                    public ScanModule_BindScanSuccessFragment.ScanSuccessFragmentSubcomponent.Factory get() {
                        return new ScanSuccessFragmentSubcomponentFactory();
                    }
                };
                // The failure dialog factory is listed last. Map order in the injector follows the
                // put calls, not this assignment order.
                this.scanFailureDialogFragmentSubcomponentFactoryProvider = new Provider<ScanModule_BindScanFailureFragment.ScanFailureDialogFragmentSubcomponent.Factory>() {
                    @Override
                    public ScanModule_BindScanFailureFragment.ScanFailureDialogFragmentSubcomponent.Factory get() {
                        return new ScanFailureDialogFragmentSubcomponentFactory();
                    }
                };
                // This reads the enclosing activity subcomponent's repository provider once, when
                // the subcomponent is built. That field must already be set by then, because the
                // factory keeps whatever reference it sees now.
                this.getMyPromotionsUseCaseProvider = GetMyPromotionsUseCase_Factory.create(bindMyPromotionsRepositoryProvider);
                this.getProductMappingsUseCaseProvider = GetProductMappingsUseCase_Factory.create(bindProductMappingsApiRepositoryProvider);
                // Every provider passed to a factory here must already be assigned. Swapping this
                // line below the mapper or product manager lines would hand those factories a null
                // provider. The same holds for priceFormatterProvider, which is used by the
                // product manager and the receipt evaluator.
                this.lineUtilitiesProvider = LineUtilities_Factory.create(ScanModule_Companion_ProvideJaroWinklerFactory.create(), PriceValidator_Factory.create());
                this.requestedProductsMapperProvider = RequestedProductsMapper_Factory.create(getMyPromotionsUseCaseProvider, getProductMappingsUseCaseProvider, lineUtilitiesProvider);
                this.retailerTypeParserProvider = RetailerTypeParser_Factory.create(StringSimilarityTool_Factory.create());
                this.priceFormatterProvider = PriceFormatter_Factory.create(ScanModule_Companion_ProvideDecimalFormatFactory.create());
                this.keyBlockUtilsProvider = KeyBlockUtils_Factory.create(ScanModule_Companion_ProvideJaroWinklerFactory.create());
                // The Jaro-Winkler factory is created separately here, for line utilities and for
                // key-block utilities. Nothing in this component makes those consumers share one
                // instance.
                this.productManagerProvider = ProductManager_Factory.create(ScanModule_Companion_ProvideJaroWinklerFactory.create(), lineUtilitiesProvider, priceFormatterProvider);
                // DoubleCheck makes the receipt evaluator scoped to this subcomponent. It is built
                // lazily on the first get(), and every later get() returns that same instance. The
                // mapper, parser, formatter, key-block and product-manager providers it wraps are
                // unscoped and are only resolved while that single instance is being built.
                this.provideReceiptEvaluatorProvider = DoubleCheck.provider(ScanModule_Companion_ProvideReceiptEvaluatorFactory.create(requestedProductsMapperProvider, retailerTypeParserProvider, LinesProvider_Factory.create(), priceFormatterProvider, keyBlockUtilsProvider, productManagerProvider));
            }

            @Override
            public void inject(ScanFragment fragment) {
                injectScanFragment(fragment);
            }

            /**
             * Returns the same instance it was given. inject() discards that value.
             */
            private ScanFragment injectScanFragment(ScanFragment instance) {
                // The order matches the fragment's field hierarchy. The Android injector is set
                // first, then the view model factory, then the events controller, and each value
                // is freshly assembled for this injection.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                // The events controller comes from the enclosing activity subcomponent, not from
                // this scan subcomponent.
                ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
                return instance;
            }

            /**
             * A new injector and a new map are built on every call. Only the provider references
             * are shared, so the subcomponent factories behind them are not rebuilt.
             */
            private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
                // The second map is for string-keyed injector factories, and this component binds
                // none, so it is empty.
                return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
            }

            private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
                // The expected size of 18 is 3 top-level bindings plus 11 activity-level fragments
                // plus 4 scan child fragments. The raw casts are needed because a Provider of a
                // specific subcomponent Factory is not a Provider of AndroidInjector.Factory under
                // Java's invariant generics. build() throws if a class key appears twice.
                return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(18).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) DaggerAppComponent.this.landingActivitySubcomponentFactoryProvider).put(PushService.class, (Provider) DaggerAppComponent.this.pushServiceSubcomponentFactoryProvider).put(ScanFragment.class, (Provider) MainActivitySubcomponentImpl.this.scanFragmentSubcomponentFactoryProvider).put(BarcodeScanFragment.class, (Provider) MainActivitySubcomponentImpl.this.barcodeScanFragmentSubcomponentFactoryProvider).put(MainPagerFragment.class, (Provider) MainActivitySubcomponentImpl.this.mainPagerFragmentSubcomponentFactoryProvider).put(WithdrawSuccessFragment.class, (Provider) MainActivitySubcomponentImpl.this.withdrawSuccessFragmentSubcomponentFactoryProvider).put(RegisterPopUpFragment.class, (Provider) MainActivitySubcomponentImpl.this.registerPopUpFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) MainActivitySubcomponentImpl.this.webViewFragmentSubcomponentFactoryProvider).put(TutorialFragment.class, (Provider) MainActivitySubcomponentImpl.this.tutorialFragmentSubcomponentFactoryProvider).put(MyListTutorialDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.myListTutorialDialogFragmentSubcomponentFactoryProvider).put(PromosTutorialDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.promosTutorialDialogFragmentSubcomponentFactoryProvider).put(ImageDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.imageDialogFragmentSubcomponentFactoryProvider).put(PersonalSurveyFragment.class, (Provider) MainActivitySubcomponentImpl.this.personalSurveyFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) cameraFragmentSubcomponentFactoryProvider).put(ScanResultFragment.class, (Provider) scanResultFragmentSubcomponentFactoryProvider).put(ScanSuccessFragment.class, (Provider) scanSuccessFragmentSubcomponentFactoryProvider).put(ScanFailureDialogFragment.class, (Provider) scanFailureDialogFragmentSubcomponentFactoryProvider).build();
            }

            /**
             * A new ViewModelFactory is built for each call, backed by a fresh map of the view
             * model providers.
             */
            private ViewModelFactory getViewModelFactory() {
                return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
            }

            private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
                // ScanViewModel comes from an unscoped factory, so every view model request gets a
                // new instance. The activity's view model provider is reused as is.
                // ImmutableMap.of throws on duplicate keys.
                return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider, ScanViewModel.class, (Provider) ScanViewModel_Factory.create());
            }

            private final class ScanFailureDialogFragmentSubcomponentImpl implements ScanModule_BindScanFailureFragment.ScanFailureDialogFragmentSubcomponent {
                /**
                 * The fragment argument is not stored, because this subcomponent has no providers
                 * to set up.
                 */
                private ScanFailureDialogFragmentSubcomponentImpl(ScanFailureDialogFragment scanFailureDialogFragmentParam) {

                }

                @Override
                public void inject(ScanFailureDialogFragment fragment) {
                    injectScanFailureDialogFragment(fragment);
                }

                private ScanFailureDialogFragment injectScanFailureDialogFragment(ScanFailureDialogFragment instance) {
                    // The dialog gets the scan fragment subcomponent's injector. This lets
                    // anything it hosts resolve the same 18 entries. It receives no view model
                    // factory, only the events controller.
                    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, ScanFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                    BaseDialogFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
                    return instance;
                }
            }

            private final class ScanFailureDialogFragmentSubcomponentFactory implements ScanModule_BindScanFailureFragment.ScanFailureDialogFragmentSubcomponent.Factory {
                @Override
                public ScanModule_BindScanFailureFragment.ScanFailureDialogFragmentSubcomponent create(ScanFailureDialogFragment fragment) {
                    // A null fragment fails here with a NullPointerException, before any
                    // subcomponent is created.
                    Preconditions.checkNotNull(fragment);
                    return new ScanFailureDialogFragmentSubcomponentImpl(fragment);
                }
            }

            private final class ScanSuccessFragmentSubcomponentImpl implements ScanModule_BindScanSuccessFragment.ScanSuccessFragmentSubcomponent {
                private Provider<GetBarcodesConfigurationUseCase> getBarcodesConfigurationUseCaseProvider;

                private Provider<BarcodesConfigurationLocalUseCase> barcodesConfigurationLocalUseCaseProvider;

                private Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider;

                private Provider<GetReferralConfigurationUseCase> getReferralConfigurationUseCaseProvider;

                private Provider<ScanSuccessViewModel> scanSuccessViewModelProvider;

                private Provider<Float> provideSavedAmountProvider;

                private Provider<ScanSuccessFragment> arg0Provider;

                private ScanSuccessFragmentSubcomponentImpl(ScanSuccessFragment scanSuccessFragmentParam) {

                    initialize(scanSuccessFragmentParam);

                }

                /**
                 * Shadows the scan fragment's version so that the success screen sees the wider
                 * view model map.
                 */
                private ViewModelFactory getViewModelFactory() {
                    return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
                }

                private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
                    // This map repeats the scan fragment's two entries and adds
                    // ScanSuccessViewModel. That view model can only be resolved by a
                    // ViewModelFactory built inside this subcomponent.
                    return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider, ScanViewModel.class, (Provider) ScanViewModel_Factory.create(), ScanSuccessViewModel.class, (Provider) scanSuccessViewModelProvider);
                }
            }
        }
    }
}
