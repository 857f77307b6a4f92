/*
 * Fills a ViewModelFragment's injected fields: the Android injector through DaggerFragment's own
 * injector, then the view model factory and the events controller by direct assignment. Each
 * injectMembers call takes one get() from each provider, so whether fragments share an instance
 * depends on how those providers are scoped, not on this class.
 */
package com.solravel.app.utils.fragment;

import com.solravel.app.utils.firebase.analytics.EventsController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ViewModelFragment_MembersInjector implements MembersInjector<ViewModelFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<EventsController> eventsControllerProvider;

  public ViewModelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventsController> eventsControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  public static MembersInjector<ViewModelFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventsController> eventsControllerProvider) {
    return new ViewModelFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventsControllerProvider);
  }

  @Override
  public void injectMembers(ViewModelFragment instance) {
    // The inherited field is set before the fragment's own two, in superclass-first order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventsController(instance, eventsControllerProvider.get());
  }

  public static void injectViewModelFactory(ViewModelFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writing the field directly needs viewModelFactory and eventsController to be non-private
    // fields that this package can see.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventsController(ViewModelFragment instance,
      EventsController eventsController) {
    instance.eventsController = eventsController;
  }
}
