/*
 * Fills the injected fields of a CurrentBalanceFragment. The four providers are stored at
 * construction. injectMembers resolves them and first assigns the Android injector used by the
 * DaggerFragment base, then the view-model factory and events controller handled by the
 * ViewModelFragment injector. The fragment's own imageLoader field is assigned last, so inherited
 * fields are set before the subclass's field.
 */
package com.solravel.app.screen.main.balance.current;

import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.ViewModelFragment_MembersInjector;
import com.solravel.app.utils.image.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CurrentBalanceFragment_MembersInjector implements MembersInjector<CurrentBalanceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<EventsController> eventsControllerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public CurrentBalanceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventsController> eventsControllerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CurrentBalanceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventsController> eventsControllerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new CurrentBalanceFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventsControllerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(CurrentBalanceFragment instance) {
    // Each provider is asked for a value at injection time, so injecting the same fragment twice
    // reassigns every field with whatever the providers return then.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ViewModelFragment_MembersInjector.injectEventsController(instance, eventsControllerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the field directly, so imageLoader must stay visible to this package; making it
   * private would break this line.
   */
  public static void injectImageLoader(CurrentBalanceFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
