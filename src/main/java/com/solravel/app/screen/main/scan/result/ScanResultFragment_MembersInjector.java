/*
 * Fills the injectable fields of a ScanResultFragment after the fragment exists, because the
 * Android framework creates fragments rather than Dagger. Four providers are kept: the Android
 * injector, the view-model factory, the events controller and the promotion view-holder delegate.
 * injectMembers() sets the inherited fields first, through the members injectors of DaggerFragment
 * and ViewModelFragment, and then sets the fragment's own field.
 */
package com.solravel.app.screen.main.scan.result;

import com.solravel.app.screen.main.utils.view.PromotionViewHolderDelegate;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.ViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ScanResultFragment_MembersInjector implements MembersInjector<ScanResultFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<EventsController> eventsControllerProvider;

  private final Provider<PromotionViewHolderDelegate> promotionViewHolderDelegateProvider;

  public ScanResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<PromotionViewHolderDelegate> promotionViewHolderDelegateProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.promotionViewHolderDelegateProvider = promotionViewHolderDelegateProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers do not depend on this class.
   */
  public static MembersInjector<ScanResultFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<PromotionViewHolderDelegate> promotionViewHolderDelegateProvider) {
    return new ScanResultFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventsControllerProvider, promotionViewHolderDelegateProvider);
  }

  @Override
  public void injectMembers(ScanResultFragment instance) {
    // Each field is set once per call. Calling this twice on the same fragment overwrites all four
    // fields with newly resolved values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ViewModelFragment_MembersInjector.injectEventsController(instance, eventsControllerProvider.get());
    injectPromotionViewHolderDelegate(instance, promotionViewHolderDelegateProvider.get());
  }

  /**
   * This method is static, so other injectors can set this one field on its own. It assigns the
   * field directly, so promotionViewHolderDelegate cannot be private.
   */
  public static void injectPromotionViewHolderDelegate(ScanResultFragment instance,
      PromotionViewHolderDelegate promotionViewHolderDelegate) {
    instance.promotionViewHolderDelegate = promotionViewHolderDelegate;
  }
}
