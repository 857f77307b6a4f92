/*
 * Fills the injected fields of a CouponListFragment from four providers. injectMembers reads each
 * provider when it runs and assigns the values in a fixed order. The Android injector goes through
 * the DaggerFragment injector, and the view model factory and events controller go through the
 * ViewModelFragment injector. The promotion view holder delegate declared on the fragment itself
 * comes last. The injector keeps no state besides the providers, so whether two injections share a
 * delegate depends only on how its provider is scoped.
 */
package com.solravel.app.screen.main.mylist.coupon;

import com.solravel.app.screen.main.utils.view.PromotionViewHolderDelegate;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.ViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CouponListFragment_MembersInjector implements MembersInjector<CouponListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<EventsController> eventsControllerProvider;

  private final Provider<PromotionViewHolderDelegate> promotionViewHolderDelegateProvider;

  /**
   * Keeps the providers unresolved; building the injector creates none of the fragment's
   * dependencies.
   */
  public CouponListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<PromotionViewHolderDelegate> promotionViewHolderDelegateProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.promotionViewHolderDelegateProvider = promotionViewHolderDelegateProvider;
  }

  public static MembersInjector<CouponListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<PromotionViewHolderDelegate> promotionViewHolderDelegateProvider) {
    return new CouponListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventsControllerProvider, promotionViewHolderDelegateProvider);
  }

  @Override
  public void injectMembers(CouponListFragment instance) {
    // Inherited fields are set before the fragment's own field, and each provider's get is called
    // exactly once per injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ViewModelFragment_MembersInjector.injectEventsController(instance, eventsControllerProvider.get());
    injectPromotionViewHolderDelegate(instance, promotionViewHolderDelegateProvider.get());
  }

  /**
   * Static setter that writes the package-visible field directly. Injectors of other fragments
   * reuse static setters like this one, in the same way as the ViewModelFragment setters called
   * above.
   */
  public static void injectPromotionViewHolderDelegate(CouponListFragment instance,
      PromotionViewHolderDelegate promotionViewHolderDelegate) {
    instance.promotionViewHolderDelegate = promotionViewHolderDelegate;
  }
}
