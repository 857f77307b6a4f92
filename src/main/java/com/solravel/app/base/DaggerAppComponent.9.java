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
import com.solravel.app.screen.main.balance.BalanceFragment;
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
import com.solravel.app.screen.main.profile.ProfileModule_BindAboutFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindBankAccountFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindChangePasswordFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindContactAndSupportFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindEditAccountFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindFamilySizeFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindHelpAndSupportFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindInviteFriendFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindMailingAndPrivacyFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindPersonalInformationFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindPromotionCodeFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindSettingsFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindUserInfoFragment;
import com.solravel.app.screen.main.profile.ProfileViewModel;
import com.solravel.app.screen.main.profile.ProfileViewModel_Factory;
import com.solravel.app.screen.main.profile.about.AboutFragment;
import com.solravel.app.screen.main.profile.contact.ContactAndSupportFragment;
import com.solravel.app.screen.main.profile.help.HelpAndSupportFragment;
import com.solravel.app.screen.main.profile.invite.InviteFriendFragment;
import com.solravel.app.screen.main.profile.mailing.MailingAndPrivacyFragment;
import com.solravel.app.screen.main.profile.promotion.PromotionCodeFragment;
import com.solravel.app.screen.main.profile.settings.SettingsFragment;
import com.solravel.app.screen.main.profile.user.UserInfoFragment;
import com.solravel.app.screen.main.profile.user.bank.current.BankAccountFragment;
import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountFragment;
import com.solravel.app.screen.main.profile.user.password.ChangePasswordFragment;
import com.solravel.app.screen.main.profile.user.personal.PersonalInformationFragment;
import com.solravel.app.screen.main.profile.user.personal.family.FamilySizeDialogFragment;
import com.solravel.app.screen.main.promos.PromosFragment;
import com.solravel.app.screen.main.promos.register.RegisterPopUpFragment;
import com.solravel.app.screen.main.scan.ScanFragment;
import com.solravel.app.screen.main.tutorial.MyListTutorialDialogFragment;
import com.solravel.app.screen.main.tutorial.PromosTutorialDialogFragment;
import com.solravel.app.utils.firebase.PushService;
import com.solravel.app.utils.fragment.BaseViewModel;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.WebViewFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component implementing AppComponent. Each nested subcomponent is an inner, non-static
 * class, so deeper scopes read the providers of every enclosing scope directly instead of
 * receiving copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not final and not set in a constructor. These must be assigned before any injector map is
   * built, because the maps read the field when they are called and Guava's ImmutableMap rejects
   * null values.
   */
  private Provider<ActivitiesModule_BindLandingActivity.LandingActivitySubcomponent.Factory>
      landingActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ServicesModule_ContributeMyService.PushServiceSubcomponent.Factory>
      pushServiceSubcomponentFactoryProvider;

  /**
   * Scope of one MainActivity. Fragments bound in MainActivityModule get their injector factories
   * from here, and nested fragment scopes reach these fields through the enclosing instance.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivitiesModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * Shared with nested scopes. The profile scope's view-model map uses this provider rather than
     * creating its own.
     */
    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MainActivityModule_BindScanFragment.ScanFragmentSubcomponent.Factory>
        scanFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent.Factory>
        barcodeScanFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent.Factory>
        mainPagerFragmentSubcomponentFactoryProvider;

    private Provider<
            MainActivityModule_BindWithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent
                .Factory>
        withdrawSuccessFragmentSubcomponentFactoryProvider;

    private Provider<
            MainActivityModule_BindRegisterPopUpFragment.RegisterPopUpFragmentSubcomponent.Factory>
        registerPopUpFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory>
        webViewFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindTutorialFragment.TutorialFragmentSubcomponent.Factory>
        tutorialFragmentSubcomponentFactoryProvider;

    private Provider<
            MainActivityModule_BindMyListTutorialDialogFragment.MyListTutorialDialogFragmentSubcomponent
                .Factory>
        myListTutorialDialogFragmentSubcomponentFactoryProvider;

    private Provider<
            MainActivityModule_BindPromosTutorialDialogFragment.PromosTutorialDialogFragmentSubcomponent
                .Factory>
        promosTutorialDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindImageDialogFragment.ImageDialogFragmentSubcomponent.Factory>
        imageDialogFragmentSubcomponentFactoryProvider;

    private Provider<
            MainActivityModule_BindPersonalSurveyFragment.PersonalSurveyFragmentSubcomponent.Factory>
        personalSurveyFragmentSubcomponentFactoryProvider;

    /**
     * Scope of one MainPagerFragment, nested in the activity scope. It holds the factories for the
     * pager's child fragments and the pager's view-model provider.
     */
    private final class MainPagerFragmentSubcomponentImpl
        implements MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent {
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

      /**
       * Shared with the nested profile scope. The profile scope's view-model map uses this
       * provider as well.
       */
      private Provider<MainPagerViewModel> mainPagerViewModelProvider;

      /**
       * Scope of one ProfileFragment, the innermost scope here. Its injector map therefore
       * combines its own 13 factories with those of all three enclosing scopes.
       */
      private final class ProfileFragmentSubcomponentImpl
          implements MainPagerModule_BindProfileFragment.ProfileFragmentSubcomponent {
        private Provider<ProfileModule_BindUserInfoFragment.UserInfoFragmentSubcomponent.Factory>
            userInfoFragmentSubcomponentFactoryProvider;

        private Provider<ProfileModule_BindBankAccountFragment.BankAccountFragmentSubcomponent.Factory>
            bankAccountFragmentSubcomponentFactoryProvider;

        private Provider<
                ProfileModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent.Factory>
            editBankAccountFragmentSubcomponentFactoryProvider;

        private Provider<ProfileModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>
            settingsFragmentSubcomponentFactoryProvider;

        private Provider<
                ProfileModule_BindPersonalInformationFragment.PersonalInformationFragmentSubcomponent
                    .Factory>
            personalInformationFragmentSubcomponentFactoryProvider;

        private Provider<
                ProfileModule_BindHelpAndSupportFragment.HelpAndSupportFragmentSubcomponent.Factory>
            helpAndSupportFragmentSubcomponentFactoryProvider;

        private Provider<
                ProfileModule_BindContactAndSupportFragment.ContactAndSupportFragmentSubcomponent
                    .Factory>
            contactAndSupportFragmentSubcomponentFactoryProvider;

        private Provider<ProfileModule_BindAboutFragment.AboutFragmentSubcomponent.Factory>
            aboutFragmentSubcomponentFactoryProvider;

        private Provider<
                ProfileModule_BindPromotionCodeFragment.PromotionCodeFragmentSubcomponent.Factory>
            promotionCodeFragmentSubcomponentFactoryProvider;

        private Provider<
                ProfileModule_BindMailingAndPrivacyFragment.MailingAndPrivacyFragmentSubcomponent
                    .Factory>
            mailingAndPrivacyFragmentSubcomponentFactoryProvider;

        private Provider<
                ProfileModule_BindInviteFriendFragment.InviteFriendFragmentSubcomponent.Factory>
            inviteFriendFragmentSubcomponentFactoryProvider;

        private Provider<
                ProfileModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>
            changePasswordFragmentSubcomponentFactoryProvider;

        private Provider<
                ProfileModule_BindFamilySizeFragment.FamilySizeDialogFragmentSubcomponent.Factory>
            familySizeDialogFragmentSubcomponentFactoryProvider;

        /**
         * Every provider field is assigned in initialize before the constructor returns, so inject
         * and the map getters never see a null provider from this scope.
         */
        private ProfileFragmentSubcomponentImpl(final ProfileFragment profileFragment) {
          initialize(profileFragment);
        }

        // Injector factories of every screen reachable from the profile scope.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
          // The expected size of 32 is only a capacity hint: 3 app-level entries, 11
          // activity-level, 5 pager-level and 13 profile-level. Adding an entry without raising it
          // still works. A class put twice makes build() throw IllegalArgumentException. The raw
          // (Provider) casts are needed because Provider<X.Factory> is not a
          // Provider<AndroidInjector.Factory<?>> under Java's invariant generics.
          return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
                  32)
              .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
              .put(LandingActivity.class, (Provider) landingActivitySubcomponentFactoryProvider)
              .put(PushService.class, (Provider) pushServiceSubcomponentFactoryProvider)
              .put(ScanFragment.class, (Provider) scanFragmentSubcomponentFactoryProvider)
              .put(BarcodeScanFragment.class, (Provider) barcodeScanFragmentSubcomponentFactoryProvider)
              .put(MainPagerFragment.class, (Provider) mainPagerFragmentSubcomponentFactoryProvider)
              .put(
                  WithdrawSuccessFragment.class,
                  (Provider) withdrawSuccessFragmentSubcomponentFactoryProvider)
              .put(
                  RegisterPopUpFragment.class, (Provider) registerPopUpFragmentSubcomponentFactoryProvider)
              .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider)
              .put(TutorialFragment.class, (Provider) tutorialFragmentSubcomponentFactoryProvider)
              .put(
                  MyListTutorialDialogFragment.class,
                  (Provider) myListTutorialDialogFragmentSubcomponentFactoryProvider)
              .put(
                  PromosTutorialDialogFragment.class,
                  (Provider) promosTutorialDialogFragmentSubcomponentFactoryProvider)
              .put(ImageDialogFragment.class, (Provider) imageDialogFragmentSubcomponentFactoryProvider)
              .put(
                  PersonalSurveyFragment.class,
                  (Provider) personalSurveyFragmentSubcomponentFactoryProvider)
              .put(PromosFragment.class, (Provider) promosFragmentSubcomponentFactoryProvider)
              .put(MyListFragment.class, (Provider) myListFragmentSubcomponentFactoryProvider)
              .put(BalanceFragment.class, (Provider) balanceFragmentSubcomponentFactoryProvider)
              .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
              .put(
                  ProductDetailsFragment.class,
                  (Provider) productDetailsFragmentSubcomponentFactoryProvider)
              .put(UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentFactoryProvider)
              .put(BankAccountFragment.class, (Provider) bankAccountFragmentSubcomponentFactoryProvider)
              .put(
                  EditBankAccountFragment.class,
                  (Provider) editBankAccountFragmentSubcomponentFactoryProvider)
              .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
              .put(
                  PersonalInformationFragment.class,
                  (Provider) personalInformationFragmentSubcomponentFactoryProvider)
              .put(
                  HelpAndSupportFragment.class,
                  (Provider) helpAndSupportFragmentSubcomponentFactoryProvider)
              .put(
                  ContactAndSupportFragment.class,
                  (Provider) contactAndSupportFragmentSubcomponentFactoryProvider)
              .put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider)
              .put(
                  PromotionCodeFragment.class,
                  (Provider) promotionCodeFragmentSubcomponentFactoryProvider)
              .put(
                  MailingAndPrivacyFragment.class,
                  (Provider) mailingAndPrivacyFragmentSubcomponentFactoryProvider)
              .put(
                  InviteFriendFragment.class,
                  (Provider) inviteFriendFragmentSubcomponentFactoryProvider)
              .put(
                  ChangePasswordFragment.class,
                  (Provider) changePasswordFragmentSubcomponentFactoryProvider)
              .put(
                  FamilySizeDialogFragment.class,
                  (Provider) familySizeDialogFragmentSubcomponentFactoryProvider)
              .build();
        }

        /**
         * The second map, keyed by class-name strings, is empty, so lookup is by Class only. A
         * fragment class that is not a key in the map above cannot be dispatched from this scope.
         * Each call builds a new map and a new injector.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
          return DispatchingAndroidInjector_Factory.newInstance(
              getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>
                  of());
        }

        /**
         * Three view models are visible from the profile scope. Two come from enclosing scopes.
         * ProfileViewModel uses a factory created on each call, so nothing here keeps one
         * ProfileViewModel instance across calls.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>
            getMapOfClassOfAndProviderOfBaseViewModel() {
          return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>
              of(
                  MainActivityViewModel.class, (Provider) mainActivityViewModelProvider,
                  MainPagerViewModel.class, (Provider) mainPagerViewModelProvider,
                  ProfileViewModel.class, (Provider) ProfileViewModel_Factory.create());
        }

        /**
         * A new ViewModelFactory is made on every call, over a freshly built map.
         */
        private ViewModelFactory getViewModelFactory() {
          return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
        }

        /**
         * Each provider below is an anonymous class whose get() returns a new factory on every
         * call; nothing is cached. None of these assignments reads another field, so their order
         * does not matter.
         */
        private void initialize(final ProfileFragment profileFragment) {
          // Every call returns a separate factory instance. Callers must not rely on getting the
          // same factory twice.
          this.userInfoFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindUserInfoFragment.UserInfoFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindUserInfoFragment.UserInfoFragmentSubcomponent.Factory get() {
                  return new UserInfoFragmentSubcomponentFactory();
                }
              };
          this.bankAccountFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindBankAccountFragment.BankAccountFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindBankAccountFragment.BankAccountFragmentSubcomponent.Factory get() {
                  return new PM_BBAF_BankAccountFragmentSubcomponentFactory();
                }
              };
          this.editBankAccountFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent.Factory get() {
                  return new PM_BEAF_EditBankAccountFragmentSubcomponentFactory();
                }
              };
          this.settingsFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
                  return new SettingsFragmentSubcomponentFactory();
                }
              };
          this.personalInformationFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindPersonalInformationFragment.PersonalInformationFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindPersonalInformationFragment.PersonalInformationFragmentSubcomponent.Factory get() {
                  return new PersonalInformationFragmentSubcomponentFactory();
                }
              };
          this.helpAndSupportFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindHelpAndSupportFragment.HelpAndSupportFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindHelpAndSupportFragment.HelpAndSupportFragmentSubcomponent.Factory get() {
                  return new HelpAndSupportFragmentSubcomponentFactory();
                }
              };
          this.contactAndSupportFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindContactAndSupportFragment.ContactAndSupportFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindContactAndSupportFragment.ContactAndSupportFragmentSubcomponent.Factory get() {
                  return new ContactAndSupportFragmentSubcomponentFactory();
                }
              };
          this.aboutFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindAboutFragment.AboutFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindAboutFragment.AboutFragmentSubcomponent.Factory get() {
                  return new AboutFragmentSubcomponentFactory();
                }
              };
          this.promotionCodeFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindPromotionCodeFragment.PromotionCodeFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindPromotionCodeFragment.PromotionCodeFragmentSubcomponent.Factory get() {
                  return new PromotionCodeFragmentSubcomponentFactory();
                }
              };
          this.mailingAndPrivacyFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindMailingAndPrivacyFragment.MailingAndPrivacyFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindMailingAndPrivacyFragment.MailingAndPrivacyFragmentSubcomponent.Factory get() {
                  return new MailingAndPrivacyFragmentSubcomponentFactory();
                }
              };
          this.inviteFriendFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindInviteFriendFragment.InviteFriendFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindInviteFriendFragment.InviteFriendFragmentSubcomponent.Factory get() {
                  return new InviteFriendFragmentSubcomponentFactory();
                }
              };
          this.changePasswordFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory get() {
                  return new ChangePasswordFragmentSubcomponentFactory();
                }
              };
          // FamilySizeDialogFragment is keyed under a factory declared by
          // ProfileModule_BindFamilySizeFragment. The map entry and this field must stay paired by
          // the fragment class, not by the module's binding name.
          this.familySizeDialogFragmentSubcomponentFactoryProvider =
              new Provider<ProfileModule_BindFamilySizeFragment.FamilySizeDialogFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_BindFamilySizeFragment.FamilySizeDialogFragmentSubcomponent.Factory get() {
                  return new FamilySizeDialogFragmentSubcomponentFactory();
                }
              };
        }

        /**
         * Only ProfileFragment is injected by this scope. Child fragments go through their own
         * subcomponents, found through the injector map above.
         */
        @Override
        public void inject(final ProfileFragment profileFragment) {
          injectProfileFragment(profileFragment);
        }
      }
    }
  }
}
