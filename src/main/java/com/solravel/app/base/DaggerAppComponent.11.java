package com.solravel.app.base;

import com.google.common.collect.ImmutableMap;
import com.solravel.app.screen.MainActivityModule_BindMainPagerFragment;
import com.solravel.app.screen.MainActivityViewModel;
import com.solravel.app.screen.landing.utils.usecases.EditUserUseCase;
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.main.pager.MainPagerModule_BindProfileFragment;
import com.solravel.app.screen.main.pager.MainPagerViewModel;
import com.solravel.app.screen.main.profile.ProfileModule_BindAboutFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindBankAccountFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindContactAndSupportFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindEditAccountFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindHelpAndSupportFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindPersonalInformationFragment;
import com.solravel.app.screen.main.profile.ProfileModule_BindSettingsFragment;
import com.solravel.app.screen.main.profile.ProfileViewModel;
import com.solravel.app.screen.main.profile.ProfileViewModel_Factory;
import com.solravel.app.screen.main.profile.about.AboutFragment;
import com.solravel.app.screen.main.profile.contact.ContactAndSupportFragment;
import com.solravel.app.screen.main.profile.contact.ContactAndSupportViewModel;
import com.solravel.app.screen.main.profile.contact.ContactAndSupportViewModel_Factory;
import com.solravel.app.screen.main.profile.help.HelpAndSupportFragment;
import com.solravel.app.screen.main.profile.help.HelpAndSupportViewModel;
import com.solravel.app.screen.main.profile.help.HelpAndSupportViewModel_Factory;
import com.solravel.app.screen.main.profile.settings.SettingsFragment;
import com.solravel.app.screen.main.profile.settings.SettingsViewModel;
import com.solravel.app.screen.main.profile.settings.SettingsViewModel_Factory;
import com.solravel.app.screen.main.profile.user.bank.current.BankAccountFragment;
import com.solravel.app.screen.main.profile.user.bank.current.BankAccountViewModel;
import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountFragment;
import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountModule_Companion_ProvideIsNewAccountFactory;
import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountViewModel;
import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountViewModel_Factory;
import com.solravel.app.screen.main.profile.user.bank.network.BankAccountApiRepositoryImpl;
import com.solravel.app.screen.main.profile.user.bank.usecase.BankAccountUseCase;
import com.solravel.app.screen.main.profile.user.bank.usecase.BankAccountUseCase_Factory;
import com.solravel.app.screen.main.profile.user.personal.PersonalInformationFragment;
import com.solravel.app.screen.main.profile.user.personal.PersonalInformationViewModel;
import com.solravel.app.screen.main.profile.user.personal.PersonalInformationViewModel_Factory;
import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepository;
import com.solravel.app.screen.main.profile.user.personal.usecase.GetUserInformationUseCase;
import com.solravel.app.screen.main.profile.user.personal.usecase.LocalUserInformationUseCase;
import com.solravel.app.screen.main.profile.user.personal.usecase.LocalUserInformationUseCase_Factory;
import com.solravel.app.screen.main.profile.user.personal.usecase.SaveUserInformationUseCase;
import com.solravel.app.screen.main.profile.user.personal.usecase.SaveUserInformationUseCase_Factory;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.formatter.SpanishDateFormatter_Factory;
import com.solravel.app.utils.fragment.BaseViewModel;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.ViewModelFragment_MembersInjector;
import com.solravel.app.utils.repository.SharedPrefRepository;
import com.solravel.app.utils.validation.BankAccountValidator;
import com.solravel.app.utils.validation.BankAccountValidator_Factory;
import com.solravel.app.utils.validation.IbanValidator_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds the application-wide providers, such as the shared-preferences
 * repository, that nested subcomponents read through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BaseApplication> arg0Provider;

  private Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  /**
   * Activity-level subcomponent. Its repository, events controller, user use case and main view
   * model providers are shared by every fragment subcomponent nested inside it. Each nested
   * instance keeps a reference to its enclosing one, so a live fragment subcomponent keeps this
   * one reachable.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivitiesModule_BindMainActivity.MainActivitySubcomponent {
    private Provider<UserInformationApiRepository> bindUserInformationApiRepositoryProvider;

    private Provider<EventsController> eventsControllerProvider;

    private Provider<GetUserUseCase> getUserUseCaseProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    /**
     * Pager-level subcomponent. Its bank account repository, edit-user use case, user information
     * use case and pager view model providers are shared by all profile screens below.
     */
    private final class MainPagerFragmentSubcomponentImpl
        implements MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent {
      private Provider<BankAccountApiRepositoryImpl> bankAccountApiRepositoryImplProvider;

      private Provider<EditUserUseCase> editUserUseCaseProvider;

      private Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

      private Provider<MainPagerViewModel> mainPagerViewModelProvider;

      /**
       * Profile-level subcomponent. Each screen below has a Factory that builds one subcomponent
       * per fragment instance passed to create.
       */
      private final class ProfileFragmentSubcomponentImpl
          implements MainPagerModule_BindProfileFragment.ProfileFragmentSubcomponent {

        private final class AboutFragmentSubcomponentImpl
            implements ProfileModule_BindAboutFragment.AboutFragmentSubcomponent {
          private AboutFragmentSubcomponentImpl(AboutFragment instance) {}

          @Override
          public void inject(AboutFragment fragment) {
            injectAboutFragment(fragment);
          }

          /**
           * Injection runs in this order: Android injector, then view-model factory, then events
           * controller. About has no view model of its own, so it takes the profile-level factory
           * instead of building one.
           */
          private AboutFragment injectAboutFragment(AboutFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                instance,
                ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(
                instance, ProfileFragmentSubcomponentImpl.this.getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(
                instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }
        }

        private final class AboutFragmentSubcomponentFactory
            implements ProfileModule_BindAboutFragment.AboutFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindAboutFragment.AboutFragmentSubcomponent create(AboutFragment instance) {
            // A null fragment fails here with a NullPointerException, before any subcomponent is
            // created.
            Preconditions.checkNotNull(instance);
            return new AboutFragmentSubcomponentImpl(instance);
          }
        }

        /**
         * Contact and support has no providers of its own to initialize. Its view model comes
         * straight from ContactAndSupportViewModel_Factory.create() inside the map.
         */
        private final class ContactAndSupportFragmentSubcomponentImpl
            implements ProfileModule_BindContactAndSupportFragment.ContactAndSupportFragmentSubcomponent {
          private ContactAndSupportFragmentSubcomponentImpl(ContactAndSupportFragment instance) {}

          /**
           * Lists the only view models this fragment's factory can create: the activity, pager and
           * profile ones, plus this screen's own. View models of sibling screens have no provider
           * in this map.
           */
          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
            // ImmutableMap.of rejects duplicate keys with an IllegalArgumentException, so each
            // view-model class may appear only once. The raw Provider casts are needed because,
            // under Java generics, a Provider of a subtype is not a Provider<BaseViewModel>.
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
                MainActivityViewModel.class,
                (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
                MainPagerViewModel.class,
                (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider,
                ProfileViewModel.class,
                (Provider) ProfileViewModel_Factory.create(),
                ContactAndSupportViewModel.class,
                (Provider)
                    ContactAndSupportViewModel_Factory.create());
          }

          /**
           * A new map and a new ViewModelFactory are built on every call, so each injection gets
           * its own factory instance. ProfileViewModel_Factory.create() is also called again each
           * time.
           */
          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          @Override
          public void inject(ContactAndSupportFragment fragment) {
            injectContactAndSupportFragment(fragment);
          }

          /**
           * Uses this screen's own view-model factory, so ContactAndSupportViewModel can be
           * created. The profile-level factory would not list it.
           */
          private ContactAndSupportFragment injectContactAndSupportFragment(
              ContactAndSupportFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                instance,
                ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(
                instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }
        }

        private final class ContactAndSupportFragmentSubcomponentFactory
            implements ProfileModule_BindContactAndSupportFragment.ContactAndSupportFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindContactAndSupportFragment.ContactAndSupportFragmentSubcomponent create(
              ContactAndSupportFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ContactAndSupportFragmentSubcomponentImpl(
                instance);
          }
        }

        /**
         * Same shape as contact and support: no fields, with HelpAndSupportViewModel added as the
         * fourth map entry.
         */
        private final class HelpAndSupportFragmentSubcomponentImpl
            implements ProfileModule_BindHelpAndSupportFragment.HelpAndSupportFragmentSubcomponent {
          private HelpAndSupportFragmentSubcomponentImpl(HelpAndSupportFragment instance) {}

          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
                MainActivityViewModel.class,
                (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
                MainPagerViewModel.class,
                (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider,
                ProfileViewModel.class,
                (Provider) ProfileViewModel_Factory.create(),
                HelpAndSupportViewModel.class,
                (Provider) HelpAndSupportViewModel_Factory.create());
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          @Override
          public void inject(HelpAndSupportFragment fragment) {
            injectHelpAndSupportFragment(fragment);
          }

          private HelpAndSupportFragment injectHelpAndSupportFragment(HelpAndSupportFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                instance,
                ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(
                instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }
        }

        private final class HelpAndSupportFragmentSubcomponentFactory
            implements ProfileModule_BindHelpAndSupportFragment.HelpAndSupportFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindHelpAndSupportFragment.HelpAndSupportFragmentSubcomponent create(
              HelpAndSupportFragment instance) {
            Preconditions.checkNotNull(instance);
            return new HelpAndSupportFragmentSubcomponentImpl(
                instance);
          }
        }

        private final class PersonalInformationFragmentSubcomponentImpl
            implements ProfileModule_BindPersonalInformationFragment.PersonalInformationFragmentSubcomponent {
          private Provider<LocalUserInformationUseCase> localUserInformationUseCaseProvider;

          private Provider<PersonalInformationViewModel> personalInformationViewModelProvider;

          private Provider<SaveUserInformationUseCase> saveUserInformationUseCaseProvider;

          /**
           * Unlike About, Contact and Help, this screen has providers of its own. The constructor
           * sets them up so they exist before any inject call reads them.
           */
          private PersonalInformationFragmentSubcomponentImpl(PersonalInformationFragment instance) {
            initialize(instance);
          }

          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
                MainActivityViewModel.class,
                (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
                MainPagerViewModel.class,
                (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider,
                ProfileViewModel.class,
                (Provider)
                    ProfileViewModel_Factory.create(),
                PersonalInformationViewModel.class,
                (Provider)
                    personalInformationViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          /**
           * Assignment order matters here. Each factory receives the current value of a Provider
           * field, not the field itself. If the view-model line moved above the two use-case
           * lines, it would be handed null providers.
           */
          private void initialize(final PersonalInformationFragment instance) {
            this.saveUserInformationUseCaseProvider =
                SaveUserInformationUseCase_Factory.create(MainActivitySubcomponentImpl.this.bindUserInformationApiRepositoryProvider);
            this.localUserInformationUseCaseProvider =
                LocalUserInformationUseCase_Factory.create(DaggerAppComponent.this.sharedPrefRepositoryProvider);
            // Mixes providers from three levels: user information comes from the pager, save and
            // local use cases from this screen, and the events controller from the activity. The
            // date formatter gets a fresh provider.
            this.personalInformationViewModelProvider =
                PersonalInformationViewModel_Factory.create(
                    MainPagerFragmentSubcomponentImpl.this.getUserInformationUseCaseProvider,
                    saveUserInformationUseCaseProvider,
                    localUserInformationUseCaseProvider,
                    SpanishDateFormatter_Factory.create(),
                    MainActivitySubcomponentImpl.this.eventsControllerProvider);
          }

          @Override
          public void inject(PersonalInformationFragment fragment) {
            injectPersonalInformationFragment(fragment);
          }

          private PersonalInformationFragment injectPersonalInformationFragment(PersonalInformationFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                instance,
                ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(
                instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }
        }

        private final class PersonalInformationFragmentSubcomponentFactory
            implements ProfileModule_BindPersonalInformationFragment.PersonalInformationFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindPersonalInformationFragment.PersonalInformationFragmentSubcomponent create(
              PersonalInformationFragment instance) {
            Preconditions.checkNotNull(instance);
            return new PersonalInformationFragmentSubcomponentImpl(
                instance);
          }
        }

        /**
         * Settings has its own bank account use case and view model providers, set up in the
         * constructor.
         */
        private final class SettingsFragmentSubcomponentImpl
            implements ProfileModule_BindSettingsFragment.SettingsFragmentSubcomponent {
          private Provider<BankAccountUseCase> bankAccountUseCaseProvider;

          private Provider<SettingsViewModel> settingsViewModelProvider;

          private SettingsFragmentSubcomponentImpl(SettingsFragment instance) {
            initialize(instance);
          }

          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
                MainActivityViewModel.class,
                (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
                MainPagerViewModel.class,
                (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider,
                ProfileViewModel.class,
                (Provider) ProfileViewModel_Factory.create(),
                SettingsViewModel.class,
                (Provider) settingsViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          private void initialize(final SettingsFragment instance) {
            // Each bank-account screen builds its own BankAccountUseCase provider over the same
            // pager-level repository provider.
            this.bankAccountUseCaseProvider =
                BankAccountUseCase_Factory.create(
                    MainPagerFragmentSubcomponentImpl.this.bankAccountApiRepositoryImplProvider);
            // Reads the user through the activity-level use case, edits it through the pager-level
            // one, and uses this screen's own bank account use case.
            this.settingsViewModelProvider =
                SettingsViewModel_Factory.create(
                    MainActivitySubcomponentImpl.this.getUserUseCaseProvider,
                    MainPagerFragmentSubcomponentImpl.this.editUserUseCaseProvider,
                    bankAccountUseCaseProvider);
          }

          @Override
          public void inject(SettingsFragment fragment) {
            injectSettingsFragment(fragment);
          }

          private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                instance,
                ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(
                instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }
        }

        private final class SettingsFragmentSubcomponentFactory
            implements ProfileModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SettingsFragmentSubcomponentImpl(instance);
          }
        }

        /**
         * Subcomponent for the edit-bank-account screen. It is the only one here that binds the
         * fragment instance itself, because its view model depends on a value taken from that
         * fragment.
         */
        private final class PM_BEAF_EditBankAccountFragmentSubcomponentImpl
            implements ProfileModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent {
          private Provider<EditBankAccountFragment> arg0Provider;

          private Provider<BankAccountUseCase> bankAccountUseCaseProvider;

          private Provider<BankAccountValidator> bankAccountValidatorProvider;

          private Provider<EditBankAccountViewModel> editBankAccountViewModelProvider;

          private Provider<Boolean> provideIsNewAccountProvider;

          private PM_BEAF_EditBankAccountFragmentSubcomponentImpl(EditBankAccountFragment instance) {
            initialize(instance);
          }

          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
                MainActivityViewModel.class,
                (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
                MainPagerViewModel.class,
                (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider,
                ProfileViewModel.class,
                (Provider)
                    ProfileViewModel_Factory.create(),
                EditBankAccountViewModel.class,
                (Provider)
                    editBankAccountViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }

          /**
           * The bank account use case, validator and new-account flag are all built per fragment.
           * The edit-user and get-user use cases come from the pager and activity levels.
           */
          private void initialize(final EditBankAccountFragment instance) {
            this.bankAccountUseCaseProvider =
                BankAccountUseCase_Factory.create(
                    MainPagerFragmentSubcomponentImpl.this.bankAccountApiRepositoryImplProvider);
            // The validator is built over an IBAN validator provider and needs nothing from the
            // enclosing levels.
            this.bankAccountValidatorProvider =
                BankAccountValidator_Factory.create(IbanValidator_Factory.create());
            // The fragment itself is wrapped as a provider so the module below can derive the
            // new-account flag from it. It must be assigned before provideIsNewAccountProvider is
            // built, for the same ordering reason as in the other initialize methods.
            this.arg0Provider = InstanceFactory.create(instance);
            this.provideIsNewAccountProvider =
                EditBankAccountModule_Companion_ProvideIsNewAccountFactory.create(
                    arg0Provider);
            // The new-account flag reaches the view model only through
            // provideIsNewAccountProvider. It is therefore tied to the fragment instance this
            // subcomponent was created with.
            this.editBankAccountViewModelProvider =
                EditBankAccountViewModel_Factory.create(
                    bankAccountUseCaseProvider,
                    MainPagerFragmentSubcomponentImpl.this.editUserUseCaseProvider,
                    MainActivitySubcomponentImpl.this.getUserUseCaseProvider,
                    MainActivitySubcomponentImpl.this.eventsControllerProvider,
                    bankAccountValidatorProvider,
                    provideIsNewAccountProvider);
          }

          @Override
          public void inject(EditBankAccountFragment fragment) {
            injectEditBankAccountFragment(fragment);
          }

          private EditBankAccountFragment injectEditBankAccountFragment(EditBankAccountFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                instance,
                ProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
            ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ViewModelFragment_MembersInjector.injectEventsController(
                instance, MainActivitySubcomponentImpl.this.getEventsController());
            return instance;
          }
        }

        private final class PM_BEAF_EditBankAccountFragmentSubcomponentFactory
            implements ProfileModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent.Factory {
          @Override
          public ProfileModule_BindEditAccountFragment.EditBankAccountFragmentSubcomponent create(
              EditBankAccountFragment instance) {
            Preconditions.checkNotNull(instance);
            return new PM_BEAF_EditBankAccountFragmentSubcomponentImpl(instance);
          }
        }

        /**
         * Bank-account screen subcomponent. Its map binds BankAccountViewModel to this
         * subcomponent's own provider, alongside the three shared entries.
         */
        private final class PM_BBAF_BankAccountFragmentSubcomponentImpl
            implements ProfileModule_BindBankAccountFragment.BankAccountFragmentSubcomponent {
          private Provider<BankAccountUseCase> bankAccountUseCaseProvider;

          private Provider<BankAccountViewModel> bankAccountViewModelProvider;

          private PM_BBAF_BankAccountFragmentSubcomponentImpl(BankAccountFragment instance) {
            initialize(instance);
          }

          private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
                MainActivityViewModel.class,
                (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
                MainPagerViewModel.class,
                (Provider) MainPagerFragmentSubcomponentImpl.this.mainPagerViewModelProvider,
                ProfileViewModel.class,
                (Provider)
                    ProfileViewModel_Factory.create(),
                BankAccountViewModel.class,
                (Provider)
                    bankAccountViewModelProvider);
          }

          private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
          }
        }
      }
    }
  }
}
