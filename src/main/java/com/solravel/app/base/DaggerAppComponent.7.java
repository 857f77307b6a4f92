package com.solravel.app.base;

import com.google.common.collect.ImmutableMap;
import com.solravel.app.screen.MainActivityModule_BindImageDialogFragment;
import com.solravel.app.screen.MainActivityModule_BindMainPagerFragment;
import com.solravel.app.screen.MainActivityModule_BindMyListTutorialDialogFragment;
import com.solravel.app.screen.MainActivityModule_BindPersonalSurveyFragment;
import com.solravel.app.screen.MainActivityModule_BindPromosTutorialDialogFragment;
import com.solravel.app.screen.MainActivityModule_BindRegisterPopUpFragment;
import com.solravel.app.screen.MainActivityModule_BindTutorialFragment;
import com.solravel.app.screen.MainActivityModule_BindWebViewFragment;
import com.solravel.app.screen.MainActivityModule_BindWithdrawSuccessFragment;
import com.solravel.app.screen.MainActivityViewModel;
import com.solravel.app.screen.landing.tutorial.TutorialFragment;
import com.solravel.app.screen.landing.tutorial.TutorialViewModel;
import com.solravel.app.screen.landing.tutorial.TutorialViewModel_Factory;
import com.solravel.app.screen.landing.utils.usecases.EditUserUseCase;
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.main.balance.withdraw.success.WithdrawSuccessFragment;
import com.solravel.app.screen.main.balance.withdraw.success.WithdrawSuccessViewModel;
import com.solravel.app.screen.main.balance.withdraw.success.WithdrawSuccessViewModel_Factory;
import com.solravel.app.screen.main.details.image.ImageDialogFragment;
import com.solravel.app.screen.main.details.image.ImageDialogFragment_MembersInjector;
import com.solravel.app.screen.main.pager.MainPagerFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindBalanceFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindMyListFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindProductDetailsFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindProfileFragment;
import com.solravel.app.screen.main.pager.MainPagerModule_BindPromosFragment;
import com.solravel.app.screen.main.pager.MainPagerViewModel;
import com.solravel.app.screen.main.personal.PersonalSurveyFragment;
import com.solravel.app.screen.main.personal.PersonalSurveyModule_BindPersonalSurveyWelcomeFragment;
import com.solravel.app.screen.main.personal.welcome.PersonalSurveyWelcomeFragment;
import com.solravel.app.screen.main.profile.user.bank.network.BankAccountApi;
import com.solravel.app.screen.main.profile.user.bank.network.BankAccountApiRepositoryImpl;
import com.solravel.app.screen.main.profile.user.personal.usecase.GetUserInformationUseCase;
import com.solravel.app.screen.main.promos.browse.PromotionApi;
import com.solravel.app.screen.main.promos.register.RegisterPopUpFragment;
import com.solravel.app.screen.main.promos.utils.network.PromosApiRepositoryImpl;
import com.solravel.app.screen.main.tutorial.MyListTutorialDialogFragment;
import com.solravel.app.screen.main.tutorial.PromosTutorialDialogFragment;
import com.solravel.app.screen.main.utils.usecase.GetMyPromotionsUseCase;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.fragment.BaseDialogFragment_MembersInjector;
import com.solravel.app.utils.fragment.BaseViewModel;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.ViewModelFragment_MembersInjector;
import com.solravel.app.utils.fragment.WebViewFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Each nested ...SubcomponentImpl injects one kind of Android component, and its
 * Factory builds one for each fragment instance handed to it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Per-activity component. Its provider fields are shared with the fragment components nested
   * inside it, which reach them through MainActivitySubcomponentImpl.this.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivitiesModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * Child components read these provider fields when they are constructed, so the fields must
     * already be assigned before any fragment component is created. Otherwise a null provider is
     * captured.
     */
    private Provider<EventsController> eventsControllerProvider;

    private Provider<GetUserUseCase> getUserUseCaseProvider;

    /**
     * Registered under MainActivityViewModel.class in every fragment-level view model map below.
     * Fragments that create it therefore get the activity component's provider.
     */
    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    /**
     * Holds its own child factory, so the welcome screen is injected one level below the survey
     * fragment.
     */
    private final class PersonalSurveyFragmentSubcomponentImpl
        implements MainActivityModule_BindPersonalSurveyFragment.PersonalSurveyFragmentSubcomponent {
      private final class PersonalSurveyWelcomeFragmentSubcomponentImpl
          implements PersonalSurveyModule_BindPersonalSurveyWelcomeFragment.PersonalSurveyWelcomeFragmentSubcomponent {
        /**
         * Each call sets one injected member on the welcome fragment. The view model factory and
         * events controller come from the enclosing components, not from this class.
         */
        private PersonalSurveyWelcomeFragment injectPersonalSurveyWelcomeFragment(
            PersonalSurveyWelcomeFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
          ViewModelFragment_MembersInjector.injectViewModelFactory(
              instance, getViewModelFactory());
          ViewModelFragment_MembersInjector.injectEventsController(
              instance, MainActivitySubcomponentImpl.this.getEventsController());
          return instance;
        }
      }

      private final class PersonalSurveyWelcomeFragmentSubcomponentFactory
          implements PersonalSurveyModule_BindPersonalSurveyWelcomeFragment
              .PersonalSurveyWelcomeFragmentSubcomponent.Factory {
        @Override
        public PersonalSurveyModule_BindPersonalSurveyWelcomeFragment.PersonalSurveyWelcomeFragmentSubcomponent
            create(PersonalSurveyWelcomeFragment fragment) {
          // A null fragment fails here with a NullPointerException, before any component is built
          // or inject runs.
          Preconditions.checkNotNull(fragment);
          return new PersonalSurveyWelcomeFragmentSubcomponentImpl(fragment);
        }
      }
    }

    /**
     * One subcomponent per PersonalSurveyFragment instance. It is the parent of the welcome
     * fragment's factory above.
     */
    private final class PersonalSurveyFragmentSubcomponentFactory
        implements MainActivityModule_BindPersonalSurveyFragment.PersonalSurveyFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_BindPersonalSurveyFragment.PersonalSurveyFragmentSubcomponent create(
          PersonalSurveyFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PersonalSurveyFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Dialog variant: it uses the DaggerDialogFragment and BaseDialogFragment injectors, and it
     * gets no view model factory.
     */
    private final class ImageDialogFragmentSubcomponentImpl
        implements MainActivityModule_BindImageDialogFragment.ImageDialogFragmentSubcomponent {
      private ImageDialogFragmentSubcomponentImpl(ImageDialogFragment instance) {}

      private ImageDialogFragment injectImageDialogFragment(ImageDialogFragment instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        BaseDialogFragment_MembersInjector.injectEventsController(
            instance, MainActivitySubcomponentImpl.this.getEventsController());
        // The image loader comes from the application-level component, so this dialog does not get
        // it from the activity component.
        ImageDialogFragment_MembersInjector.injectImageLoader(
            instance, DaggerAppComponent.this.getGlideImageLoader());
        return instance;
      }

      @Override
      public void inject(ImageDialogFragment fragment) {
        injectImageDialogFragment(fragment);
      }
    }

    /**
     * Dagger's Preconditions throws NullPointerException on a null fragment, so create never
     * returns a component for null.
     */
    private final class ImageDialogFragmentSubcomponentFactory
        implements MainActivityModule_BindImageDialogFragment.ImageDialogFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_BindImageDialogFragment.ImageDialogFragmentSubcomponent create(
          ImageDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ImageDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PromosTutorialDialogFragmentSubcomponentImpl
        implements MainActivityModule_BindPromosTutorialDialogFragment.PromosTutorialDialogFragmentSubcomponent {
      private PromosTutorialDialogFragmentSubcomponentImpl(PromosTutorialDialogFragment instance) {}

      private PromosTutorialDialogFragment injectPromosTutorialDialogFragment(
          PromosTutorialDialogFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        // This class declares no getViewModelFactory, so this is an enclosing component's factory.
        // It lacks the screen-specific entries that Tutorial and WithdrawSuccess add.
        ViewModelFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        ViewModelFragment_MembersInjector.injectEventsController(
            instance, MainActivitySubcomponentImpl.this.getEventsController());
        return instance;
      }

      @Override
      public void inject(PromosTutorialDialogFragment fragment) {
        injectPromosTutorialDialogFragment(fragment);
      }
    }

    private final class PromosTutorialDialogFragmentSubcomponentFactory
        implements MainActivityModule_BindPromosTutorialDialogFragment
            .PromosTutorialDialogFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_BindPromosTutorialDialogFragment.PromosTutorialDialogFragmentSubcomponent
          create(PromosTutorialDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PromosTutorialDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MyListTutorialDialogFragmentSubcomponentImpl
        implements MainActivityModule_BindMyListTutorialDialogFragment.MyListTutorialDialogFragmentSubcomponent {
      private MyListTutorialDialogFragmentSubcomponentImpl(MyListTutorialDialogFragment instance) {}

      private MyListTutorialDialogFragment injectMyListTutorialDialogFragment(
          MyListTutorialDialogFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        ViewModelFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        ViewModelFragment_MembersInjector.injectEventsController(
            instance, MainActivitySubcomponentImpl.this.getEventsController());
        return instance;
      }

      @Override
      public void inject(MyListTutorialDialogFragment fragment) {
        injectMyListTutorialDialogFragment(fragment);
      }
    }

    private final class MyListTutorialDialogFragmentSubcomponentFactory
        implements MainActivityModule_BindMyListTutorialDialogFragment
            .MyListTutorialDialogFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_BindMyListTutorialDialogFragment.MyListTutorialDialogFragmentSubcomponent
          create(MyListTutorialDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MyListTutorialDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * This component adds TutorialViewModel to the view model map. Other fragments in this
     * activity cannot get it.
     */
    private final class TutorialFragmentSubcomponentImpl
        implements MainActivityModule_BindTutorialFragment.TutorialFragmentSubcomponent {
      /**
       * Built once per component, so every ViewModelFactory from this component shares the same
       * provider.
       */
      private Provider<TutorialViewModel> tutorialViewModelProvider;

      private TutorialFragmentSubcomponentImpl(TutorialFragment fragment) {

        // Must run in the constructor. getMapOfClassOfAndProviderOfBaseViewModel reads
        // tutorialViewModelProvider, and ImmutableMap.of rejects a null value with
        // NullPointerException.
        initialize(fragment);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TutorialFragment fragment) {
        // Providers are passed rather than values, so the user use case and events controller are
        // fetched each time a TutorialViewModel is created. The outer fields are read right here,
        // so they must already be set.
        this.tutorialViewModelProvider =
            TutorialViewModel_Factory.create(
                MainActivitySubcomponentImpl.this.getUserUseCaseProvider,
                MainActivitySubcomponentImpl.this.eventsControllerProvider);
      }

      private TutorialFragment injectTutorialFragment(TutorialFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        // Resolves to this class's own getViewModelFactory, whose map includes TutorialViewModel.
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ViewModelFragment_MembersInjector.injectEventsController(
            instance, MainActivitySubcomponentImpl.this.getEventsController());
        return instance;
      }

      @Override
      public void inject(TutorialFragment fragment) {
        injectTutorialFragment(fragment);
      }

      /**
       * Keys are view model classes and values are their providers. ImmutableMap.of throws
       * IllegalArgumentException if the same class is listed twice, so each key may appear once.
       */
      private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>
          getMapOfClassOfAndProviderOfBaseViewModel() {
        // The raw Provider casts are needed because Provider<TutorialViewModel> is not a
        // Provider<BaseViewModel> under Java's invariant generics.
        return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
            MainActivityViewModel.class,
            (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
            TutorialViewModel.class,
            (Provider) tutorialViewModelProvider);
      }

      /**
       * A new factory and map are built on every call. Only the providers inside are shared.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
      }
    }

    private final class TutorialFragmentSubcomponentFactory
        implements MainActivityModule_BindTutorialFragment.TutorialFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_BindTutorialFragment.TutorialFragmentSubcomponent create(
          TutorialFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TutorialFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Has no map of its own, so WebViewFragment can only obtain view models from the enclosing
     * component's map.
     */
    private final class MAM_BWVF_WebViewFragmentSubcomponentImpl
        implements MainActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent {
      private MAM_BWVF_WebViewFragmentSubcomponentImpl(WebViewFragment instance) {}

      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        // Enclosing component's view model factory, because this class does not declare
        // getViewModelFactory.
        ViewModelFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        ViewModelFragment_MembersInjector.injectEventsController(
            instance, MainActivitySubcomponentImpl.this.getEventsController());
        return instance;
      }

      @Override
      public void inject(WebViewFragment fragment) {
        injectWebViewFragment(fragment);
      }
    }

    private final class MAM_BWVF_WebViewFragmentSubcomponentFactory
        implements MainActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent create(
          WebViewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MAM_BWVF_WebViewFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RegisterPopUpFragmentSubcomponentImpl
        implements MainActivityModule_BindRegisterPopUpFragment.RegisterPopUpFragmentSubcomponent {
      private RegisterPopUpFragmentSubcomponentImpl(RegisterPopUpFragment instance) {}

      private RegisterPopUpFragment injectRegisterPopUpFragment(RegisterPopUpFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        // Enclosing component's view model factory, because this class does not declare
        // getViewModelFactory.
        ViewModelFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        ViewModelFragment_MembersInjector.injectEventsController(
            instance, MainActivitySubcomponentImpl.this.getEventsController());
        return instance;
      }

      @Override
      public void inject(RegisterPopUpFragment fragment) {
        injectRegisterPopUpFragment(fragment);
      }
    }

    private final class RegisterPopUpFragmentSubcomponentFactory
        implements MainActivityModule_BindRegisterPopUpFragment.RegisterPopUpFragmentSubcomponent
            .Factory {
      @Override
      public MainActivityModule_BindRegisterPopUpFragment.RegisterPopUpFragmentSubcomponent create(
          RegisterPopUpFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegisterPopUpFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Like the tutorial component, this one adds its own view model to the map. Here the entry has
     * no constructor dependencies.
     */
    private final class WithdrawSuccessFragmentSubcomponentImpl
        implements MainActivityModule_BindWithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent {
      private WithdrawSuccessFragmentSubcomponentImpl(WithdrawSuccessFragment instance) {}

      private WithdrawSuccessFragment injectWithdrawSuccessFragment(
          WithdrawSuccessFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        // Resolves to this class's own getViewModelFactory, which can create
        // WithdrawSuccessViewModel.
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ViewModelFragment_MembersInjector.injectEventsController(
            instance, MainActivitySubcomponentImpl.this.getEventsController());
        return instance;
      }

      @Override
      public void inject(WithdrawSuccessFragment fragment) {
        injectWithdrawSuccessFragment(fragment);
      }

      /**
       * Two entries: the activity's view model and WithdrawSuccessViewModel. Adding a class that
       * is already a key makes ImmutableMap.of throw.
       */
      private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>
          getMapOfClassOfAndProviderOfBaseViewModel() {
        // WithdrawSuccessViewModel_Factory.create takes no providers, so this view model gets no
        // injected collaborators.
        return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(
            MainActivityViewModel.class,
            (Provider) MainActivitySubcomponentImpl.this.mainActivityViewModelProvider,
            WithdrawSuccessViewModel.class,
            (Provider) WithdrawSuccessViewModel_Factory.create());
      }

      /**
       * Rebuilt on every call, so a fragment injected twice gets two distinct factories backed by
       * the same two keys.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
      }
    }

    private final class WithdrawSuccessFragmentSubcomponentFactory
        implements MainActivityModule_BindWithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent
            .Factory {
      @Override
      public MainActivityModule_BindWithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent
          create(WithdrawSuccessFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WithdrawSuccessFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Parent of the balance, my-list, product-details, profile and promos fragment factories. It
     * also holds the repository and use-case providers those screens draw on.
     */
    private final class MainPagerFragmentSubcomponentImpl
        implements MainActivityModule_BindMainPagerFragment.MainPagerFragmentSubcomponent {
      /**
       * These provider fields are not final because they are assigned in initialize rather than at
       * declaration. They stay null until that call has run.
       */
      private Provider<MainPagerModule_BindBalanceFragment.BalanceFragmentSubcomponent.Factory>
          balanceFragmentSubcomponentFactoryProvider;

      private Provider<GetMyPromotionsUseCase> getMyPromotionsUseCaseProvider;

      private Provider<MainPagerModule_BindMyListFragment.MyListFragmentSubcomponent.Factory>
          myListFragmentSubcomponentFactoryProvider;

      private Provider<MainPagerModule_BindProductDetailsFragment.ProductDetailsFragmentSubcomponent.Factory>
          productDetailsFragmentSubcomponentFactoryProvider;

      private Provider<MainPagerModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory>
          profileFragmentSubcomponentFactoryProvider;

      private Provider<PromosApiRepositoryImpl> promosApiRepositoryImplProvider;

      private Provider<PromotionApi> providePromotionApiProvider;

      private Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

      private Provider<MainPagerModule_BindPromosFragment.PromosFragmentSubcomponent.Factory>
          promosFragmentSubcomponentFactoryProvider;

      private Provider<BankAccountApiRepositoryImpl> bankAccountApiRepositoryImplProvider;

      private Provider<BankAccountApi> provideMyBankAccountApiProvider;

      private Provider<EditUserUseCase> editUserUseCaseProvider;

      private Provider<MainPagerViewModel> mainPagerViewModelProvider;

      /**
       * initialize runs before the constructor returns, so the provider fields are assigned before
       * any child factory or inject call can read them.
       */
      private MainPagerFragmentSubcomponentImpl(MainPagerFragment fragment) {
        initialize(fragment);
      }
    }
  }
}
