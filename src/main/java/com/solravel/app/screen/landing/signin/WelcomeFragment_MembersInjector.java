/*
 * Fills a WelcomeFragment's injected members from four providers, taking one value from each on
 * every injectMembers call. The members declared by its base classes are set through those
 * classes' own static setters before the fragment's own signInFragment field.
 */
package com.solravel.app.screen.landing.signin;

import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.ViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  /**
   * Each provider is stored unresolved, so nothing is obtained until a fragment is actually
   * injected.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<EventsController> eventsControllerProvider;

  private final Provider<SignInFragment> signInFragmentProvider;

  public WelcomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<SignInFragment> signInFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.signInFragmentProvider = signInFragmentProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the providers must be passed in the
   * same order.
   */
  public static MembersInjector<WelcomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<SignInFragment> signInFragmentProvider) {
    return new WelcomeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventsControllerProvider, signInFragmentProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ViewModelFragment_MembersInjector.injectEventsController(instance, eventsControllerProvider.get());
    // get() runs on every injection, so whether fragments share one SignInFragment depends on how
    // that provider is scoped.
    injectSignInFragment(instance, signInFragmentProvider.get());
  }

  /**
   * The field is assigned directly, so signInFragment must stay visible within this package rather
   * than private.
   */
  public static void injectSignInFragment(WelcomeFragment instance, SignInFragment signInFragment) {
    instance.signInFragment = signInFragment;
  }
}
