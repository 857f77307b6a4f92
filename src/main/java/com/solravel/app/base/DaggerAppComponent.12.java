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
import com.solravel.app.screen.main.balance.withdraw.success.WithdrawSuccessFragment;
import com.solravel.app.screen.main.barcode.BarcodeScanFragment;
import com.solravel.app.screen.main.details.ProductDetailsFragment;
import com.solravel.app.screen.main.details.image.ImageDialogFragment;
import com.solravel.app.screen.main.mylist.MyListFragment;
import com.solravel.app.screen.main.pager.MainPagerFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindBalanceFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindMyListFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindProductDetailsFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindProfileFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindPromosFragment;
import com.solravel.app.screen.main.pager.MainPagerViewModel;
import com.solravel.app.screen.main.personal.PersonalSurveyFragment;
import com.solravel.app.screen.main.profile.ProfileFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindBankAccountFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindUserInfoFragment;
import com.solravel.app.screen.main.profile.ProfileViewModel;
import com.solravel.app.screen.main.profile.ProfileViewModel_Factory;
import com.solravel.app.screen.main.profile.user.UserInfoFragment;
import com.solravel.app.screen.main.profile.user.UserInfoViewModel;
import com.solravel.app.screen.main.profile.user.UserInfoViewModel_Factory;
import com.solravel.app.screen.main.profile.user.bank.current.BankAccountFragment;
import com.solravel.app.screen.main.profile.user.bank.current.BankAccountViewModel;
import com.solravel.app.screen.main.profile.user.bank.current.BankAccountViewModel_Factory;
import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountFragment;
import com.solravel.app.screen.main.profile.user.bank.network.BankAccountApiRepositoryImpl;
import com.solravel.app.screen.main.profile.user.bank.usecase.BankAccountUseCase;
import com.solravel.app.screen.main.profile.user.bank.usecase.BankAccountUseCase_Factory;
import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepository;
import com.solravel.app.screen.main.profile.user.personal.usecase.GetUserInformationUseCase;
import com.solravel.app.screen.main.profile.user.personal.usecase.VerifyEmailUseCase;
import com.solravel.app.screen.main.profile.user.personal.usecase.VerifyEmailUseCase_Factory;
import com.solravel.app.screen.main.profile.user.usecase.GetUserMetricsUseCase;
import com.solravel.app.screen.main.profile.user.usecase.GetUserMetricsUseCase_Factory;
import com.solravel.app.screen.main.promos.PromosFragment;
import com.solravel.app.screen.main.promos.register.RegisterPopUpFragment;
import com.solravel.app.screen.main.scan.ScanFragment;
import com.solravel.app.screen.main.tutorial.MyListTutorialDialogFragment;
import com.solravel.app.screen.main.tutorial.PromosTutorialDialogFragment;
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
 * Root component. It owns the injector factories for the two activities and the push service, and
 * every nested subcomponent reads them through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are not final because they are assigned after construction. Any subcomponent
   * that reads one before that assignment gets null.
   */
  private Provider<ActivitiesModule_BindLandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ServicesModule_ContributeMyService.PushServiceSubcomponent.Factory> pushServiceSubcomponentFactoryProvider;

  /**
   * Inner, not static, so the fragment subcomponents below can reach both this activity's
   * providers and the root's. Providers held here are shared by every fragment subcomponent
   * created under one activity subcomponent.
   */
  private final class MainActivitySubcomponentImpl implements ActivitiesModule_BindMainActivity.MainActivitySubcomponent {
    private Provider<EventsController> eventsControllerProvider;

    private Provider<GetUserUseCase> getUserUseCaseProvider;

    /**
     * One repository provider feeds both GetUserMetricsUseCase and VerifyEmailUseCase in the user
     * info subcomponent.
     */
    private Provider<UserInformationApiRepository> bindUserInformationApiRepositoryProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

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
     * Holds the use cases and repository provider that the profile and bank account subcomponents
     * reuse through MainPagerFragmentSubcomponentImpl.this.
     */
    private final class MainPagerFragmentSubcomponentImpl implements MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent {
      private Provider<EditUserUseCase> editUserUseCaseProvider;

      private Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

      private Provider<BankAccountApiRepositoryImpl> bankAccountApiRepositoryImplProvider;

      private Provider<MainPagerViewModel> mainPagerViewModelProvider;

      private Provider<MainPagerModule_BindPromosFragment.PromosFragmentSubcomponent.Factory> promosFragmentSubcomponentFactoryProvider;

      private Provider<MainPagerModule_BindMyListFragment.MyListFragmentSubcomponent.Factory> myListFragmentSubcomponentFactoryProvider;

      private Provider<MainPagerModule_BindBalanceFragment.BalanceFragmentSubcomponent.Factory> balanceFragmentSubcomponentFactoryProvider;

      private Provider<MainPagerModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

      private Provider<MainPagerModule_BindProductDetailsFragment.ProductDetailsFragmentSubcomponent.Factory> productDetailsFragmentSubcomponentFactoryProvider;

      /**
       * Balance screen scope. Its map adds four fragment factories on top of everything the
       * activity and pager already expose.
       */
      private final class BalanceFragmentSubcomponentImpl implements MainPagerModule_BindBalanceFragment.BalanceFragmentSubcomponent {
        private Provider<BalanceModule_BindCurrentBalanceFragment.CurrentBalanceFragmentSubcomponent.Factory> currentBalanceFragmentSubcomponentFactoryProvider;

        private Provider<BalanceModule_BindAddBankAccountFragment.AddBankAccountFragmentSubcomponent.Factory> addBankAccountFragmentSubcomponentFactoryProvider;

        private Provider<BalanceModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent.Factory> editBankAccountFragmentSubcomponentFactoryProvider;

        private Provider<BalanceModule_BindBankAccountFragment.BankAccountFragmentSubcomponent.Factory> bankAccountFragmentSubcomponentFactoryProvider;

        /**
         * The constructor only delegates, so every provider field stays null until initialize
         * returns.
         */
        private BalanceFragmentSubcomponentImpl(BalanceFragment arg0) {
          initialize(arg0);
        }

        // Injector factories for every activity, service and fragment reachable from the balance screen.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
          // Expected size 23 = 3 root entries + 11 activity fragments + 5 pager fragments + 4
          // balance fragments. Adding or removing a binding should keep this count in step.
          // Guava's builder throws on a duplicate key at build(), so two levels must never
          // register the same class. BankAccountFragment is mapped here to the balance factory, so
          // inside this screen it never resolves through the profile one. A new map is built on
          // every call.
          return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(23).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) DaggerAppComponent.this.landingActivitySubcomponentFactoryProvider).put(PushService.class, (Provider) DaggerAppComponent.this.pushServiceSubcomponentFactoryProvider).put(ScanFragment.class, (Provider) MainActivitySubcomponentImpl.this.scanFragmentSubcomponentFactoryProvider).put(BarcodeScanFragment.class, (Provider) MainActivitySubcomponentImpl.this.barcodeScanFragmentSubcomponentFactoryProvider).put(MainPagerFragment.class, (Provider) MainActivitySubcomponentImpl.this.mainPagerFragmentSubcomponentFactoryProvider).put(WithdrawSuccessFragment.class, (Provider) MainActivitySubcomponentImpl.this.withdrawSuccessFragmentSubcomponentFactoryProvider).put(RegisterPopUpFragment.class, (Provider) MainActivitySubcomponentImpl.this.registerPopUpFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) MainActivitySubcomponentImpl.this.webViewFragmentSubcomponentFactoryProvider).put(TutorialFragment.class, (Provider) MainActivitySubcomponentImpl.this.tutorialFragmentSubcomponentFactoryProvider).put(MyListTutorialDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.myListTutorialDialogFragmentSubcomponentFactoryProvider).put(PromosTutorialDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.promosTutorialDialogFragmentSubcomponentFactoryProvider).put(ImageDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.imageDialogFragmentSubcomponentFactoryProvider).put(PersonalSurveyFragment.class, (Provider) MainActivitySubcomponentImpl.this.personalSurveyFragmentSubcomponentFactoryProvider).put(PromosFragment.class, (Provider) MainPagerFragmentSubcomponentImpl.this.promosFragmentSubcomponentFactoryProvider).put(MyListFragment.class, (Provider) MainPagerFragmentSubcomponentImpl.this.myListFragmentSubcomponentFactoryProvider).put(BalanceFragment.class, (Provider) MainPagerFragmentSubcomponentImpl.this.balanceFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) MainPagerFragmentSubcomponentImpl.this.profileFragmentSubcomponentFactoryProvider).put(ProductDetailsFragment.class, (Provider) MainPagerFragmentSubcomponentImpl.this.productDetailsFragmentSubcomponentFactoryProvider).put(CurrentBalanceFragment.class, (Provider) this.currentBalanceFragmentSubcomponentFactoryProvider).put(AddBankAccountFragment.class, (Provider) this.addBankAccountFragmentSubcomponentFactoryProvider).put(EditBankAccountFragment.class, (Provider) this.editBankAccountFragmentSubcomponentFactoryProvider).put(BankAccountFragment.class, (Provider) this.bankAccountFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * The second argument is empty, so lookups go by class only. Injecting a class absent from
         * the class map fails instead of falling back.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
          return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
        }

        /**
         * BalanceViewModel_Factory.create() takes no arguments, so this view model has no injected
         * dependencies. ImmutableMap.of rejects duplicate keys, so each view model class may
         * appear once.
         */
        private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
          return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider, MainPagerViewModel.class, (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider, BalanceViewModel.class, (Provider) BalanceViewModel_Factory.create());
        }

        /**
         * Each call builds a fresh factory over a freshly built map. Nothing is cached at this
         * level.
         */
        private ViewModelFactory getViewModelFactory() {
          return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
        }
      }

      private final class ProfileFragmentSubcomponentFactory implements MainPagerModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory {
        @Override
        public MainPagerModule_BindProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment instanceParam) {
          // A null fragment throws NullPointerException here, before any subcomponent state is
          // built.
          Preconditions.checkNotNull(instanceParam);
          return new ProfileFragmentSubcomponentImpl(instanceParam);
        }
      }

      /**
       * Profile scope. It supplies the dispatching injector that both nested fragment
       * subcomponents hand to their fragments.
       */
      private final class ProfileFragmentSubcomponentImpl implements MainPagerModule_BindProfileFragment.ProfileFragmentSubcomponent {
        private final class UserInfoFragmentSubcomponentFactory implements ProfileModule_BindUserInfoFragment.UserInfoFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindUserInfoFragment.UserInfoFragmentSubcomponent create(UserInfoFragment arg0) {
            // Rejects a null fragment before construction, as the profile factory does.
            Preconditions.checkNotNull(arg0);
            return new UserInfoFragmentSubcomponentImpl(arg0);
          }
        }

        private final class UserInfoFragmentSubcomponentImpl implements ProfileModule_BindUserInfoFragment.UserInfoFragmentSubcomponent {
          private Provider<GetUserMetricsUseCase> getUserMetricsUseCaseProvider;

          private Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider;

          private Provider<UserInfoViewModel> userInfoViewModelProvider;

          private UserInfoFragmentSubcomponentImpl(UserInfoFragment arg0) {
            initialize(arg0);
          }

          /**
           * Order matters. Both use case providers must be assigned before the view model factory
           * is created, because it captures the provider references as they are at this moment and
           * would otherwise hold null.
           */
          private void initialize(final UserInfoFragment arg0) {
            // Metrics and email verification both draw on the activity-level information
            // repository provider.
            this.getUserMetricsUseCaseProvider = GetUserMetricsUseCase_Factory.create(MainActivitySubcomponentImpl.this.bindUserInformationApiRepositoryProvider);
            this.verifyEmailUseCaseProvider = VerifyEmailUseCase_Factory.create(MainActivitySubcomponentImpl.this.bindUserInformationApiRepositoryProvider);
            // The view model takes five dependencies, drawn from three scopes: getUser from the
            // activity, editUser and getUserInformation from the pager, and the two use cases
            // built just above.
            this.userInfoViewModelProvider = UserInfoViewModel_Factory.create(MainActivitySubcomponentImpl.this.getUserUseCaseProvider, MainPagerFragmentSubcomponentImpl.this.editUserUseCaseProvider, this.getUserMetricsUseCaseProvider, MainPagerFragmentSubcomponentImpl.this.getUserInformationUseCaseProvider, this.verifyEmailUseCaseProvider);
          }

          @Override
          public void inject(UserInfoFragment arg0) {
            injectUserInfoFragment(arg0);
          }

          private UserInfoFragment injectUserInfoFragment(UserInfoFragment instance) {
            // The fragment receives the profile-level injector, so anything it injects in turn
            // resolves against the profile subcomponent's map.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            // The view model factory is built per injection from this subcomponent's own map,
            // which includes UserInfoViewModel.
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }

          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
            // Four view models are visible here: the activity and pager ones from the enclosing
            // scopes, ProfileViewModel with no dependencies, and UserInfoViewModel from this
            // scope. A fragment asking for a class outside this map will not find a provider here.
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider, MainPagerViewModel.class, (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider, ProfileViewModel.class, (Provider) ProfileViewModel_Factory.create(), UserInfoViewModel.class, (Provider) this.userInfoViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }
        }

        /**
         * This factory serves BankAccountFragment when it is reached through the profile screen.
         * The balance screen maps the same class to its own factory.
         */
        private final class PM_BBAF_BankAccountFragmentSubcomponentFactory implements ProfileModule_BindBankAccountFragment.BankAccountFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindBankAccountFragment.BankAccountFragmentSubcomponent create(BankAccountFragment arg0) {
            // A null fragment is rejected before a subcomponent is created.
            Preconditions.checkNotNull(arg0);
            return new PM_BBAF_BankAccountFragmentSubcomponentImpl(arg0);
          }
        }

        private final class PM_BBAF_BankAccountFragmentSubcomponentImpl implements ProfileModule_BindBankAccountFragment.BankAccountFragmentSubcomponent {
          private Provider<BankAccountUseCase> bankAccountUseCaseProvider;

          private Provider<BankAccountViewModel> bankAccountViewModelProvider;

          /**
           * bankAccountUseCaseProvider must be assigned first, because the view model factory
           * captures it on the next line.
           */
          private void initialize(final BankAccountFragment arg0) {
            // The use case is backed by the repository provider held in the pager scope, so it
            // shares the repository with the rest of the pager.
            this.bankAccountUseCaseProvider = BankAccountUseCase_Factory.create(MainPagerFragmentSubcomponentImpl.this.bankAccountApiRepositoryImplProvider);
            // The view model depends on getUser and eventsController from the activity scope,
            // editUser from the pager scope, and the bank account use case from this scope.
            this.bankAccountViewModelProvider = BankAccountViewModel_Factory.create(MainActivitySubcomponentImpl.this.getUserUseCaseProvider, MainPagerFragmentSubcomponentImpl.this.editUserUseCaseProvider, this.bankAccountUseCaseProvider, MainActivitySubcomponentImpl.this.eventsControllerProvider);
          }

          @Override
          public void inject(BankAccountFragment arg0) {
            injectBankAccountFragment(arg0);
          }

          private BankAccountFragment injectBankAccountFragment(BankAccountFragment instance) {
            // As with the user info fragment, the profile-level injector is used, so nested
            // fragments resolve within the profile scope.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }
        }
      }
    }
  }
}
