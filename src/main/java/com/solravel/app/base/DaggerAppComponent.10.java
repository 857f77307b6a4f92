package com.solravel.app.base;
import com.google.common.collect.ImmutableMap;
import com.solravel.app.screen.MainActivityModule_BindMainPagerFragment;
import com.solravel.app.screen.MainActivityViewModel;
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.main.pager.MainPagerModule_BindProfileFragment;
import com.solravel.app.screen.main.pager.MainPagerViewModel;
import com.solravel.app.screen.main.profile.ProfileFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindChangePasswordFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindFamilySizeFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindInviteFriendFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindMailingAndPrivacyFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindPromotionCodeFragment;
import com.solravel.app.screen.main.profile.ProfileViewModel;
import com.solravel.app.screen.main.profile.ProfileViewModel_Factory;
import com.solravel.app.screen.main.profile.invite.InviteFriendFragment;
import com.solravel.app.screen.main.profile.invite.InviteFriendModule_Companion_ProvideReferralStatisticsApiFactory;
import com.solravel.app.screen.main.profile.invite.InviteFriendViewModel;
import com.solravel.app.screen.main.profile.invite.InviteFriendViewModel_Factory;
import com.solravel.app.screen.main.profile.invite.network.ReferralConfigurationApiRepository;
import com.solravel.app.screen.main.profile.invite.network.ReferralStatisticsApi;
import com.solravel.app.screen.main.profile.invite.network.ReferralStatisticsApiRepository;
import com.solravel.app.screen.main.profile.invite.network.ReferralStatisticsApiRepositoryImpl;
import com.solravel.app.screen.main.profile.invite.network.ReferralStatisticsApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.profile.invite.usecase.GetReferralConfigurationUseCase;
import com.solravel.app.screen.main.profile.invite.usecase.GetReferralConfigurationUseCase_Factory;
import com.solravel.app.screen.main.profile.invite.usecase.GetReferralStatisticsUseCase;
import com.solravel.app.screen.main.profile.invite.usecase.GetReferralStatisticsUseCase_Factory;
import com.solravel.app.screen.main.profile.mailing.MailingAndPrivacyFragment;
import com.solravel.app.screen.main.profile.mailing.MailingAndPrivacyViewModel;
import com.solravel.app.screen.main.profile.mailing.MailingAndPrivacyViewModel_Factory;
import com.solravel.app.screen.main.profile.mailing.usecase.GetUserMarketingPreferencesUseCase;
import com.solravel.app.screen.main.profile.mailing.usecase.GetUserMarketingPreferencesUseCase_Factory;
import com.solravel.app.screen.main.profile.mailing.usecase.LocalUserPreferencesUseCase;
import com.solravel.app.screen.main.profile.mailing.usecase.LocalUserPreferencesUseCase_Factory;
import com.solravel.app.screen.main.profile.mailing.usecase.SetUserMarketingPreferencesUseCase;
import com.solravel.app.screen.main.profile.mailing.usecase.SetUserMarketingPreferencesUseCase_Factory;
import com.solravel.app.screen.main.profile.promotion.ClaimRewardUseCase;
import com.solravel.app.screen.main.profile.promotion.ClaimRewardUseCase_Factory;
import com.solravel.app.screen.main.profile.promotion.PromotionCodeFragment;
import com.solravel.app.screen.main.profile.promotion.PromotionCodeModule_Companion_ProvideReferralApiFactory;
import com.solravel.app.screen.main.profile.promotion.PromotionCodeViewModel;
import com.solravel.app.screen.main.profile.promotion.PromotionCodeViewModel_Factory;
import com.solravel.app.screen.main.profile.promotion.network.ReferralApi;
import com.solravel.app.screen.main.profile.promotion.network.ReferralApiRepository;
import com.solravel.app.screen.main.profile.promotion.network.ReferralApiRepositoryImpl;
import com.solravel.app.screen.main.profile.promotion.network.ReferralApiRepositoryImpl_Factory;
import com.solravel.app.screen.main.profile.user.password.ChangePasswordFragment;
import com.solravel.app.screen.main.profile.user.password.ChangePasswordUseCase;
import com.solravel.app.screen.main.profile.user.password.ChangePasswordUseCase_Factory;
import com.solravel.app.screen.main.profile.user.password.ChangePasswordViewModel;
import com.solravel.app.screen.main.profile.user.password.ChangePasswordViewModel_Factory;
import com.solravel.app.screen.main.profile.user.personal.family.FamilySizeDialogFragment;
import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepository;
import com.solravel.app.screen.main.utils.formatter.PriceFormatter;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.firebase.link.ReferralCodeDynamicLinkHelper_Factory;
import com.solravel.app.utils.fragment.BaseDialogFragment_MembersInjector;
import com.solravel.app.utils.fragment.BaseViewModel;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.ViewModelFragment_MembersInjector;
import com.solravel.app.utils.repository.SharedPrefRepository;
import com.solravel.app.utils.validation.PasswordValidator_Factory;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component. Its provider fields are read directly by the nested subcomponents as outer-class
 * fields, so they must be set before any subcomponent is initialized.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  private Provider<Retrofit> provideAuthorizedRetrofitClientProvider;

  private Provider<PriceFormatter> providePriceFormatterProvider;

  /**
   * Subcomponents are inner classes, so each one reaches its parents' providers through
   * Outer.this. A child can only exist inside an instance of its parent.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivitiesModule_BindMainActivity.MainActivitySubcomponent {
    private Provider<GetUserUseCase> getUserUseCaseProvider;

    private Provider<UserInformationApiRepository> bindUserInformationApiRepositoryProvider;

    private Provider<EventsController> eventsControllerProvider;

    private Provider<ReferralConfigurationApiRepository> bindReferralConfigurationApiRepositoryProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private final class MainPagerFragmentSubcomponentImpl
        implements MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent {
      private Provider<MainPagerViewModel> mainPagerViewModelProvider;

      /**
       * Parent of the profile screen's child fragments. Each child subcomponent takes its Android
       * injector from this class.
       */
      private final class ProfileFragmentSubcomponentImpl
          implements MainPagerModule_BindProfileFragment.ProfileFragmentSubcomponent {
        /**
         * Injects the profile fragment with the Android injector, a view model factory and the
         * activity-level EventsController.
         */
        private ProfileFragment injectProfileFragment(ProfileFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance,
              getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          // The EventsController comes from the activity subcomponent, so the profile fragment and
          // its child fragments get it from the same source.
          ViewModelFragment_MembersInjector.injectEventsController(instance,
              MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }

        private final class FamilySizeDialogFragmentSubcomponentImpl
            implements ProfileModule_BindFamilySizeFragment.FamilySizeDialogFragmentSubcomponent {
          /**
           * Nothing is stored. Everything the dialog needs is reached through the enclosing
           * subcomponents.
           */
          private FamilySizeDialogFragmentSubcomponentImpl(
              FamilySizeDialogFragment familySizeDialogFragment) {

          }

          @Override
          public void inject(FamilySizeDialogFragment dialogFragment) {
            injectFamilySizeDialogFragment(dialogFragment);
          }

          /**
           * This dialog gets no view model factory. It receives only the injector and the
           * EventsController, through the dialog-fragment injectors.
           */
          private FamilySizeDialogFragment injectFamilySizeDialogFragment(
              FamilySizeDialogFragment instance) {
            // The dialog variants are used because FamilySizeDialogFragment is injected through
            // DaggerDialogFragment and BaseDialogFragment, not the fragment classes.
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            BaseDialogFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }
        }

        /**
         * Each create() returns a new subcomponent, so no provider is shared between two dialog
         * instances unless it comes from an enclosing subcomponent.
         */
        private final class FamilySizeDialogFragmentSubcomponentFactory
            implements ProfileModule_BindFamilySizeFragment.FamilySizeDialogFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindFamilySizeFragment.FamilySizeDialogFragmentSubcomponent create(
              FamilySizeDialogFragment familySizeDialogFragment) {
            // A null fragment fails here with a NullPointerException, before any subcomponent or
            // provider is set up.
            Preconditions.checkNotNull(familySizeDialogFragment);
            return new FamilySizeDialogFragmentSubcomponentImpl(familySizeDialogFragment);
          }
        }

        private final class ChangePasswordFragmentSubcomponentImpl
            implements ProfileModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent {
          private Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

          private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

          /**
           * Providers are wired once, here. Later inject calls on this subcomponent reuse them.
           */
          private ChangePasswordFragmentSubcomponentImpl(
              ChangePasswordFragment changePasswordFragment) {
            initialize(changePasswordFragment);
          }

          @Override
          public void inject(ChangePasswordFragment fragment) {
            injectChangePasswordFragment(fragment);
          }

          private ChangePasswordFragment injectChangePasswordFragment(
              ChangePasswordFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }

          /**
           * Only the view models listed here can be served to this fragment: the activity, pager
           * and profile ones from the enclosing subcomponents, plus its own.
           */
          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel(
              ) {
            // The raw (Provider) casts are needed because Provider<ChangePasswordViewModel> is not
            // a Provider<BaseViewModel> under Java generics. The key type Class<? extends
            // BaseViewModel> still checks each key at compile time. ImmutableMap.of throws on a
            // duplicate key or a null value, so every provider field must be set and every class
            // listed once.
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider, MainPagerViewModel.class, (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider, ProfileViewModel.class, (Provider) ProfileViewModel_Factory.create(), ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider);
          }

          /**
           * A new map and ViewModelFactory are built on every call, so each injection gets its own
           * factory.
           */
          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          private void initialize(final ChangePasswordFragment changePasswordFragment) {
            // The password use case draws its repository from the activity-level provider rather
            // than building one of its own.
            this.changePasswordUseCaseProvider = ChangePasswordUseCase_Factory.create(bindUserInformationApiRepositoryProvider);
            // PasswordValidator_Factory.create() takes no dependencies. The EventsController
            // provider is the activity-level one.
            this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(changePasswordUseCaseProvider, PasswordValidator_Factory.create(), eventsControllerProvider);
          }
        }

        /**
         * Each create() returns a new ChangePasswordFragmentSubcomponentImpl with its own
         * providers.
         */
        private final class ChangePasswordFragmentSubcomponentFactory
            implements ProfileModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent create(
              ChangePasswordFragment changePasswordFragment) {
            Preconditions.checkNotNull(changePasswordFragment);
            return new ChangePasswordFragmentSubcomponentImpl(changePasswordFragment);
          }
        }

        private final class InviteFriendFragmentSubcomponentImpl
            implements ProfileModule_BindInviteFriendFragment.InviteFriendFragmentSubcomponent {
          private Provider<InviteFriendViewModel> inviteFriendViewModelProvider;

          private Provider<ReferralStatisticsApi> provideReferralStatisticsApiProvider;

          private Provider<ReferralStatisticsApiRepositoryImpl> referralStatisticsApiRepositoryImplProvider;

          private Provider<ReferralStatisticsApiRepository> bindReferralStatisticsApiRepositoryProvider;

          private Provider<GetReferralStatisticsUseCase> getReferralStatisticsUseCaseProvider;

          private Provider<GetReferralConfigurationUseCase> getReferralConfigurationUseCaseProvider;

          private InviteFriendFragmentSubcomponentImpl(
              InviteFriendFragment inviteFriendFragment) {
            initialize(inviteFriendFragment);
          }

          @Override
          public void inject(InviteFriendFragment fragment) {
            injectInviteFriendFragment(fragment);
          }

          private InviteFriendFragment injectInviteFriendFragment(InviteFriendFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }

          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel(
              ) {
            // Same four-entry layout as the other profile children, with InviteFriendViewModel as
            // the fourth key. The casts and the no-duplicate, no-null rules apply as above.
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider, MainPagerViewModel.class, (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider, ProfileViewModel.class, (Provider) ProfileViewModel_Factory.create(), InviteFriendViewModel.class, (Provider) inviteFriendViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          /**
           * Steps run in dependency order. Each create() reads a field assigned on an earlier
           * line, so moving a line above its dependency passes null. Fields of the enclosing
           * subcomponents and the root component are also read at this moment, so they must
           * already be set.
           */
          private void initialize(final InviteFriendFragment inviteFriendFragment) {
            // DoubleCheck keeps the first ReferralStatisticsApi built from the authorized Retrofit
            // client and returns it on every later get(). This holds within this
            // InviteFriendFragmentSubcomponentImpl only, so each subcomponent made by the factory
            // builds its own API. Without the wrapper, every get() would call the module again.
            this.provideReferralStatisticsApiProvider = DoubleCheck.provider(InviteFriendModule_Companion_ProvideReferralStatisticsApiFactory.create(provideAuthorizedRetrofitClientProvider));
            this.referralStatisticsApiRepositoryImplProvider = ReferralStatisticsApiRepositoryImpl_Factory.create(provideReferralStatisticsApiProvider);
            // The raw cast lets the Impl provider serve the interface type. DoubleCheck then
            // limits the repository to one instance per subcomponent. This line must stay below
            // the one that assigns referralStatisticsApiRepositoryImplProvider, because the field
            // is read here and a null would be captured.
            this.bindReferralStatisticsApiRepositoryProvider = DoubleCheck.provider((Provider) referralStatisticsApiRepositoryImplProvider);
            this.getReferralStatisticsUseCaseProvider = GetReferralStatisticsUseCase_Factory.create(bindReferralStatisticsApiRepositoryProvider);
            // The configuration repository comes from the activity subcomponent, while the
            // statistics repository is built in this one.
            this.getReferralConfigurationUseCaseProvider = GetReferralConfigurationUseCase_Factory.create(bindReferralConfigurationApiRepositoryProvider);
            // PriceFormatter is read from the root component. The dynamic-link helper factory
            // takes no dependencies.
            this.inviteFriendViewModelProvider = InviteFriendViewModel_Factory.create(getUserUseCaseProvider, getReferralStatisticsUseCaseProvider, getReferralConfigurationUseCaseProvider, providePriceFormatterProvider, ReferralCodeDynamicLinkHelper_Factory.create());
          }
        }

        /**
         * Each create() returns a new subcomponent, so the DoubleCheck-wrapped API and repository
         * are rebuilt for it.
         */
        private final class InviteFriendFragmentSubcomponentFactory
            implements ProfileModule_BindInviteFriendFragment.InviteFriendFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindInviteFriendFragment.InviteFriendFragmentSubcomponent create(
              InviteFriendFragment inviteFriendFragment) {
            Preconditions.checkNotNull(inviteFriendFragment);
            return new InviteFriendFragmentSubcomponentImpl(inviteFriendFragment);
          }
        }

        private final class MailingAndPrivacyFragmentSubcomponentImpl
            implements ProfileModule_BindMailingAndPrivacyFragment.MailingAndPrivacyFragmentSubcomponent {
          private Provider<LocalUserPreferencesUseCase> localUserPreferencesUseCaseProvider;

          private Provider<GetUserMarketingPreferencesUseCase> getUserMarketingPreferencesUseCaseProvider;

          private Provider<SetUserMarketingPreferencesUseCase> setUserMarketingPreferencesUseCaseProvider;

          private Provider<MailingAndPrivacyViewModel> mailingAndPrivacyViewModelProvider;

          private MailingAndPrivacyFragmentSubcomponentImpl(
              MailingAndPrivacyFragment mailingAndPrivacyFragment) {
            initialize(mailingAndPrivacyFragment);
          }

          @Override
          public void inject(MailingAndPrivacyFragment fragment) {
            injectMailingAndPrivacyFragment(fragment);
          }

          private MailingAndPrivacyFragment injectMailingAndPrivacyFragment(
              MailingAndPrivacyFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }

          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel(
              ) {
            // Four entries, with MailingAndPrivacyViewModel last. Its provider is assigned in the
            // constructor, so it is non-null by the time inject runs.
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider, MainPagerViewModel.class, (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider, ProfileViewModel.class, (Provider) ProfileViewModel_Factory.create(), MailingAndPrivacyViewModel.class, (Provider) mailingAndPrivacyViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          private void initialize(final MailingAndPrivacyFragment mailingAndPrivacyFragment) {
            // Local preferences come from the root SharedPrefRepository. The get and set use cases
            // both read the activity-level user-information repository.
            this.localUserPreferencesUseCaseProvider = LocalUserPreferencesUseCase_Factory.create(sharedPrefRepositoryProvider);
            this.getUserMarketingPreferencesUseCaseProvider = GetUserMarketingPreferencesUseCase_Factory.create(bindUserInformationApiRepositoryProvider);
            this.setUserMarketingPreferencesUseCaseProvider = SetUserMarketingPreferencesUseCase_Factory.create(bindUserInformationApiRepositoryProvider);
            this.mailingAndPrivacyViewModelProvider = MailingAndPrivacyViewModel_Factory.create(localUserPreferencesUseCaseProvider, getUserMarketingPreferencesUseCaseProvider, setUserMarketingPreferencesUseCaseProvider);
          }
        }

        /**
         * Each create() returns a new MailingAndPrivacyFragmentSubcomponentImpl with its own
         * providers.
         */
        private final class MailingAndPrivacyFragmentSubcomponentFactory
            implements ProfileModule_BindMailingAndPrivacyFragment.MailingAndPrivacyFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindMailingAndPrivacyFragment.MailingAndPrivacyFragmentSubcomponent create(
              MailingAndPrivacyFragment mailingAndPrivacyFragment) {
            Preconditions.checkNotNull(mailingAndPrivacyFragment);
            return new MailingAndPrivacyFragmentSubcomponentImpl(mailingAndPrivacyFragment);
          }
        }

        private final class PromotionCodeFragmentSubcomponentImpl
            implements ProfileModule_BindPromotionCodeFragment.PromotionCodeFragmentSubcomponent {
          private Provider<ReferralApiRepository> bindReferralApiRepositoryProvider;

          private Provider<ClaimRewardUseCase> claimRewardUseCaseProvider;

          private Provider<PromotionCodeViewModel> promotionCodeViewModelProvider;

          private Provider<ReferralApi> provideReferralApiProvider;

          private Provider<ReferralApiRepositoryImpl> referralApiRepositoryImplProvider;

          private PromotionCodeFragmentSubcomponentImpl(
              PromotionCodeFragment promotionCodeFragment) {
            initialize(promotionCodeFragment);
          }

          @Override
          public void inject(PromotionCodeFragment fragment) {
            injectPromotionCodeFragment(fragment);
          }

          private PromotionCodeFragment injectPromotionCodeFragment(PromotionCodeFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }

          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel(
              ) {
            // Four entries, with PromotionCodeViewModel last. Adding a key already present here
            // would make ImmutableMap.of throw.
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider, MainPagerViewModel.class, (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider, ProfileViewModel.class, (Provider) ProfileViewModel_Factory.create(), PromotionCodeViewModel.class, (Provider) promotionCodeViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          private void initialize(final PromotionCodeFragment promotionCodeFragment) {
            // Same rule as the statistics API: one ReferralApi per
            // PromotionCodeFragmentSubcomponentImpl, built from the authorized Retrofit client on
            // the first get().
            this.provideReferralApiProvider = DoubleCheck.provider(PromotionCodeModule_Companion_ProvideReferralApiFactory.create(provideAuthorizedRetrofitClientProvider));
            this.referralApiRepositoryImplProvider = ReferralApiRepositoryImpl_Factory.create(provideReferralApiProvider);
            // Must follow the assignment of referralApiRepositoryImplProvider, or null is wrapped.
            // The raw cast exposes the Impl as ReferralApiRepository, and DoubleCheck keeps one
            // instance per subcomponent.
            this.bindReferralApiRepositoryProvider = DoubleCheck.provider((Provider) referralApiRepositoryImplProvider);
            this.claimRewardUseCaseProvider = ClaimRewardUseCase_Factory.create(bindReferralApiRepositoryProvider);
            // The view model shares the activity-level EventsController with the fragment it
            // serves.
            this.promotionCodeViewModelProvider = PromotionCodeViewModel_Factory.create(claimRewardUseCaseProvider, eventsControllerProvider);
          }
        }

        /**
         * Each create() returns a new subcomponent, so the DoubleCheck-wrapped ReferralApi and
         * repository are rebuilt for it.
         */
        private final class PromotionCodeFragmentSubcomponentFactory
            implements ProfileModule_BindPromotionCodeFragment.PromotionCodeFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindPromotionCodeFragment.PromotionCodeFragmentSubcomponent create(
              PromotionCodeFragment promotionCodeFragment) {
            Preconditions.checkNotNull(promotionCodeFragment);
            return new PromotionCodeFragmentSubcomponentImpl(promotionCodeFragment);
          }
        }
      }
    }
  }
}
