/*
 * Supplies a GoogleController made by SignInModule.Companion.provideGoogleController from an
 * Android Context, a user controller, the sign-in fragment and an events controller. The providers
 * are only stored at construction; get resolves all four each time it runs and hands them, in
 * declaration order, to the static method. A null from the module method is turned into a
 * NullPointerException, so the controller is never injected as null.
 */
package com.solravel.app.screen.landing.signin;

import android.content.Context;

import com.solravel.app.screen.landing.utils.controllers.GoogleController;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.user.UserController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInModule_Companion_ProvideGoogleControllerFactory implements Factory<GoogleController> {
  /**
   * Android Context given to the controller, in addition to the fragment itself.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<SignInFragment> signInFragmentProvider;

  private final Provider<EventsController> eventsControllerProvider;

  public SignInModule_Companion_ProvideGoogleControllerFactory(Provider<Context> contextProvider,
      Provider<UserController> userControllerProvider,
      Provider<SignInFragment> signInFragmentProvider,
      Provider<EventsController> eventsControllerProvider) {
    this.contextProvider = contextProvider;
    this.userControllerProvider = userControllerProvider;
    this.signInFragmentProvider = signInFragmentProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public GoogleController get() {
    // Providers are read on each call, so the result reflects whatever the providers return at
    // that moment, and no instance is kept between calls.
    return provideGoogleController(contextProvider.get(), userControllerProvider.get(), signInFragmentProvider.get(), eventsControllerProvider.get());
  }

  public static SignInModule_Companion_ProvideGoogleControllerFactory create(
      Provider<Context> contextProvider, Provider<UserController> userControllerProvider,
      Provider<SignInFragment> signInFragmentProvider,
      Provider<EventsController> eventsControllerProvider) {
    // Static construction path; it behaves the same as calling the constructor.
    return new SignInModule_Companion_ProvideGoogleControllerFactory(contextProvider, userControllerProvider, signInFragmentProvider, eventsControllerProvider);
  }

  public static GoogleController provideGoogleController(Context context,
      UserController userController, SignInFragment signInFragment,
      EventsController eventsController) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(SignInModule.Companion.provideGoogleController(context, userController, signInFragment, eventsController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
