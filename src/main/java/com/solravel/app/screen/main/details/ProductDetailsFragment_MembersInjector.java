/*
 * Sets the injectable fields of an existing ProductDetailsFragment from four providers kept from
 * construction. injectMembers first passes the Android injector to the DaggerFragment routine,
 * then the view model factory and events controller to the ViewModelFragment routines, and finally
 * assigns the fragment's own imageLoader field. create and the static injectImageLoader let a
 * component build this injector, or set only the image loader.
 */
package com.solravel.app.screen.main.details;

import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.ViewModelFragment_MembersInjector;
import com.solravel.app.utils.image.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsFragment_MembersInjector implements MembersInjector<ProductDetailsFragment> {
  /**
   * The four providers are read only inside injectMembers, each once per injected fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<EventsController> eventsControllerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ProductDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ProductDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ProductDetailsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventsControllerProvider, imageLoaderProvider);
  }



  @Override
  public void injectMembers(ProductDetailsFragment instance) {
    // Inherited fields are filled before imageLoader, and every value is fetched from its provider
    // at injection time rather than cached here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ViewModelFragment_MembersInjector.injectEventsController(instance, eventsControllerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(ProductDetailsFragment instance, ImageLoader imageLoader) {
    // Plain field assignment from this package, which requires imageLoader in
    // ProductDetailsFragment to be visible here.
    instance.imageLoader = imageLoader;
  }
}
