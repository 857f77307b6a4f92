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
import com.solravel.app.screen.main.promos.register.RegisterPopUpFragment;
import com.solravel.app.screen.main.scan.ScanFragment;
import com.solravel.app.screen.main.tutorial.MyListTutorialDialogFragment;
import com.solravel.app.screen.main.tutorial.PromosTutorialDialogFragment;
import com.solravel.app.utils.InstallReferrerHelper;
import com.solravel.app.utils.firebase.PushService;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.fragment.BaseViewModel;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.WebViewFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

  private Provider<ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
  private Provider<ActivitiesModule_BindLandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;
  private Provider<ServicesModule_ContributeMyService.PushServiceSubcomponent.Factory> pushServiceSubcomponentFactoryProvider;

  /**
   * Activity-scoped graph for MainActivity. Its fragment injectors and view-model providers live
   * here, so they can only be reached through this activity's injector.
   */
  private final class MainActivitySubcomponentImpl implements ActivitiesModule_BindMainActivity.MainActivitySubcomponent {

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

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Holds the 3 app-level entries (two activities and the push service) plus the 11 fragment
      // entries of this subcomponent, 14 in all, matching the expected size passed to the builder.
      // Adding a binding without raising that number still works, just with a resize. The raw
      // Provider casts are needed because a Provider of a specific subcomponent Factory is not a
      // Provider of AndroidInjector.Factory under Java's invariant generics. A repeated class key
      // makes ImmutableMap's build() throw.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(14).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) DaggerAppComponent.this.landingActivitySubcomponentFactoryProvider).put(PushService.class, (Provider) DaggerAppComponent.this.pushServiceSubcomponentFactoryProvider).put(ScanFragment.class, (Provider) scanFragmentSubcomponentFactoryProvider).put(BarcodeScanFragment.class, (Provider) barcodeScanFragmentSubcomponentFactoryProvider).put(MainPagerFragment.class, (Provider) mainPagerFragmentSubcomponentFactoryProvider).put(WithdrawSuccessFragment.class, (Provider) withdrawSuccessFragmentSubcomponentFactoryProvider).put(RegisterPopUpFragment.class, (Provider) registerPopUpFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(TutorialFragment.class, (Provider) tutorialFragmentSubcomponentFactoryProvider).put(MyListTutorialDialogFragment.class, (Provider) myListTutorialDialogFragmentSubcomponentFactoryProvider).put(PromosTutorialDialogFragment.class, (Provider) promosTutorialDialogFragmentSubcomponentFactoryProvider).put(ImageDialogFragment.class, (Provider) imageDialogFragmentSubcomponentFactoryProvider).put(PersonalSurveyFragment.class, (Provider) personalSurveyFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second, string-keyed map is empty, so lookup goes by exact class only. An object whose
      // class is not a key in the class map cannot be injected through this injector. The map and
      // injector are rebuilt on every call, not cached.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> getMapOfClassOfAndProviderOfBaseViewModel(
        ) {
      // Only MainActivityViewModel is registered, so the factory built from this map can supply no
      // other BaseViewModel subclass.
      return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      // Each call creates a new factory over a new map. Instances are shared only as far as the
      // underlying providers share them.
      return new ViewModelFactory(getMapOfClassOfAndProviderOfBaseViewModel());
    }

    private InstallReferrerHelper getInstallReferrerHelper() {
      // Client and preferences repository come from the app-level component; a new helper is built
      // per call.
      return new InstallReferrerHelper(DaggerAppComponent.this.getInstallReferrerClient(), DaggerAppComponent.this.getSharedPrefRepository());
    }

    private EventsController getEventsController() {
      // Collects the three analytics back ends from the app-level component into one controller,
      // built anew on each call.
      return new EventsController(DaggerAppComponent.this.getFirebaseAnalytics(), DaggerAppComponent.this.getAppEventsLogger(), DaggerAppComponent.this.getMixpanelAPI());
    }
  }
}
