/*
 * Supplies a FacebookController built by SignInModule.Companion.provideFacebookController from a
 * user controller, the sign-in fragment and an events controller. The constructor and create only
 * keep the three providers; each call to get resolves them in argument order and forwards the
 * values to the static method. That method rejects a null result, so callers always receive a
 * non-null controller or an exception.
 */
package com.solravel.app.screen.landing.signin;

import com.solravel.app.screen.landing.utils.controllers.FacebookController;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.user.UserController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInModule_Companion_ProvideFacebookControllerFactory implements Factory<FacebookController> {
  private final Provider<UserController> userControllerProvider;

  /**
   * Provides the SignInFragment passed into the controller.
   */
  private final Provider<SignInFragment> signInFragmentProvider;

  private final Provider<EventsController> eventsControllerProvider;

  public SignInModule_Companion_ProvideFacebookControllerFactory(
      Provider<UserController> userControllerProvider,
      Provider<SignInFragment> signInFragmentProvider,
      Provider<EventsController> eventsControllerProvider) {
    this.userControllerProvider = userControllerProvider;
    this.signInFragmentProvider = signInFragmentProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public FacebookController get() {
    // Every call resolves all three providers and builds a new result through the module method;
    // nothing is cached here.
    return provideFacebookController(userControllerProvider.get(), signInFragmentProvider.get(), eventsControllerProvider.get());
  }

  public static SignInModule_Companion_ProvideFacebookControllerFactory create(
      Provider<UserController> userControllerProvider,
      Provider<SignInFragment> signInFragmentProvider,
      Provider<EventsController> eventsControllerProvider) {
    // Equivalent to the constructor, offered as a static entry point.
    return new SignInModule_Companion_ProvideFacebookControllerFactory(userControllerProvider, signInFragmentProvider, eventsControllerProvider);
  }

  public static FacebookController provideFacebookController(UserController userController,
      SignInFragment signInFragment, EventsController eventsController) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so a null never reaches the injection site.
    return Preconditions.checkNotNull(SignInModule.Companion.provideFacebookController(userController, signInFragment, eventsController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
