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
import com.solravel.app.screen.landing.utils.usecases.EditUserUseCase;
import com.solravel.app.screen.landing.utils.usecases.EditUserUseCase_Factory;
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.main.balance.BalanceFragment;
import com.solravel.app.screen.main.balance.withdraw.success.WithdrawSuccessFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanFragment;
import com.solravel.app.screen.main.details.ProductDetailsFragment;
import com.solravel.app.screen.main.details.ProductDetailsFragment_MembersInjector;
import com.solravel.app.screen.main.details.ProductDetailsModule_Companion_ProvideCouponFactory;
import com.solravel.app.screen.main.details.ProductDetailsModule_Companion_ProvidePromotionIdFactory;
import com.solravel.app.screen.main.details.ProductDetailsViewModel;
import com.solravel.app.screen.main.details.ProductDetailsViewModel_Factory;
import com.solravel.app.screen.main.details.image.ImageDialogFragment;
import com.solravel.app.screen.main.mylist.MyListFragment;
import com.solravel.app.screen.main.pager.MainPagerFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindBalanceFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindMyListFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindProductDetailsFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindProfileFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindPromosFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_Companion_ProvideMyBankAccountApiFactory;
import com.solravel.app.screen.main.pager.MainPagerModule_Companion_ProvidePromotionApiFactory;
import com.solravel.app.screen.main.pager.MainPagerViewModel;
import com.solravel.app.screen.main.pager.MainPagerViewModel_Factory;
import com.solravel.app.screen.main.personal.PersonalSurveyFragment;
import com.solravel.app.screen.main.profile.ProfileFragment;
import com.solravel.app.screen.main.profile.user.bank.network.BankAccountApi;
import com.solravel.app.screen.main.profile.user.bank.network.BankAccountApiRepositoryImpl;
import com.solravel.app.screen.main.profile.user.bank.network.BankAccountApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.profile.user.bank.network.BankAccountMapper_Factory;
import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepository;
import com.solravel.app.screen.main.profile.user.personal.usecase.GetUserInformationUseCase;
import com.solravel.app.screen.main.profile.user.personal.usecase.GetUserInformationUseCase_Factory;
import com.solravel.app.screen.main.promos.PromosFragment;
import com.solravel.app.screen.main.promos.browse.PromotionApi;
import com.solravel.app.screen.main.promos.register.RegisterPopUpFragment;
import com.solravel.app.screen.main.promos.utils.network.PromosApiRepositoryImpl;
import com.solravel.app.screen.main.promos.utils.network.PromosApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.promos.utils.network.PromotionMapper;
import com.solravel.app.screen.main.promos.utils.usecase.GetPromosUseCase;
import com.solravel.app.screen.main.promos.utils.usecase.GetPromosUseCase_Factory;
import com.solravel.app.screen.main.scan.ScanFragment;
import com.solravel.app.screen.main.tutorial.MyListTutorialDialogFragment;
import com.solravel.app.screen.main.tutorial.PromosTutorialDialogFragment;
import com.solravel.app.screen.main.utils.entity.Promotion;
import com.solravel.app.screen.main.utils.repository.MyPromotionsApiRepository;
import com.solravel.app.screen.main.utils.usecase.EditMyPromotionsUseCase;
import com.solravel.app.screen.main.utils.usecase.EditMyPromotionsUseCase_Factory;
import com.solravel.app.screen.main.utils.usecase.GetMyPromotionsUseCase;
import com.solravel.app.screen.main.utils.usecase.GetMyPromotionsUseCase_Factory;
import com.solravel.app.screen.main.utils.usecase.ManagePromotionProgressUseCase;
import com.solravel.app.utils.firebase.PushService;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.fragment.BaseViewModel;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.ViewModelFragment_MembersInjector;
import com.solravel.app.utils.fragment.WebViewFragment;
import com.solravel.app.utils.rxBus.http.HttpEventBus;
import com.solravel.app.utils.user.UserController;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds the app-wide providers. Nested subcomponents reach them through DaggerAppComponent.this,
 * so these fields must be set before any subcomponent initializes.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BaseApplication> arg0Provider;

  private Provider<Retrofit> provideAuthorizedRetrofitClientProvider;

  private Provider<HttpEventBus> provideHttpEventRxBusProvider;

  private Provider<UserController> userControllerProvider;

  private Provider<ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_BindLandingActivity.LandingActivitySubcomponent.Factory>
      landingActivitySubcomponentFactoryProvider;

  private Provider<ServicesModule_ContributeMyService.PushServiceSubcomponent.Factory>
      pushServiceSubcomponentFactoryProvider;

  /**
   * Per-activity level. Its providers, such as the repositories, the user use case and the events
   * controller, are shared by every fragment subcomponent nested inside it.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivitiesModule_BindMainActivity.MainActivitySubcomponent {
    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<UserInformationApiRepository> bindUserInformationApiRepositoryProvider;

    private Provider<MyPromotionsApiRepository> bindMyPromotionsRepositoryProvider;

    private Provider<GetUserUseCase> getUserUseCaseProvider;

    private Provider<PromotionMapper> promotionMapperProvider;

    private Provider<EventsController> eventsControllerProvider;

    private Provider<ManagePromotionProgressUseCase> managePromotionProgressUseCaseProvider;

    private Provider<MainActivityModule_BindScanFragment.ScanFragmentSubcomponent.Factory>
        scanFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent.Factory>
        barcodeScanFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent.Factory>
        mainPagerFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindWithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent.Factory>
        withdrawSuccessFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindRegisterPopUpFragment.RegisterPopUpFragmentSubcomponent.Factory>
        registerPopUpFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory>
        webViewFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindTutorialFragment.TutorialFragmentSubcomponent.Factory>
        tutorialFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindMyListTutorialDialogFragment.MyListTutorialDialogFragmentSubcomponent.Factory>
        myListTutorialDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindPromosTutorialDialogFragment.PromosTutorialDialogFragmentSubcomponent.Factory>
        promosTutorialDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindImageDialogFragment.ImageDialogFragmentSubcomponent.Factory>
        imageDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindPersonalSurveyFragment.PersonalSurveyFragmentSubcomponent.Factory>
        personalSurveyFragmentSubcomponentFactoryProvider;

    /**
     * Per-pager-fragment level. It adds the pager view model, the API repositories and the
     * factories for the five pager child fragments.
     */
    private final class MainPagerFragmentSubcomponentImpl
        implements MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent {
      private Provider<GetMyPromotionsUseCase> getMyPromotionsUseCaseProvider;

      private Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

      private Provider<EditUserUseCase> editUserUseCaseProvider;

      private Provider<MainPagerViewModel> mainPagerViewModelProvider;

      private Provider<BankAccountApi> provideMyBankAccountApiProvider;

      private Provider<BankAccountApiRepositoryImpl> bankAccountApiRepositoryImplProvider;

      private Provider<PromotionApi> providePromotionApiProvider;

      private Provider<PromosApiRepositoryImpl> promosApiRepositoryImplProvider;

      private Provider<MainPagerModule_BindPromosFragment.PromosFragmentSubcomponent.Factory>
          promosFragmentSubcomponentFactoryProvider;

      private Provider<MainPagerModule_BindMyListFragment.MyListFragmentSubcomponent.Factory>
          myListFragmentSubcomponentFactoryProvider;

      private Provider<MainPagerModule_BindBalanceFragment.BalanceFragmentSubcomponent.Factory>
          balanceFragmentSubcomponentFactoryProvider;

      private Provider<MainPagerModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory>
          profileFragmentSubcomponentFactoryProvider;

      private Provider<
              MainPagerModule_BindProductDetailsFragment.ProductDetailsFragmentSubcomponent.Factory>
          productDetailsFragmentSubcomponentFactoryProvider;

      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // Maps each class to the factory for its subcomponent, across three levels: app
        // (MainActivity, LandingActivity, PushService), activity (the main-activity fragments) and
        // pager (the five pager fragments). A fragment injected through this map can therefore
        // also build subcomponents for classes owned by its ancestors. Lookup is by exact runtime
        // class, so a subclass or an unlisted class gets no injector. The size hint of 19 matches
        // the 19 entries. A duplicate key makes build() throw IllegalArgumentException. The raw
        // (Provider) casts let each specific factory type be stored as AndroidInjector.Factory<?>.
        return ImmutableMap
            .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(19)
            .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
            .put(LandingActivity.class, (Provider) landingActivitySubcomponentFactoryProvider)
            .put(PushService.class, (Provider) pushServiceSubcomponentFactoryProvider)
            .put(ScanFragment.class, (Provider) scanFragmentSubcomponentFactoryProvider)
            .put(BarcodeScanFragment.class, (Provider) barcodeScanFragmentSubcomponentFactoryProvider)
            .put(MainPagerFragment.class, (Provider) mainPagerFragmentSubcomponentFactoryProvider)
            .put(WithdrawSuccessFragment.class, (Provider) withdrawSuccessFragmentSubcomponentFactoryProvider)
            .put(RegisterPopUpFragment.class, (Provider) registerPopUpFragmentSubcomponentFactoryProvider)
            .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider)
            .put(TutorialFragment.class, (Provider) tutorialFragmentSubcomponentFactoryProvider)
            .put(
                MyListTutorialDialogFragment.class,
                (Provider) myListTutorialDialogFragmentSubcomponentFactoryProvider)
            .put(
                PromosTutorialDialogFragment.class,
                (Provider) promosTutorialDialogFragmentSubcomponentFactoryProvider)
            .put(ImageDialogFragment.class, (Provider) imageDialogFragmentSubcomponentFactoryProvider)
            .put(PersonalSurveyFragment.class, (Provider) personalSurveyFragmentSubcomponentFactoryProvider)
            .put(PromosFragment.class, (Provider) promosFragmentSubcomponentFactoryProvider)
            .put(MyListFragment.class, (Provider) myListFragmentSubcomponentFactoryProvider)
            .put(BalanceFragment.class, (Provider) balanceFragmentSubcomponentFactoryProvider)
            .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
            .put(ProductDetailsFragment.class, (Provider) productDetailsFragmentSubcomponentFactoryProvider)
            .build();
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        // The second map holds string-keyed bindings; there are none, so it is empty.
        return DispatchingAndroidInjector_Factory.newInstance(
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>
          getMapOfClassOfAndProviderOfBaseViewModel() {
        // This pager-level view-model map knows only these two view models. A fragment injected
        // here cannot ask its ViewModelFactory for ProductDetailsViewModel. ImmutableMap.of throws
        // IllegalArgumentException on a duplicate key.
        return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
            MainActivityViewModel.class,
            (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
            MainPagerViewModel.class,
            (Provider) mainPagerViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
      }

      /**
       * Order matters here. Each create(...) captures the provider object it is passed at that
       * moment, so a provider must be assigned before anything that takes it. For example,
       * getMyPromotionsUseCaseProvider, getUserInformationUseCaseProvider and
       * editUserUseCaseProvider must exist before mainPagerViewModelProvider. Moving a line below
       * its consumer would pass in null. The same holds for the fields read from
       * MainActivitySubcomponentImpl.this and DaggerAppComponent.this: they must already be set
       * when this runs.
       */
      private void initialize(final MainPagerFragment arg0) {

        // These providers cache nothing. Every get() returns a new factory, so each injected
        // fragment gets its own subcomponent and its own ProductDetails view-model wiring.
        this.promosFragmentSubcomponentFactoryProvider =
            new Provider<
                MainPagerModule_BindPromosFragment.PromosFragmentSubcomponent.Factory>() {
              @Override
              public MainPagerModule_BindPromosFragment.PromosFragmentSubcomponent.Factory get() {
                return new PromosFragmentSubcomponentFactory();
              }
            };
        this.myListFragmentSubcomponentFactoryProvider =
            new Provider<
                MainPagerModule_BindMyListFragment.MyListFragmentSubcomponent.Factory>() {
              @Override
              public MainPagerModule_BindMyListFragment.MyListFragmentSubcomponent.Factory get() {
                return new MyListFragmentSubcomponentFactory();
              }
            };
        this.balanceFragmentSubcomponentFactoryProvider =
            new Provider<
                MainPagerModule_BindBalanceFragment.BalanceFragmentSubcomponent.Factory>() {
              @Override
              public MainPagerModule_BindBalanceFragment.BalanceFragmentSubcomponent.Factory get() {
                return new BalanceFragmentSubcomponentFactory();
              }
            };
        this.profileFragmentSubcomponentFactoryProvider =
            new Provider<
                MainPagerModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory>() {
              @Override
              public MainPagerModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory get() {
                return new ProfileFragmentSubcomponentFactory();
              }
            };
        this.productDetailsFragmentSubcomponentFactoryProvider =
            new Provider<
                MainPagerModule_BindProductDetailsFragment.ProductDetailsFragmentSubcomponent
                    .Factory>() {
              @Override
              public MainPagerModule_BindProductDetailsFragment
                      .ProductDetailsFragmentSubcomponent.Factory
                  get() {
                return new ProductDetailsFragmentSubcomponentFactory();
              }
            };
        this.getMyPromotionsUseCaseProvider =
            GetMyPromotionsUseCase_Factory.create(
                MainActivitySubcomponentImpl.this.bindMyPromotionsRepositoryProvider);
        this.getUserInformationUseCaseProvider =
            GetUserInformationUseCase_Factory.create(
                MainActivitySubcomponentImpl.this.bindUserInformationApiRepositoryProvider);
        // Depends only on the app-level user controller, not on anything from the activity or the
        // pager.
        this.editUserUseCaseProvider =
            EditUserUseCase_Factory.create(DaggerAppComponent.this.userControllerProvider);
        this.mainPagerViewModelProvider =
            MainPagerViewModel_Factory.create(
                this.getMyPromotionsUseCaseProvider,
                DaggerAppComponent.this.provideHttpEventRxBusProvider,
                MainActivitySubcomponentImpl.this.getUserUseCaseProvider,
                this.getUserInformationUseCaseProvider,
                this.editUserUseCaseProvider);
        // The bank-account API and the promotion API below are both built from the authorized
        // Retrofit client held at app level. Nothing at this level caches what they return.
        this.provideMyBankAccountApiProvider =
            MainPagerModule_Companion_ProvideMyBankAccountApiFactory.create(
                DaggerAppComponent.this.provideAuthorizedRetrofitClientProvider);
        // BankAccountMapper_Factory.create() takes no dependencies, so the mapper needs nothing
        // from any level.
        this.bankAccountApiRepositoryImplProvider =
            BankAccountApiRepositoryImpl_Factory.create(
                this.provideMyBankAccountApiProvider, BankAccountMapper_Factory.create());
        this.providePromotionApiProvider =
            MainPagerModule_Companion_ProvidePromotionApiFactory.create(
                DaggerAppComponent.this.provideAuthorizedRetrofitClientProvider);
        this.promosApiRepositoryImplProvider =
            PromosApiRepositoryImpl_Factory.create(
                this.providePromotionApiProvider,
                MainActivitySubcomponentImpl.this.promotionMapperProvider);
      }

      @Override
      public void inject(MainPagerFragment arg0) {
        injectMainPagerFragment(arg0);
      }

      /**
       * Members are set in a fixed order: android injector, view-model factory, then events
       * controller. The injector map and the ViewModelFactory are rebuilt on every call rather
       * than kept.
       */
      private MainPagerFragment injectMainPagerFragment(MainPagerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ViewModelFragment_MembersInjector.injectEventsController(
            instance, MainActivitySubcomponentImpl.this.getEventsController());
        return instance;
      }

      /**
       * One instance per ProductDetailsFragment. The fragment itself is bound here, so the coupon,
       * the promotion id and the view model are tied to that fragment.
       */
      private final class ProductDetailsFragmentSubcomponentImpl
          implements MainPagerModule_BindProductDetailsFragment.ProductDetailsFragmentSubcomponent {
        private Provider<ProductDetailsFragment> arg0Provider;

        private Provider<Promotion> provideCouponProvider;

        private Provider<String> providePromotionIdProvider;

        private Provider<GetPromosUseCase> getPromosUseCaseProvider;

        private Provider<EditMyPromotionsUseCase> editMyPromotionsUseCaseProvider;

        private Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

        /**
         * initialize runs once, at construction, so every provider field is set before inject can
         * be called.
         */
        private ProductDetailsFragmentSubcomponentImpl(ProductDetailsFragment arg0) {

          initialize(arg0);
        }

        private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>
            getMapOfClassOfAndProviderOfBaseViewModel() {
          // This map restates the ancestors' two entries and adds ProductDetailsViewModel, because
          // nothing merges it with the pager's map. A view model added at the pager or activity
          // level must be added here too, or product details cannot reach it.
          return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
              MainActivityViewModel.class,
              (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
              MainPagerViewModel.class,
              (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider,
              ProductDetailsViewModel.class,
              (Provider) productDetailsViewModelProvider);
        }

        private ViewModelFactory getViewModelFactory() {
          return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
        }

        private void initialize(final ProductDetailsFragment arg0) {

          // Wraps this particular fragment instance so the module factories below can read from
          // it. It is never null here because the factory checks it first.
          this.arg0Provider = InstanceFactory.create(arg0);
          // The coupon and the promotion id come from the fragment bound in this subcomponent.
          // They are read when a ProductDetailsViewModel is requested, not when the subcomponent
          // is built, so the fragment must carry them by then.
          this.provideCouponProvider =
              ProductDetailsModule_Companion_ProvideCouponFactory.create(
                  arg0Provider);
          this.providePromotionIdProvider =
              ProductDetailsModule_Companion_ProvidePromotionIdFactory.create(
                  arg0Provider);
          // Combines the pager-level promos repository with the activity-level my-promotions
          // repository. Both outer subcomponents must be initialized before this runs.
          this.getPromosUseCaseProvider =
              GetPromosUseCase_Factory.create(
                  MainPagerFragmentSubcomponentImpl.this.promosApiRepositoryImplProvider,
                  MainActivitySubcomponentImpl.this.bindMyPromotionsRepositoryProvider);
          this.editMyPromotionsUseCaseProvider =
              EditMyPromotionsUseCase_Factory.create(MainActivitySubcomponentImpl.this.bindMyPromotionsRepositoryProvider);
          // The arguments follow the parameter order of ProductDetailsViewModel_Factory.create.
          // Only the two outer providers on the last lines are shared with other screens; the rest
          // are built per fragment above.
          this.productDetailsViewModelProvider =
              ProductDetailsViewModel_Factory.create(
                  provideCouponProvider,
                  providePromotionIdProvider,
                  getPromosUseCaseProvider,
                  MainActivitySubcomponentImpl.this.managePromotionProgressUseCaseProvider,
                  editMyPromotionsUseCaseProvider,
                  MainActivitySubcomponentImpl.this.eventsControllerProvider,
                  MainActivitySubcomponentImpl.this.getUserUseCaseProvider);
        }

        @Override
        public void inject(ProductDetailsFragment arg0) {
          injectProductDetailsFragment(arg0);
        }

        private ProductDetailsFragment injectProductDetailsFragment(
            ProductDetailsFragment instance) {
          // Takes the pager's dispatching injector, not one of its own. Fragments below product
          // details are resolved through the pager-level class map above.
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, MainPagerFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(
              instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(
              instance, MainActivitySubcomponentImpl.this.getEventsController());
          // The image loader comes from the app level. Only ProductDetailsFragment receives it
          // among the injections shown.
          ProductDetailsFragment_MembersInjector.injectImageLoader(
              instance, DaggerAppComponent.this.getGlideImageLoader());
          return instance;
        }
      }

      private final class ProductDetailsFragmentSubcomponentFactory
          implements MainPagerModule_BindProductDetailsFragment
              .ProductDetailsFragmentSubcomponent.Factory {
        @Override
        public MainPagerModule_BindProductDetailsFragment
                .ProductDetailsFragmentSubcomponent
            create(ProductDetailsFragment arg0) {
          // A null fragment throws NullPointerException here, before any provider is wired.
          Preconditions.checkNotNull(arg0);
          return new ProductDetailsFragmentSubcomponentImpl(arg0);
        }
      }
    }
  }
}
