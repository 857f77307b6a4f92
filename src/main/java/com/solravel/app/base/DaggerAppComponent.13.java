package com.solravel.app.base;

import com.google.common.collect.ImmutableMap;
import com.solravel.app.screen.MainActivityModule_BindMainPagerFragment;
import com.solravel.app.screen.MainActivityViewModel;
import com.solravel.app.screen.landing.utils.usecases.EditUserUseCase;
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.main.balance.BalanceFragment;
import com.solravel.app.screen.main.balance.BalanceModule_BindAddBankAccountFragment;
import com.solravel.app.screen.main.balance.BalanceModule_BindBankAccountFragment;
import com.solravel.app.screen.main.balance.BalanceModule_BindCurrentBalanceFragment;
import com.solravel.app.screen.main.balance.BalanceModule_BindEditAccountFragment;
import com.solravel.app.screen.main.balance.BalanceViewModel;
import com.solravel.app.screen.main.balance.BalanceViewModel_Factory;
import com.solravel.app.screen.main.balance.bank.AddBankAccountFragment;
import com.solravel.app.screen.main.balance.current.CurrentBalanceFragment;
import com.solravel.app.screen.main.balance.current.CurrentBalanceFragment_MembersInjector;
import com.solravel.app.screen.main.balance.current.CurrentBalanceModule_Companion_ProvideCashOutApiFactory;
import com.solravel.app.screen.main.balance.current.CurrentBalanceModule_Companion_ProvidePromotionApiFactory;
import com.solravel.app.screen.main.balance.current.CurrentBalanceViewModel;
import com.solravel.app.screen.main.balance.current.CurrentBalanceViewModel_Factory;
import com.solravel.app.screen.main.balance.utils.TimeSpanUtil_Factory;
import com.solravel.app.screen.main.balance.utils.network.BalanceApi;
import com.solravel.app.screen.main.balance.utils.network.BalanceApiRepositoryImpl;
import com.solravel.app.screen.main.balance.utils.network.BalanceApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.balance.utils.network.BalanceHistoryMapper_Factory;
import com.solravel.app.screen.main.balance.utils.network.cashout.CashOutApi;
import com.solravel.app.screen.main.balance.utils.network.cashout.CashOutApiRepositoryImpl;
import com.solravel.app.screen.main.balance.utils.network.cashout.CashOutApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.balance.utils.usecases.ManageCurrentBalanceUseCase;
import com.solravel.app.screen.main.balance.utils.usecases.ManageCurrentBalanceUseCase_Factory;
import com.solravel.app.screen.main.mylist.MyListFragment;
import com.solravel.app.screen.main.mylist.MyListModule_BindCouponListFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindBalanceFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindMyListFragment;
import com.solravel.app.screen.main.pager.MainPagerViewModel;
import com.solravel.app.screen.main.profile.user.bank.current.BankAccountFragment;
import com.solravel.app.screen.main.profile.user.bank.current.BankAccountViewModel;
import com.solravel.app.screen.main.profile.user.bank.current.BankAccountViewModel_Factory;
import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountFragment;
import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountModule_Companion_ProvideIsNewAccountFactory;
import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountViewModel;
import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountViewModel_Factory;
import com.solravel.app.screen.main.profile.user.bank.network.BankAccountApiRepositoryImpl;
import com.solravel.app.screen.main.profile.user.bank.usecase.BankAccountUseCase;
import com.solravel.app.screen.main.profile.user.bank.usecase.BankAccountUseCase_Factory;
import com.solravel.app.screen.main.promos.browse.PromotionApi;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.fragment.BaseViewModel;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.ViewModelFragment_MembersInjector;
import com.solravel.app.utils.validation.BankAccountValidator;
import com.solravel.app.utils.validation.BankAccountValidator_Factory;
import com.solravel.app.utils.validation.IbanValidator_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The API providers of the current-balance screen are built from this provider.
   */
  private Provider<Retrofit> provideAuthorizedRetrofitClientProvider;

  private Provider<BaseApplication> arg0Provider;

  private final class MainActivitySubcomponentImpl implements ActivitiesModule_BindMainActivity.MainActivitySubcomponent {

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<GetUserUseCase> getUserUseCaseProvider;

    private Provider<EventsController> eventsControllerProvider;

    /**
     * Subcomponent for the main pager fragment and the screens it hosts.
     */
    private final class MainPagerFragmentSubcomponentImpl implements MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent {

      private Provider<MainPagerViewModel> mainPagerViewModelProvider;

      private Provider<PromotionApi> providePromotionApiProvider;

      private Provider<BankAccountApiRepositoryImpl> bankAccountApiRepositoryImplProvider;

      private Provider<EditUserUseCase> editUserUseCaseProvider;

      /**
       * Balance Fragment Subcomponent Impl
       * To inject Balance Fragment with all it's subscreens
       */
      private final class BalanceFragmentSubcomponentImpl implements MainPagerModule_BindBalanceFragment.BalanceFragmentSubcomponent {

        private Provider<BalanceModule_BindCurrentBalanceFragment.CurrentBalanceFragmentSubcomponent.Factory> currentBalanceFragmentSubcomponentFactoryProvider;

        private Provider<BalanceModule_BindAddBankAccountFragment.AddBankAccountFragmentSubcomponent.Factory> addBankAccountFragmentSubcomponentFactoryProvider;

        private Provider<BalanceModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent.Factory> editBankAccountFragmentSubcomponentFactoryProvider;

        private Provider<BalanceModule_BindBankAccountFragment.BankAccountFragmentSubcomponent.Factory> bankAccountFragmentSubcomponentFactoryProvider;

        /**
         * The balance fragment itself is not stored; only the four child-screen factory providers
         * are set.
         */
        private void initialize(final BalanceFragment balanceFragmentParam) {
          this.currentBalanceFragmentSubcomponentFactoryProvider = new Provider<BalanceModule_BindCurrentBalanceFragment.CurrentBalanceFragmentSubcomponent.Factory>() {
            @Override
            public BalanceModule_BindCurrentBalanceFragment.CurrentBalanceFragmentSubcomponent.Factory get() {
              // Each get() returns a new, stateless factory object, so every create call builds a
              // separate subcomponent for the fragment passed in.
              return new CurrentBalanceFragmentSubcomponentFactory();
            }
          };
          this.addBankAccountFragmentSubcomponentFactoryProvider = new Provider<BalanceModule_BindAddBankAccountFragment.AddBankAccountFragmentSubcomponent.Factory>() {
            @Override
            public BalanceModule_BindAddBankAccountFragment.AddBankAccountFragmentSubcomponent.Factory get() {
              return new AddBankAccountFragmentSubcomponentFactory();
            }
          };
          this.editBankAccountFragmentSubcomponentFactoryProvider = new Provider<BalanceModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent.Factory>() {
            @Override
            public BalanceModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent.Factory get() {
              return new BM_BEAF_EditBankAccountFragmentSubcomponentFactory();
            }
          };
          this.bankAccountFragmentSubcomponentFactoryProvider = new Provider<BalanceModule_BindBankAccountFragment.BankAccountFragmentSubcomponent.Factory>() {
            @Override
            public BalanceModule_BindBankAccountFragment.BankAccountFragmentSubcomponent.Factory get() {
              return new BM_BBAF_BankAccountFragmentSubcomponentFactory();
            }
          };
        }

        @Override
        public void inject(BalanceFragment balanceFragment) {
          injectBalanceFragment(balanceFragment);
        }

        /**
         * Every screen in this subcomponent receives the same three members: the child-fragment
         * injector, the view model factory and the events controller.
         */
        private BalanceFragment injectBalanceFragment(BalanceFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }

        private final class CurrentBalanceFragmentSubcomponentFactory implements BalanceModule_BindCurrentBalanceFragment.CurrentBalanceFragmentSubcomponent.Factory {
          @Override
          public BalanceModule_BindCurrentBalanceFragment.CurrentBalanceFragmentSubcomponent create(CurrentBalanceFragment currentBalanceFragment) {
            // A null fragment fails here with a NullPointerException before any subcomponent is
            // built.
            Preconditions.checkNotNull(currentBalanceFragment);
            return new CurrentBalanceFragmentSubcomponentImpl(currentBalanceFragment);
          }
        }

        private final class AddBankAccountFragmentSubcomponentFactory implements BalanceModule_BindAddBankAccountFragment.AddBankAccountFragmentSubcomponent.Factory {
          @Override
          public BalanceModule_BindAddBankAccountFragment.AddBankAccountFragmentSubcomponent create(AddBankAccountFragment addBankAccountFragment) {
            Preconditions.checkNotNull(addBankAccountFragment);
            return new AddBankAccountFragmentSubcomponentImpl(addBankAccountFragment);
          }
        }

        private final class BM_BEAF_EditBankAccountFragmentSubcomponentFactory implements BalanceModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent.Factory {
          @Override
          public BalanceModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent create(EditBankAccountFragment editBankAccountFragment) {
            Preconditions.checkNotNull(editBankAccountFragment);
            return new BM_BEAF_EditBankAccountFragmentSubcomponentImpl(editBankAccountFragment);
          }
        }

        private final class BM_BBAF_BankAccountFragmentSubcomponentFactory implements BalanceModule_BindBankAccountFragment.BankAccountFragmentSubcomponent.Factory {
          @Override
          public BalanceModule_BindBankAccountFragment.BankAccountFragmentSubcomponent create(BankAccountFragment bankAccountFragment) {
            Preconditions.checkNotNull(bankAccountFragment);
            return new BM_BBAF_BankAccountFragmentSubcomponentImpl(bankAccountFragment);
          }
        }

        /**
         * A sub-component of bindings for BalanceModule_BindCurrentBalanceFragment
         */
        private final class CurrentBalanceFragmentSubcomponentImpl implements BalanceModule_BindCurrentBalanceFragment.CurrentBalanceFragmentSubcomponent {
          private Provider<BalanceApi> providePromotionApiProvider;

          private Provider<BalanceApiRepositoryImpl> balanceApiRepositoryImplProvider;

          private Provider<CashOutApi> provideCashOutApiProvider;

          private Provider<CashOutApiRepositoryImpl> cashOutApiRepositoryImplProvider;

          private Provider<ManageCurrentBalanceUseCase> manageCurrentBalanceUseCaseProvider;

          private Provider<CurrentBalanceViewModel> currentBalanceViewModelProvider;

          private CurrentBalanceFragmentSubcomponentImpl(CurrentBalanceFragment currentBalanceFragmentParam) {

            initialize(currentBalanceFragmentParam);

          }

          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
            // A fragment can only obtain view models whose class is a key here: the activity and
            // pager view models, plus this screen's own. ImmutableMap.of throws
            // IllegalArgumentException on a repeated key, so each class may be listed once.
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider, MainPagerViewModel.class, (Provider) mainPagerViewModelProvider, BalanceViewModel.class, (Provider) BalanceViewModel_Factory.create(), CurrentBalanceViewModel.class, (Provider) currentBalanceViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            // A new map and factory are built on every call, so each injection gets its own
            // factory instance. The view model providers inside it are the fields of this
            // subcomponent and are shared.
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          private void initialize(final CurrentBalanceFragment currentBalanceFragmentParam) {

            // The balance API and the cash-out API below are both created from the root
            // component's authorized Retrofit provider.
            this.providePromotionApiProvider = CurrentBalanceModule_Companion_ProvidePromotionApiFactory.create(provideAuthorizedRetrofitClientProvider);
            this.balanceApiRepositoryImplProvider = BalanceApiRepositoryImpl_Factory.create(providePromotionApiProvider, BalanceHistoryMapper_Factory.create());
            this.provideCashOutApiProvider = CurrentBalanceModule_Companion_ProvideCashOutApiFactory.create(provideAuthorizedRetrofitClientProvider);
            this.cashOutApiRepositoryImplProvider = CashOutApiRepositoryImpl_Factory.create(provideCashOutApiProvider);
            // The repository providers are passed through raw casts, so the compiler does not
            // check them against the factory's parameter types. A mismatch would only show up as a
            // ClassCastException at runtime.
            this.manageCurrentBalanceUseCaseProvider = ManageCurrentBalanceUseCase_Factory.create((Provider) balanceApiRepositoryImplProvider, (Provider) cashOutApiRepositoryImplProvider);
            // User lookup and event tracking come from the activity subcomponent, so this view
            // model shares those providers with the other screens under the main activity.
            this.currentBalanceViewModelProvider = CurrentBalanceViewModel_Factory.create(manageCurrentBalanceUseCaseProvider, MainActivitySubcomponentImpl.this.getUserUseCaseProvider, TimeSpanUtil_Factory.create(), MainActivitySubcomponentImpl.this.eventsControllerProvider);

          }

          @Override
          public void inject(CurrentBalanceFragment currentBalanceFragment) {
            injectCurrentBalanceFragment(currentBalanceFragment);
          }

          private CurrentBalanceFragment injectCurrentBalanceFragment(CurrentBalanceFragment instance) {
            // Child screens are given the balance subcomponent's dispatching injector, so any
            // fragment they host is resolved through the factories set in the balance
            // subcomponent's initialize.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, BalanceFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
            // Only the current-balance screen also receives the image loader, taken from the root
            // component.
            CurrentBalanceFragment_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getGlideImageLoader());
            return instance;
          }
        }

        /**
         * A sub-component of bindings for BalanceModule_BindAddBankAccountFragment
         */
        private final class AddBankAccountFragmentSubcomponentImpl implements BalanceModule_BindAddBankAccountFragment.AddBankAccountFragmentSubcomponent {
          /**
           * Nothing is wired at construction and the fragment argument is not kept. This screen
           * has no view model or providers of its own.
           */
          private AddBankAccountFragmentSubcomponentImpl(AddBankAccountFragment addBankAccountFragmentParam) {
          }

          @Override
          public void inject(AddBankAccountFragment addBankAccountFragment) {
            injectAddBankAccountFragment(addBankAccountFragment);
          }

          private AddBankAccountFragment injectAddBankAccountFragment(AddBankAccountFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, BalanceFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            // This screen takes the balance fragment's view model factory rather than one of its
            // own. It can therefore only resolve the view models registered in that map.
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, BalanceFragmentSubcomponentImpl.this.getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }
        }

        /**
         * A sub-component of bindings for BalanceModule_BindEditAccountFragment
         */
        private final class BM_BEAF_EditBankAccountFragmentSubcomponentImpl implements BalanceModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent {
          private Provider<BankAccountUseCase> bankAccountUseCaseProvider;

          private Provider<BankAccountValidator> bankAccountValidatorProvider;

          private Provider<EditBankAccountFragment> arg0Provider;

          private Provider<Boolean> provideIsNewAccountProvider;

          private Provider<EditBankAccountViewModel> editBankAccountViewModelProvider;

          private BM_BEAF_EditBankAccountFragmentSubcomponentImpl(EditBankAccountFragment editBankAccountFragmentParam) {

            initialize(editBankAccountFragmentParam);

          }

          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
            // Same shared entries as the current-balance map, with the edit-account view model as
            // this screen's own entry.
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider, MainPagerViewModel.class, (Provider) mainPagerViewModelProvider, BalanceViewModel.class, (Provider) BalanceViewModel_Factory.create(), EditBankAccountViewModel.class, (Provider) editBankAccountViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          /**
           * Order matters throughout this method: each factory captures the provider fields as
           * they are at the moment of its create call. Any provider used as an argument has to be
           * assigned on an earlier line.
           */
          private void initialize(final EditBankAccountFragment editBankAccountFragmentParam) {

            this.bankAccountUseCaseProvider = BankAccountUseCase_Factory.create(bankAccountApiRepositoryImplProvider);
            this.bankAccountValidatorProvider = BankAccountValidator_Factory.create(IbanValidator_Factory.create());
            // The fragment being injected is wrapped as a provider so the new-account flag on the
            // next line is read from this very fragment. It must be assigned first, because each
            // factory keeps the provider reference it is handed at its create call.
            this.arg0Provider = InstanceFactory.create(editBankAccountFragmentParam);
            this.provideIsNewAccountProvider = EditBankAccountModule_Companion_ProvideIsNewAccountFactory.create(arg0Provider);
            this.editBankAccountViewModelProvider = EditBankAccountViewModel_Factory.create(bankAccountUseCaseProvider, editUserUseCaseProvider, MainActivitySubcomponentImpl.this.getUserUseCaseProvider, MainActivitySubcomponentImpl.this.eventsControllerProvider, bankAccountValidatorProvider, provideIsNewAccountProvider);

          }

          @Override
          public void inject(EditBankAccountFragment editBankAccountFragment) {
            injectEditBankAccountFragment(editBankAccountFragment);
          }

          private EditBankAccountFragment injectEditBankAccountFragment(EditBankAccountFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, BalanceFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }
        }

        private final class BM_BBAF_BankAccountFragmentSubcomponentImpl implements BalanceModule_BindBankAccountFragment.BankAccountFragmentSubcomponent {
          private Provider<BankAccountUseCase> bankAccountUseCaseProvider;

          private Provider<BankAccountViewModel> bankAccountViewModelProvider;

          private BM_BBAF_BankAccountFragmentSubcomponentImpl(BankAccountFragment bankAccountFragmentParam) {
            initialize(bankAccountFragmentParam);
          }

          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
            // Same shared entries, with the bank-account view model as this screen's own entry.
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider, MainPagerViewModel.class, (Provider) mainPagerViewModelProvider, BalanceViewModel.class, (Provider) BalanceViewModel_Factory.create(), BankAccountViewModel.class, (Provider) bankAccountViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          private void initialize(final BankAccountFragment bankAccountFragmentParam) {

            // Each bank-account screen builds its own use case provider over the same repository
            // provider from the pager subcomponent.
            this.bankAccountUseCaseProvider = BankAccountUseCase_Factory.create(bankAccountApiRepositoryImplProvider);
            this.bankAccountViewModelProvider = BankAccountViewModel_Factory.create(MainActivitySubcomponentImpl.this.getUserUseCaseProvider, editUserUseCaseProvider, bankAccountUseCaseProvider, MainActivitySubcomponentImpl.this.eventsControllerProvider);

          }

          @Override
          public void inject(BankAccountFragment bankAccountFragment) {
            injectBankAccountFragment(bankAccountFragment);
          }

          private BankAccountFragment injectBankAccountFragment(BankAccountFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, BalanceFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }
        }
      }

      /**
       * My List Fragment Subcomponent Impl
       * Provides the coupon list subcomponent factory
       */
      private final class MyListFragmentSubcomponentImpl implements MainPagerModule_BindMyListFragment.MyListFragmentSubcomponent {

        private Provider<MyListModule_BindCouponListFragment.CouponListFragmentSubcomponent.Factory> couponListFragmentSubcomponentFactoryProvider;

        private MyListFragmentSubcomponentImpl(MyListFragment myListFragmentParam) {

          initialize(myListFragmentParam);

        }
      }

      private final class BalanceFragmentSubcomponentFactory implements MainPagerModule_BindBalanceFragment.BalanceFragmentSubcomponent.Factory {
        @Override
        public MainPagerModule_BindBalanceFragment.BalanceFragmentSubcomponent create(BalanceFragment balanceFragment) {
          // A null balance fragment fails here with a NullPointerException before its subcomponent
          // is built.
          Preconditions.checkNotNull(balanceFragment);
          return new BalanceFragmentSubcomponentImpl(balanceFragment);
        }
      }
    }
  }
}
