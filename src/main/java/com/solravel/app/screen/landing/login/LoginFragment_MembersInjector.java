/*
 * Injects LoginFragment in the same layered order as the other landing fragments. DaggerFragment's
 * Android injector comes first, then the ViewModelFactory and EventsController owned by
 * ViewModelFragment, and finally the fragment's own SignInFragment field. create only stores the
 * four providers, and no provider is asked for a value until injectMembers runs.
 */
package com.solravel.app.screen.landing.login;

import com.solravel.app.screen.landing.signin.SignInFragment;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.ViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<EventsController> eventsControllerProvider;

  /**
   * Read only inside injectMembers, so each injection asks this provider afresh.
   */
  private final Provider<SignInFragment> signInFragmentProvider;

  public LoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<SignInFragment> signInFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.signInFragmentProvider = signInFragmentProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<SignInFragment> signInFragmentProvider) {
    return new LoginFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventsControllerProvider, signInFragmentProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Superclass fields are filled before subclass fields, mirroring the hierarchy from the top
    // down.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ViewModelFragment_MembersInjector.injectEventsController(instance, eventsControllerProvider.get());
    injectSignInFragment(instance, signInFragmentProvider.get());
  }

  /**
   * Static, so the single field can be set on its own without the other three providers.
   */
  public static void injectSignInFragment(LoginFragment instance, SignInFragment signInFragment) {
    instance.signInFragment = signInFragment;
  }
}
