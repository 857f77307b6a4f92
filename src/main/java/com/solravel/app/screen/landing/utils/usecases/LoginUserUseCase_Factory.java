/*
 * Supplies LoginUserUseCase instances to Dagger from three providers: the user, Facebook and
 * Google controllers. create and the public constructor only store the providers, and nothing is
 * resolved until get() runs. Each get() resolves all three and passes the results to newInstance.
 * newInstance then calls the constructor with the same argument order.
 */
package com.solravel.app.screen.landing.utils.usecases;

import com.solravel.app.screen.landing.utils.controllers.FacebookController;
import com.solravel.app.screen.landing.utils.controllers.GoogleController;
import com.solravel.app.utils.user.UserController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUserUseCase_Factory implements Factory<LoginUserUseCase> {
  private final Provider<UserController> userControllerProvider;

  private final Provider<FacebookController> facebookControllerProvider;

  private final Provider<GoogleController> googleControllerProvider;

  public LoginUserUseCase_Factory(Provider<UserController> userControllerProvider,
      Provider<FacebookController> facebookControllerProvider,
      Provider<GoogleController> googleControllerProvider) {
    this.userControllerProvider = userControllerProvider;
    this.facebookControllerProvider = facebookControllerProvider;
    this.googleControllerProvider = googleControllerProvider;
  }

  @Override
  public LoginUserUseCase get() {
    // Java evaluates arguments left to right, so the user controller is obtained first, then
    // Facebook, then Google; a provider that throws stops the later ones from running.
    return newInstance(userControllerProvider.get(), facebookControllerProvider.get(), googleControllerProvider.get());
  }

  public static LoginUserUseCase_Factory create(Provider<UserController> userControllerProvider,
      Provider<FacebookController> facebookControllerProvider,
      Provider<GoogleController> googleControllerProvider) {
    return new LoginUserUseCase_Factory(userControllerProvider, facebookControllerProvider, googleControllerProvider);
  }

  /**
   * The parameter order must match the LoginUserUseCase constructor.
   */
  public static LoginUserUseCase newInstance(UserController userController,
      FacebookController facebookController, GoogleController googleController) {
    return new LoginUserUseCase(userController, facebookController, googleController);
  }
}
