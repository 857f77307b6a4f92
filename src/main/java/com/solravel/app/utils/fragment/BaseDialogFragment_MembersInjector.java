/*
 * Injects the fields of a BaseDialogFragment instance: the DispatchingAndroidInjector field it
 * inherits from DaggerDialogFragment, and the EventsController that onResume reads. injectMembers
 * fills the inherited field first through DaggerDialogFragment_MembersInjector and then this
 * class's own field. Each provider is read once per call.
 */
package com.solravel.app.utils.fragment;

import com.solravel.app.utils.firebase.analytics.EventsController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EventsController> eventsControllerProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EventsController> eventsControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EventsController> eventsControllerProvider) {
    return new BaseDialogFragment_MembersInjector(androidInjectorProvider, eventsControllerProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectEventsController(instance, eventsControllerProvider.get());
  }

  public static void injectEventsController(BaseDialogFragment instance,
      EventsController eventsController) {
    // Writes the lateinit field directly. Until this runs, reading eventsController in
    // BaseDialogFragment throws UninitializedPropertyAccessException.
    instance.eventsController = eventsController;
  }
}
