/*
 * Fills the injectable fields of a ResetFragment from four providers held since construction. Each
 * call to injectMembers asks every provider for a value and writes the results in a fixed order:
 * the Android injector first, then the view-model factory and events controller, and last the
 * sign-in fragment. The static injectSignInFragment sets that one field on its own, without
 * building an injector.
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

public final class ResetFragment_MembersInjector implements MembersInjector<ResetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<EventsController> eventsControllerProvider;

  /**
   * Supplies the SignInFragment that is stored on the ResetFragment; it is read only inside
   * injectMembers.
   */
  private final Provider<SignInFragment> signInFragmentProvider;

  public ResetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<SignInFragment> signInFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.signInFragmentProvider = signInFragmentProvider;
  }

  public static MembersInjector<ResetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<SignInFragment> signInFragmentProvider) {
    // Only stores the providers; no dependency is resolved until injectMembers runs.
    return new ResetFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventsControllerProvider, signInFragmentProvider);
  }

  @Override
  public void injectMembers(ResetFragment instance) {
    // Values are pulled from the providers here, once per injected fragment, and not when the
    // injector is created.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view-model factory and events controller are written through the helper for the shared
    // fragment base, because those fields belong to that base rather than to ResetFragment.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ViewModelFragment_MembersInjector.injectEventsController(instance, eventsControllerProvider.get());
    injectSignInFragment(instance, signInFragmentProvider.get());
  }

  public static void injectSignInFragment(ResetFragment instance, SignInFragment signInFragment) {
    // The assignment is direct, so ResetFragment.signInFragment must not be private; a null
    // argument is stored as is.
    instance.signInFragment = signInFragment;
  }
}
