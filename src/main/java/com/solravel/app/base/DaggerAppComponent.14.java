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
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.main.balance.BalanceFragment;
import com.solravel.app.screen.main.balance.withdraw.success.WithdrawSuccessFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanFragment;
import com.solravel.app.screen.main.details.ProductDetailsFragment;
import com.solravel.app.screen.main.details.image.ImageDialogFragment;
import com.solravel.app.screen.main.mylist.MyListFragment;
import com.solravel.app.screen.main.mylist.MyListModule_BindCouponListFragment;
import com.solravel.app.screen.main.mylist.MyListViewModel;
import com.solravel.app.screen.main.mylist.MyListViewModel_Factory;
import com.solravel.app.screen.main.mylist.coupon.CouponListFragment;
import com.solravel.app.screen.main.mylist.coupon.CouponListFragment_MembersInjector;
import com.solravel.app.screen.main.mylist.coupon.CouponViewModel;
import com.solravel.app.screen.main.mylist.coupon.CouponViewModel_Factory;
import com.solravel.app.screen.main.pager.MainPagerFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindBalanceFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindMyListFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindProductDetailsFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindProfileFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindPromosFragment;
import com.solravel.app.screen.main.pager.MainPagerViewModel;
import com.solravel.app.screen.main.personal.PersonalSurveyFragment;
import com.solravel.app.screen.main.profile.ProfileFragment;
import com.solravel.app.screen.main.promos.PromosFragment;
import com.solravel.app.screen.main.promos.PromosModule_BindBrowseFragment;
import com.solravel.app.screen.main.promos.PromosViewModel;
import com.solravel.app.screen.main.promos.PromosViewModel_Factory;
import com.solravel.app.screen.main.promos.browse.BrowseFragment;
import com.solravel.app.screen.main.promos.register.RegisterPopUpFragment;
import com.solravel.app.screen.main.scan.ScanFragment;
import com.solravel.app.screen.main.tutorial.MyListTutorialDialogFragment;
import com.solravel.app.screen.main.tutorial.PromosTutorialDialogFragment;
import com.solravel.app.screen.main.utils.repository.MyPromotionsApiRepository;
import com.solravel.app.screen.main.utils.usecase.EditMyPromotionsUseCase;
import com.solravel.app.screen.main.utils.usecase.EditMyPromotionsUseCase_Factory;
import com.solravel.app.screen.main.utils.usecase.GetMyPromotionsUseCase;
import com.solravel.app.screen.main.utils.usecase.ManagePromotionProgressUseCase;
import com.solravel.app.screen.main.utils.view.PromotionViewHolderDelegate;
import com.solravel.app.utils.firebase.PushService;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.fragment.BaseViewModel;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.ViewModelFragment_MembersInjector;
import com.solravel.app.utils.fragment.WebViewFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the injection graph. It holds one provider per top-level injectable type (MainActivity,
 * LandingActivity, PushService). The nested subcomponents read these fields through
 * DaggerAppComponent.this, so the fields must be assigned before any nested injector map is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivitiesModule_BindLandingActivity.LandingActivitySubcomponent.Factory>
      landingActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ServicesModule_ContributeMyService.PushServiceSubcomponent.Factory>
      pushServiceSubcomponentFactoryProvider;

  /**
   * Inner, not static, so it can reach the root providers. Its own providers are shared by every
   * fragment subcomponent nested inside it. Examples are the events controller, the promotions
   * repository and the user use case.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivitiesModule_BindMainActivity.MainActivitySubcomponent {
    private Provider<EventsController> eventsControllerProvider;

    private Provider<MyPromotionsApiRepository> bindMyPromotionsRepositoryProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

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

    private Provider<GetUserUseCase> getUserUseCaseProvider;

    private Provider<MainActivityModule_BindPersonalSurveyFragment.PersonalSurveyFragmentSubcomponent.Factory>
        personalSurveyFragmentSubcomponentFactoryProvider;

    private Provider<ManagePromotionProgressUseCase> managePromotionProgressUseCaseProvider;

    /**
     * Nested inside the activity subcomponent. Its pager-level providers (get-promotions use case,
     * tab fragment factories, pager view model) sit beside the activity's providers and are
     * visible to the tab subcomponents below it.
     */
    private final class MainPagerFragmentSubcomponentImpl
        implements MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent {
      private Provider<GetMyPromotionsUseCase> getMyPromotionsUseCaseProvider;

      private Provider<MainPagerModule_BindPromosFragment.PromosFragmentSubcomponent.Factory>
          promosFragmentSubcomponentFactoryProvider;

      private Provider<MainPagerModule_BindMyListFragment.MyListFragmentSubcomponent.Factory>
          myListFragmentSubcomponentFactoryProvider;

      private Provider<MainPagerModule_BindBalanceFragment.BalanceFragmentSubcomponent.Factory>
          balanceFragmentSubcomponentFactoryProvider;

      private Provider<MainPagerModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory>
          profileFragmentSubcomponentFactoryProvider;

      private Provider<MainPagerModule_BindProductDetailsFragment.ProductDetailsFragmentSubcomponent.Factory>
          productDetailsFragmentSubcomponentFactoryProvider;

      private Provider<MainPagerViewModel> mainPagerViewModelProvider;

      /**
       * Scope for one MyListFragment. It adds only the coupon list factory. Everything else it
       * injects comes from the enclosing pager, activity and root scopes.
       */
      private final class MyListFragmentSubcomponentImpl
          implements MainPagerModule_BindMyListFragment.MyListFragmentSubcomponent {
        private Provider<MyListModule_BindCouponListFragment.CouponListFragmentSubcomponent.Factory>
            couponListFragmentSubcomponentFactoryProvider;

        /**
         * Every type this fragment's dispatching injector can inject. Worked count: 3 root
         * entries, 11 activity entries, 5 pager entries and 1 coupon list entry give 20.
         * ImmutableMap.Builder rejects a null value with a NullPointerException, so every provider
         * field read here must already be assigned. That includes
         * couponListFragmentSubcomponentFactoryProvider, set by initialize. A duplicate key also
         * fails at build().
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
          // The 20 only presizes the builder. Adding an entry still works, but keeping it equal to
          // the entry count avoids a resize.
          return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              20)
              .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
              .put(LandingActivity.class, (Provider) DaggerAppComponent.this.landingActivitySubcomponentFactoryProvider)
              .put(PushService.class, (Provider) DaggerAppComponent.this.pushServiceSubcomponentFactoryProvider)
              .put(ScanFragment.class, (Provider) MainActivitySubcomponentImpl.this.scanFragmentSubcomponentFactoryProvider)
              .put(
                  BarcodeScanFragment.class,
                  (Provider) MainActivitySubcomponentImpl.this.barcodeScanFragmentSubcomponentFactoryProvider)
              .put(MainPagerFragment.class,
                  (Provider) MainActivitySubcomponentImpl.this.mainPagerFragmentSubcomponentFactoryProvider)
              .put(WithdrawSuccessFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this
                          .withdrawSuccessFragmentSubcomponentFactoryProvider)
              .put(RegisterPopUpFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this
                          .registerPopUpFragmentSubcomponentFactoryProvider)
              .put(
                  WebViewFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this.webViewFragmentSubcomponentFactoryProvider)
              .put(
                  TutorialFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this.tutorialFragmentSubcomponentFactoryProvider)
              .put(
                  MyListTutorialDialogFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this
                          .myListTutorialDialogFragmentSubcomponentFactoryProvider)
              .put(PromosTutorialDialogFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this
                          .promosTutorialDialogFragmentSubcomponentFactoryProvider)
              .put(
                  ImageDialogFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this
                          .imageDialogFragmentSubcomponentFactoryProvider)
              .put(PersonalSurveyFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this
                          .personalSurveyFragmentSubcomponentFactoryProvider)
              .put(
                  PromosFragment.class,
                  (Provider)
                      MainPagerFragmentSubcomponentImpl.this.promosFragmentSubcomponentFactoryProvider)
              .put(
                  MyListFragment.class,
                  (Provider)
                      MainPagerFragmentSubcomponentImpl.this.myListFragmentSubcomponentFactoryProvider)
              .put(
                  BalanceFragment.class,
                  (Provider)
                      MainPagerFragmentSubcomponentImpl.this
                          .balanceFragmentSubcomponentFactoryProvider)
              .put(
                  ProfileFragment.class,
                  (Provider)
                      MainPagerFragmentSubcomponentImpl.this
                          .profileFragmentSubcomponentFactoryProvider)
              .put(
                  ProductDetailsFragment.class,
                  (Provider)
                      MainPagerFragmentSubcomponentImpl.this
                          .productDetailsFragmentSubcomponentFactoryProvider)
              .put(
                  CouponListFragment.class,
                  (Provider) couponListFragmentSubcomponentFactoryProvider)
              .build();
        }

        /**
         * The map is rebuilt on every call, so each injection sees the provider fields as they are
         * at that moment. A type missing from the class map cannot be injected through this
         * injector.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
          return DispatchingAndroidInjector_Factory.newInstance(
              getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
        }

        /**
         * View models reachable from a MyListFragment. The activity and pager view models are
         * shared from the outer scopes, and MyListViewModel is local. Child scopes extend this
         * set. The coupon list adds CouponViewModel for 4 entries, and Promos swaps
         * MyListViewModel for PromosViewModel.
         */
        private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>
            getMapOfClassOfAndProviderOfBaseViewModel() {
          return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
              MainActivityViewModel.class,
                  (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
              MainPagerViewModel.class,
                  (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider,
              MyListViewModel.class,
                  (Provider) MyListViewModel_Factory.create());
        }

        /**
         * A new ViewModelFactory is built per call, each over a fresh map of the same providers.
         */
        private ViewModelFactory getViewModelFactory() {
          return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
        }

        /**
         * Must run before getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf. While
         * couponListFragmentSubcomponentFactoryProvider is still null, building that map throws.
         */
        private void initialize(final MyListFragment arg0) {
          // Each get() hands out a new factory. The factory keeps no state of its own and only
          // builds a subcomponent per CouponListFragment passed to create.
          this.couponListFragmentSubcomponentFactoryProvider =
              new Provider<MyListModule_BindCouponListFragment.CouponListFragmentSubcomponent.Factory>() {
                @Override
                public MyListModule_BindCouponListFragment.CouponListFragmentSubcomponent.Factory get() {
                  return new CouponListFragmentSubcomponentFactory();
                }
              };
        }

        @Override
        public void inject(MyListFragment arg0) {
          injectMyListFragment(arg0);
        }

        /**
         * Fills the three members the base fragment types declare and returns the same instance it
         * was given. The events controller comes from the activity scope, so all fragments under
         * one MainActivity subcomponent draw it from the same provider.
         */
        private MyListFragment injectMyListFragment(MyListFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(
              instance, MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }

        /**
         * Scope for one CouponListFragment, nested in the MyList scope. The constructor runs
         * initialize, so both providers are set before inject can build the view model map.
         */
        private final class CouponListFragmentSubcomponentImpl
            implements MyListModule_BindCouponListFragment.CouponListFragmentSubcomponent {
          private Provider<CouponViewModel> couponViewModelProvider;

          private Provider<EditMyPromotionsUseCase> editMyPromotionsUseCaseProvider;

          private CouponListFragmentSubcomponentImpl(CouponListFragment arg0) {
            initialize(arg0);
          }

          /**
           * A superset of the MyList map: the same three view models plus CouponViewModel.
           * couponViewModelProvider must be non-null here, because ImmutableMap.of rejects null
           * values.
           */
          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>
              getMapOfClassOfAndProviderOfBaseViewModel() {
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
                MainActivityViewModel.class,
                    (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
                MainPagerViewModel.class,
                    (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider,
                MyListViewModel.class,
                    (Provider) MyListViewModel_Factory.create(),
                CouponViewModel.class,
                    (Provider) couponViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          /**
           * Built on each call, wrapping the root image loader. Each injected fragment gets its
           * own delegate instance.
           */
          private PromotionViewHolderDelegate getPromotionViewHolderDelegate() {
            return new PromotionViewHolderDelegate(DaggerAppComponent.this.getGlideImageLoader());
          }

          /**
           * Order matters here. CouponViewModel_Factory.create receives
           * editMyPromotionsUseCaseProvider's value at call time. Assigning the view model
           * provider first would pass null for the edit use case.
           */
          private void initialize(final CouponListFragment arg0) {
            this.editMyPromotionsUseCaseProvider =
                EditMyPromotionsUseCase_Factory.create(
                    MainActivitySubcomponentImpl.this.bindMyPromotionsRepositoryProvider);
            // The coupon view model draws on three scopes. Loading promotions comes from the
            // pager, editing from this scope, and progress, user and events from the activity.
            this.couponViewModelProvider =
                CouponViewModel_Factory.create(
                    MainPagerFragmentSubcomponentImpl.this.getMyPromotionsUseCaseProvider,
                    editMyPromotionsUseCaseProvider,
                    MainActivitySubcomponentImpl.this.managePromotionProgressUseCaseProvider,
                    MainActivitySubcomponentImpl.this.getUserUseCaseProvider,
                    MainActivitySubcomponentImpl.this.eventsControllerProvider);
          }

          @Override
          public void inject(CouponListFragment arg0) {
            injectCouponListFragment(arg0);
          }

          /**
           * The dispatching injector is taken from the enclosing MyList scope. Fragments hosted
           * inside the coupon list therefore resolve through MyList's 20-entry map, which has no
           * CouponViewModel-specific bindings. Only the view model factory here includes
           * CouponViewModel.
           */
          private CouponListFragment injectCouponListFragment(CouponListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                instance, MyListFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(
                instance, MainActivitySubcomponentImpl.this.getEventsController());
            CouponListFragment_MembersInjector.injectPromotionViewHolderDelegate(
                instance, getPromotionViewHolderDelegate());
            return instance;
          }
        }

        /**
         * Entry point used by the dispatching injector when a CouponListFragment asks to be
         * injected.
         */
        private final class CouponListFragmentSubcomponentFactory
            implements MyListModule_BindCouponListFragment.CouponListFragmentSubcomponent.Factory {
          @Override
          public MyListModule_BindCouponListFragment.CouponListFragmentSubcomponent create(
              CouponListFragment arg0) {
            // A null fragment fails here with a NullPointerException before any subcomponent or
            // provider is created.
            Preconditions.checkNotNull(arg0);
            return new CouponListFragmentSubcomponentImpl(arg0);
          }
        }
      }

      /**
       * Builds the MyList scope for one MyListFragment. The same null check applies before
       * construction.
       */
      private final class MyListFragmentSubcomponentFactory
          implements MainPagerModule_BindMyListFragment.MyListFragmentSubcomponent.Factory {
        @Override
        public MainPagerModule_BindMyListFragment.MyListFragmentSubcomponent create(MyListFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new MyListFragmentSubcomponentImpl(arg0);
        }
      }

      /**
       * Scope for one PromosFragment, parallel to the MyList scope. It adds only the browse
       * fragment factory.
       */
      private final class PromosFragmentSubcomponentImpl
          implements MainPagerModule_BindPromosFragment.PromosFragmentSubcomponent {
        private Provider<PromosModule_BindBrowseFragment.BrowseFragmentSubcomponent.Factory>
            browseFragmentSubcomponentFactoryProvider;

        /**
         * initialize runs in the constructor, so the browse factory provider is set before any
         * injector map that reads it is built.
         */
        private PromosFragmentSubcomponentImpl(PromosFragment arg0) {
          initialize(arg0);
        }

        /**
         * Same 19 shared entries as the MyList map, plus BrowseFragment as the twentieth instead
         * of CouponListFragment. A type registered in the pager or activity scope must be listed
         * in both maps to stay injectable from either tab.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
          return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              20)
              .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
              .put(LandingActivity.class, (Provider) DaggerAppComponent.this.landingActivitySubcomponentFactoryProvider)
              .put(PushService.class, (Provider) DaggerAppComponent.this.pushServiceSubcomponentFactoryProvider)
              .put(ScanFragment.class, (Provider) MainActivitySubcomponentImpl.this.scanFragmentSubcomponentFactoryProvider)
              .put(
                  BarcodeScanFragment.class,
                  (Provider) MainActivitySubcomponentImpl.this.barcodeScanFragmentSubcomponentFactoryProvider)
              .put(MainPagerFragment.class,
                  (Provider) MainActivitySubcomponentImpl.this.mainPagerFragmentSubcomponentFactoryProvider)
              .put(WithdrawSuccessFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this
                          .withdrawSuccessFragmentSubcomponentFactoryProvider)
              .put(RegisterPopUpFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this
                          .registerPopUpFragmentSubcomponentFactoryProvider)
              .put(
                  WebViewFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this.webViewFragmentSubcomponentFactoryProvider)
              .put(
                  TutorialFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this.tutorialFragmentSubcomponentFactoryProvider)
              .put(
                  MyListTutorialDialogFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this
                          .myListTutorialDialogFragmentSubcomponentFactoryProvider)
              .put(PromosTutorialDialogFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this
                          .promosTutorialDialogFragmentSubcomponentFactoryProvider)
              .put(
                  ImageDialogFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this
                          .imageDialogFragmentSubcomponentFactoryProvider)
              .put(PersonalSurveyFragment.class,
                  (Provider)
                      MainActivitySubcomponentImpl.this
                          .personalSurveyFragmentSubcomponentFactoryProvider)
              .put(
                  PromosFragment.class,
                  (Provider)
                      MainPagerFragmentSubcomponentImpl.this.promosFragmentSubcomponentFactoryProvider)
              .put(
                  MyListFragment.class,
                  (Provider)
                      MainPagerFragmentSubcomponentImpl.this.myListFragmentSubcomponentFactoryProvider)
              .put(
                  BalanceFragment.class,
                  (Provider)
                      MainPagerFragmentSubcomponentImpl.this
                          .balanceFragmentSubcomponentFactoryProvider)
              .put(
                  ProfileFragment.class,
                  (Provider)
                      MainPagerFragmentSubcomponentImpl.this
                          .profileFragmentSubcomponentFactoryProvider)
              .put(
                  ProductDetailsFragment.class,
                  (Provider)
                      MainPagerFragmentSubcomponentImpl.this
                          .productDetailsFragmentSubcomponentFactoryProvider)
              .put(
                  BrowseFragment.class,
                  (Provider) browseFragmentSubcomponentFactoryProvider)
              .build();
        }

        /**
         * Rebuilt per call, with class lookup only. The string-keyed map is always empty.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
          return DispatchingAndroidInjector_Factory.newInstance(
              getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
        }

        /**
         * Three view models. The activity and pager ones are shared from the outer scopes.
         * PromosViewModel gets a fresh factory from PromosViewModel_Factory.create() on every
         * call.
         */
        private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>
            getMapOfClassOfAndProviderOfBaseViewModel() {
          return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
              MainActivityViewModel.class,
                  (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
              MainPagerViewModel.class,
                  (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider,
              PromosViewModel.class,
                  (Provider) PromosViewModel_Factory.create());
        }

        private ViewModelFactory getViewModelFactory() {
          return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
        }

      }
    }
  }
}
