/*
 * Fills the injectable fields of a BrowseFragment from five providers. injectMembers pulls one
 * value from each provider on every call and writes it into the fragment. The Android injector
 * goes in through DaggerFragment's injector, and the view model factory and events controller go
 * in through ViewModelFragment's injector. The promotion view holder delegate and image loader are
 * set through the two static helpers here, which assign fields directly and can also be called on
 * their own.
 */
package com.solravel.app.screen.main.promos.browse;

import com.solravel.app.screen.main.utils.view.PromotionViewHolderDelegate;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.ViewModelFragment_MembersInjector;
import com.solravel.app.utils.image.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BrowseFragment_MembersInjector implements MembersInjector<BrowseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<EventsController> eventsControllerProvider;

  private final Provider<PromotionViewHolderDelegate> promotionViewHolderDelegateProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public BrowseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<PromotionViewHolderDelegate> promotionViewHolderDelegateProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.promotionViewHolderDelegateProvider = promotionViewHolderDelegateProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BrowseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<PromotionViewHolderDelegate> promotionViewHolderDelegateProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new BrowseFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventsControllerProvider, promotionViewHolderDelegateProvider, imageLoaderProvider);
  }

  /**
   * Each provider is queried on every call, so whether the fragment receives a fresh or shared
   * object depends on the provider's own scoping.
   */
  @Override
  public void injectMembers(BrowseFragment instance) {
    // Fields declared by the superclasses are set through those classes' own injectors, before the
    // two fields that BrowseFragment declares itself.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ViewModelFragment_MembersInjector.injectEventsController(instance, eventsControllerProvider.get());
    injectPromotionViewHolderDelegate(instance, promotionViewHolderDelegateProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, which requires promotionViewHolderDelegate to stay non-private and
   * visible from this package.
   */
  public static void injectPromotionViewHolderDelegate(BrowseFragment instance,
      PromotionViewHolderDelegate promotionViewHolderDelegate) {
    instance.promotionViewHolderDelegate = promotionViewHolderDelegate;
  }

  /**
   * Same direct field write as above; imageLoader must also stay non-private.
   */
  public static void injectImageLoader(BrowseFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
