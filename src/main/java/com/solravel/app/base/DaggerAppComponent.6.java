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
import com.solravel.app.screen.main.details.image.ImageDialogFragment;
import com.solravel.app.screen.main.pager.MainPagerFragment;
import com.solravel.app.screen.main.personal.PersonalSurveyFragment;
import com.solravel.app.screen.main.personal.PersonalSurveyModule_BindPersonalSurveyHelperFragment;
import com.solravel.app.screen.main.personal.PersonalSurveyModule_BindPersonalSurveyQuestionFragment;
import com.solravel.app.screen.main.personal.PersonalSurveyModule_BindPersonalSurveySuccessFragment;
import com.solravel.app.screen.main.personal.PersonalSurveyModule_BindPersonalSurveyWelcomeFragment;
import com.solravel.app.screen.main.personal.PersonalSurveyModule_Companion_ProvidePersonalSurveyFactory;
import com.solravel.app.screen.main.personal.PersonalSurveyViewModel;
import com.solravel.app.screen.main.personal.PersonalSurveyViewModel_Factory;
import com.solravel.app.screen.main.personal.helper.PersonalSurveyHelperFragment;
import com.solravel.app.screen.main.personal.question.PersonalSurveyQuestionFragment;
import com.solravel.app.screen.main.personal.question.PersonalSurveyQuestionViewModel;
import com.solravel.app.screen.main.personal.question.PersonalSurveyQuestionViewModel_Factory;
import com.solravel.app.screen.main.personal.success.PersonalSurveySuccessFragment;
import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyApiRepository;
import com.solravel.app.screen.main.personal.utils.network.SurveyCampaignApi;
import com.solravel.app.screen.main.personal.utils.usecase.GetPersonalSurveyConfigurationUseCase;
import com.solravel.app.screen.main.personal.utils.usecase.GetPersonalSurveyConfigurationUseCase_Factory;
import com.solravel.app.screen.main.personal.utils.usecase.QuestionFactory_Factory;
import com.solravel.app.screen.main.personal.utils.usecase.SurveyCampaignUseCase;
import com.solravel.app.screen.main.personal.utils.usecase.SurveyCampaignUseCase_Factory;
import com.solravel.app.screen.main.personal.welcome.PersonalSurveyWelcomeFragment;
import com.solravel.app.screen.main.promos.register.RegisterPopUpFragment;
import com.solravel.app.screen.main.scan.ScanFragment;
import com.solravel.app.screen.main.tutorial.MyListTutorialDialogFragment;
import com.solravel.app.screen.main.tutorial.PromosTutorialDialogFragment;
import com.solravel.app.screen.main.utils.formatter.PriceFormatter;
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
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component holding the application-wide providers. The survey scope reads the price
 * formatter and the activity and service factories from here.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BaseApplication> arg0Provider;

  private Provider<ActivitiesModule_BindLandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<PriceFormatter> providePriceFormatterProvider;

  private Provider<ServicesModule_ContributeMyService.PushServiceSubcomponent.Factory> pushServiceSubcomponentFactoryProvider;

  /**
   * Activity-level scope. Its providers are read directly by the nested survey scope, both when
   * that scope is built and when its fragments are injected.
   */
  private final class MainActivitySubcomponentImpl implements ActivitiesModule_BindMainActivity.MainActivitySubcomponent {
    private Provider<MainActivityModule_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent.Factory> barcodeScanFragmentSubcomponentFactoryProvider;

    private Provider<PersonalSurveyApiRepository> bindPersonalSurveyApiRepositoryProvider;

    private Provider<EventsController> eventsControllerProvider;

    private Provider<MainActivityModule_BindImageDialogFragment.ImageDialogFragmentSubcomponent.Factory> imageDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent.Factory> mainPagerFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindMyListTutorialDialogFragment.MyListTutorialDialogFragmentSubcomponent.Factory> myListTutorialDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindPersonalSurveyFragment.PersonalSurveyFragmentSubcomponent.Factory> personalSurveyFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindPromosTutorialDialogFragment.PromosTutorialDialogFragmentSubcomponent.Factory> promosTutorialDialogFragmentSubcomponentFactoryProvider;

    private Provider<SurveyCampaignApi> provideSurveyCampaignApiProvider;

    private Provider<MainActivityModule_BindRegisterPopUpFragment.RegisterPopUpFragmentSubcomponent.Factory> registerPopUpFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindScanFragment.ScanFragmentSubcomponent.Factory> scanFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindTutorialFragment.TutorialFragmentSubcomponent.Factory> tutorialFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BindWithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent.Factory> withdrawSuccessFragmentSubcomponentFactoryProvider;

    /**
     * Scope created once per PersonalSurveyFragment. It owns the survey view models and the
     * factories for the four survey child fragments.
     */
    private final class PersonalSurveyFragmentSubcomponentImpl implements MainActivityModule_BindPersonalSurveyFragment.PersonalSurveyFragmentSubcomponent {
      private Provider<GetPersonalSurveyConfigurationUseCase> getPersonalSurveyConfigurationUseCaseProvider;

      private Provider<PersonalSurveyModule_BindPersonalSurveyHelperFragment.PersonalSurveyHelperFragmentSubcomponent.Factory> personalSurveyHelperFragmentSubcomponentFactoryProvider;

      private Provider<PersonalSurveyModule_BindPersonalSurveyQuestionFragment.PersonalSurveyQuestionFragmentSubcomponent.Factory> personalSurveyQuestionFragmentSubcomponentFactoryProvider;

      private Provider<PersonalSurveyQuestionViewModel> personalSurveyQuestionViewModelProvider;

      private Provider<PersonalSurveyModule_BindPersonalSurveySuccessFragment.PersonalSurveySuccessFragmentSubcomponent.Factory> personalSurveySuccessFragmentSubcomponentFactoryProvider;

      private Provider<PersonalSurveyViewModel> personalSurveyViewModelProvider;

      /**
       * Derived from the fragment instance through arg0Provider. It cannot be built until that
       * provider is set.
       */
      private Provider<String> providePersonalSurveyProvider;

      private Provider<SurveyCampaignUseCase> surveyCampaignUseCaseProvider;

      private Provider<PersonalSurveyModule_BindPersonalSurveyWelcomeFragment.PersonalSurveyWelcomeFragmentSubcomponent.Factory> personalSurveyWelcomeFragmentSubcomponentFactoryProvider;

      /**
       * Within this class the name refers to the survey fragment instance, not the application
       * provider of the same name in the outer class.
       */
      private Provider<PersonalSurveyFragment> arg0Provider;

      /**
       * Every provider is fixed here, once. Nothing in this scope is reassigned afterwards.
       */
      private PersonalSurveyFragmentSubcomponentImpl(PersonalSurveyFragment fragment) {
        initialize(fragment);
      }

      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // The expected size of 18 is 3 app-level entries, 11 activity-level entries and 4 survey
        // child fragments. ImmutableMap's build() throws if the same class is put twice. A class
        // with no entry here cannot be injected through this injector. The map is rebuilt on every
        // call.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(18).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) DaggerAppComponent.this.landingActivitySubcomponentFactoryProvider).put(PushService.class, (Provider) DaggerAppComponent.this.pushServiceSubcomponentFactoryProvider).put(ScanFragment.class, (Provider) MainActivitySubcomponentImpl.this.scanFragmentSubcomponentFactoryProvider).put(BarcodeScanFragment.class, (Provider) MainActivitySubcomponentImpl.this.barcodeScanFragmentSubcomponentFactoryProvider).put(MainPagerFragment.class, (Provider) MainActivitySubcomponentImpl.this.mainPagerFragmentSubcomponentFactoryProvider).put(WithdrawSuccessFragment.class, (Provider) MainActivitySubcomponentImpl.this.withdrawSuccessFragmentSubcomponentFactoryProvider).put(RegisterPopUpFragment.class, (Provider) MainActivitySubcomponentImpl.this.registerPopUpFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) MainActivitySubcomponentImpl.this.webViewFragmentSubcomponentFactoryProvider).put(TutorialFragment.class, (Provider) MainActivitySubcomponentImpl.this.tutorialFragmentSubcomponentFactoryProvider).put(MyListTutorialDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.myListTutorialDialogFragmentSubcomponentFactoryProvider).put(PromosTutorialDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.promosTutorialDialogFragmentSubcomponentFactoryProvider).put(ImageDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.imageDialogFragmentSubcomponentFactoryProvider).put(PersonalSurveyFragment.class, (Provider) MainActivitySubcomponentImpl.this.personalSurveyFragmentSubcomponentFactoryProvider).put(PersonalSurveyWelcomeFragment.class, (Provider) personalSurveyWelcomeFragmentSubcomponentFactoryProvider).put(PersonalSurveyHelperFragment.class, (Provider) personalSurveyHelperFragmentSubcomponentFactoryProvider).put(PersonalSurveySuccessFragment.class, (Provider) personalSurveySuccessFragmentSubcomponentFactoryProvider).put(PersonalSurveyQuestionFragment.class, (Provider) personalSurveyQuestionFragmentSubcomponentFactoryProvider).build();
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        // The second map holds injectors keyed by class name. It is empty because every binding in
        // this scope is keyed by Class.
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel() {
        // Only these three view model classes are registered in this scope. MainActivityViewModel
        // comes from the activity scope, and the two survey view models come from this one.
        return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider, PersonalSurveyViewModel.class, (Provider) personalSurveyViewModelProvider, PersonalSurveyQuestionViewModel.class, (Provider) personalSurveyQuestionViewModelProvider);
      }

      /**
       * A new factory is created per call. The scoped PersonalSurveyViewModel provider behind it
       * still yields one shared instance.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
      }

      private void initialize(final PersonalSurveyFragment fragmentParam) {
        // Each get() returns a fresh factory. The factories hold no state beyond their link to the
        // enclosing scope, so separate instances behave alike.
        this.personalSurveyWelcomeFragmentSubcomponentFactoryProvider = new Provider<PersonalSurveyModule_BindPersonalSurveyWelcomeFragment.PersonalSurveyWelcomeFragmentSubcomponent.Factory>() {
          @Override
          public PersonalSurveyModule_BindPersonalSurveyWelcomeFragment.PersonalSurveyWelcomeFragmentSubcomponent.Factory get() {
            return new PersonalSurveyWelcomeFragmentSubcomponentFactory();
          }
        };
        this.personalSurveyHelperFragmentSubcomponentFactoryProvider = new Provider<PersonalSurveyModule_BindPersonalSurveyHelperFragment.PersonalSurveyHelperFragmentSubcomponent.Factory>() {
          @Override
          public PersonalSurveyModule_BindPersonalSurveyHelperFragment.PersonalSurveyHelperFragmentSubcomponent.Factory get() {
            return new PersonalSurveyHelperFragmentSubcomponentFactory();
          }
        };
        this.personalSurveySuccessFragmentSubcomponentFactoryProvider = new Provider<PersonalSurveyModule_BindPersonalSurveySuccessFragment.PersonalSurveySuccessFragmentSubcomponent.Factory>() {
          @Override
          public PersonalSurveyModule_BindPersonalSurveySuccessFragment.PersonalSurveySuccessFragmentSubcomponent.Factory get() {
            return new PersonalSurveySuccessFragmentSubcomponentFactory();
          }
        };
        this.personalSurveyQuestionFragmentSubcomponentFactoryProvider = new Provider<PersonalSurveyModule_BindPersonalSurveyQuestionFragment.PersonalSurveyQuestionFragmentSubcomponent.Factory>() {
          @Override
          public PersonalSurveyModule_BindPersonalSurveyQuestionFragment.PersonalSurveyQuestionFragmentSubcomponent.Factory get() {
            return new PersonalSurveyQuestionFragmentSubcomponentFactory();
          }
        };
        // Reads the activity scope's repository provider at build time. That field must already be
        // set when this subcomponent is constructed, or null is captured here.
        this.getPersonalSurveyConfigurationUseCaseProvider = GetPersonalSurveyConfigurationUseCase_Factory.create((Provider) MainActivitySubcomponentImpl.this.bindPersonalSurveyApiRepositoryProvider);
        // Must run before the next line. The factory there captures the current value of
        // arg0Provider, so moving this assignment later would hand it a null provider.
        this.arg0Provider = InstanceFactory.create(fragmentParam);
        this.providePersonalSurveyProvider = PersonalSurveyModule_Companion_ProvidePersonalSurveyFactory.create((Provider) this.arg0Provider);
        // Depends on providePersonalSurveyProvider, assigned just above. The view model providers
        // below depend on this line, so the order 175–180 must be kept.
        this.surveyCampaignUseCaseProvider = SurveyCampaignUseCase_Factory.create((Provider) this.providePersonalSurveyProvider, (Provider) MainActivitySubcomponentImpl.this.provideSurveyCampaignApiProvider, QuestionFactory_Factory.create());
        // Wrapping in DoubleCheck makes one PersonalSurveyViewModel per survey fragment scope. The
        // welcome, helper, success and question fragments all get their ViewModelFactory from this
        // scope, so they share that single instance and its state.
        this.personalSurveyViewModelProvider = DoubleCheck.provider((Provider) PersonalSurveyViewModel_Factory.create(DaggerAppComponent.this.providePriceFormatterProvider, (Provider) this.getPersonalSurveyConfigurationUseCaseProvider, (Provider) this.surveyCampaignUseCaseProvider, (Provider) MainActivitySubcomponentImpl.this.eventsControllerProvider));
        // This provider is not wrapped in DoubleCheck, so every request builds a new
        // PersonalSurveyQuestionViewModel. Each one also gets its own SurveyCampaignUseCase,
        // because surveyCampaignUseCaseProvider is unscoped too.
        this.personalSurveyQuestionViewModelProvider = PersonalSurveyQuestionViewModel_Factory.create((Provider) this.surveyCampaignUseCaseProvider, (Provider) MainActivitySubcomponentImpl.this.eventsControllerProvider);
      }

      private PersonalSurveyFragment injectPersonalSurveyFragment(PersonalSurveyFragment instance) {
        // The injector handed to the fragment dispatches to its child fragments through the map
        // above. Child fragments must therefore be injected while this survey subcomponent is
        // alive.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.MainActivitySubcomponentImpl.PersonalSurveyFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.MainActivitySubcomponentImpl.PersonalSurveyFragmentSubcomponentImpl.this.getViewModelFactory());
        // The events controller comes from the activity scope, so all fragments in this scope log
        // through the same source.
        ViewModelFragment_MembersInjector.injectEventsController(instance, DaggerAppComponent.MainActivitySubcomponentImpl.this.getEventsController());
        return instance;
      }

      @Override
      public void inject(PersonalSurveyFragment fragment) {
        injectPersonalSurveyFragment(fragment);
      }

      private final class PersonalSurveyQuestionFragmentSubcomponentImpl implements PersonalSurveyModule_BindPersonalSurveyQuestionFragment.PersonalSurveyQuestionFragmentSubcomponent {
        /**
         * The fragment is not kept. Everything this subcomponent injects comes from the enclosing
         * survey scope.
         */
        private PersonalSurveyQuestionFragmentSubcomponentImpl(PersonalSurveyQuestionFragment fragment) {
        }

        private PersonalSurveyQuestionFragment injectPersonalSurveyQuestionFragment(PersonalSurveyQuestionFragment instance) {
          // The child fragment takes the injector and view model factory of the enclosing survey
          // scope, not an injector of its own. This is how it reaches the same
          // PersonalSurveyViewModel as its parent.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.MainActivitySubcomponentImpl.PersonalSurveyFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.MainActivitySubcomponentImpl.PersonalSurveyFragmentSubcomponentImpl.this.getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, DaggerAppComponent.MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }

        @Override
        public void inject(PersonalSurveyQuestionFragment fragment) {
          injectPersonalSurveyQuestionFragment(fragment);
        }
      }

      /**
       * Creates the per-fragment injector for a question fragment. It is reached through the
       * dispatching map under PersonalSurveyQuestionFragment.
       */
      private final class PersonalSurveyQuestionFragmentSubcomponentFactory implements PersonalSurveyModule_BindPersonalSurveyQuestionFragment.PersonalSurveyQuestionFragmentSubcomponent.Factory {
        @Override
        public PersonalSurveyModule_BindPersonalSurveyQuestionFragment.PersonalSurveyQuestionFragmentSubcomponent create(
            PersonalSurveyQuestionFragment fragment) {
          // A null fragment fails here with a NullPointerException before any subcomponent is
          // created.
          Preconditions.checkNotNull(fragment);
          return new PersonalSurveyQuestionFragmentSubcomponentImpl(fragment);
        }
      }

      /**
       * Same pattern as the question factory, for the success fragment.
       */
      private final class PersonalSurveySuccessFragmentSubcomponentFactory implements PersonalSurveyModule_BindPersonalSurveySuccessFragment.PersonalSurveySuccessFragmentSubcomponent.Factory {
        @Override
        public PersonalSurveyModule_BindPersonalSurveySuccessFragment.PersonalSurveySuccessFragmentSubcomponent create(
            PersonalSurveySuccessFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new PersonalSurveySuccessFragmentSubcomponentImpl(fragment);
        }
      }

      private final class PersonalSurveySuccessFragmentSubcomponentImpl implements PersonalSurveyModule_BindPersonalSurveySuccessFragment.PersonalSurveySuccessFragmentSubcomponent {
        private PersonalSurveySuccessFragmentSubcomponentImpl(PersonalSurveySuccessFragment fragment) {
        }

        private PersonalSurveySuccessFragment injectPersonalSurveySuccessFragment(PersonalSurveySuccessFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.MainActivitySubcomponentImpl.PersonalSurveyFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.MainActivitySubcomponentImpl.PersonalSurveyFragmentSubcomponentImpl.this.getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, DaggerAppComponent.MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }

        @Override
        public void inject(PersonalSurveySuccessFragment fragment) {
          injectPersonalSurveySuccessFragment(fragment);
        }
      }

      /**
       * Same pattern as the question factory, for the helper fragment.
       */
      private final class PersonalSurveyHelperFragmentSubcomponentFactory implements PersonalSurveyModule_BindPersonalSurveyHelperFragment.PersonalSurveyHelperFragmentSubcomponent.Factory {
        @Override
        public PersonalSurveyModule_BindPersonalSurveyHelperFragment.PersonalSurveyHelperFragmentSubcomponent create(
            PersonalSurveyHelperFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new PersonalSurveyHelperFragmentSubcomponentImpl(fragment);
        }
      }

      private final class PersonalSurveyHelperFragmentSubcomponentImpl implements PersonalSurveyModule_BindPersonalSurveyHelperFragment.PersonalSurveyHelperFragmentSubcomponent {
        private PersonalSurveyHelperFragmentSubcomponentImpl(PersonalSurveyHelperFragment fragment) {
        }

        private PersonalSurveyHelperFragment injectPersonalSurveyHelperFragment(PersonalSurveyHelperFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.MainActivitySubcomponentImpl.PersonalSurveyFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.MainActivitySubcomponentImpl.PersonalSurveyFragmentSubcomponentImpl.this.getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(instance, DaggerAppComponent.MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }

        @Override
        public void inject(PersonalSurveyHelperFragment fragment) {
          injectPersonalSurveyHelperFragment(fragment);
        }
      }

      private final class PersonalSurveyWelcomeFragmentSubcomponentImpl implements PersonalSurveyModule_BindPersonalSurveyWelcomeFragment.PersonalSurveyWelcomeFragmentSubcomponent {
        private PersonalSurveyWelcomeFragmentSubcomponentImpl(PersonalSurveyWelcomeFragment fragment) {
        }

        @Override
        public void inject(PersonalSurveyWelcomeFragment fragment) {
          injectPersonalSurveyWelcomeFragment(fragment);
        }
      }
    }
  }
}
