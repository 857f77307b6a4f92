/*
 * Populates a ResetSuccessFragment's injected fields from four stored providers. A call to
 * injectMembers resolves each provider at that moment and assigns the values in order: first the
 * Android injector for the dagger-android base, then the view-model factory and events controller
 * for the view-model fragment base, and finally the fragment's own sign-in fragment reference. The
 * static injectSignInFragment lets that single field be set without an injector instance.
 */
package com.solravel.app.screen.landing.reset;

import com.solravel.app.screen.landing.signin.SignInFragment;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.ViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ResetSuccessFragment_MembersInjector implements MembersInjector<ResetSuccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<EventsController> eventsControllerProvider;

  /**
   * Source of the SignInFragment reference kept on the ResetSuccessFragment.
   */
  private final Provider<SignInFragment> signInFragmentProvider;

  public ResetSuccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<SignInFragment> signInFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.signInFragmentProvider = signInFragmentProvider;
  }

  public static MembersInjector<ResetSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<SignInFragment> signInFragmentProvider) {
    // Builds the injector by keeping the providers; nothing is fetched at this point.
    return new ResetSuccessFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventsControllerProvider, signInFragmentProvider);
  }

  @Override
  public void injectMembers(ResetSuccessFragment instance) {
    // Each get() here happens on every injectMembers call, so values are resolved per fragment
    // being injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ViewModelFragment_MembersInjector.injectEventsController(instance, eventsControllerProvider.get());
    // Runs after the base-class fields are set, so by the time it returns every injected field of
    // the fragment has been assigned.
    injectSignInFragment(instance, signInFragmentProvider.get());
  }

  public static void injectSignInFragment(ResetSuccessFragment instance,
      SignInFragment signInFragment) {
    // Needs a non-private signInFragment field; the value, null included, is written without
    // checks.
    instance.signInFragment = signInFragment;
  }
}
