/*
 * Supplies RegisterUserUseCase instances to Dagger: the stored UserController provider is queried
 * only inside get(), and its result goes through newInstance to the constructor. Each get()
 * therefore yields a fresh use case.
 */
package com.solravel.app.screen.landing.utils.usecases;

import com.solravel.app.utils.user.UserController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUserUseCase_Factory implements Factory<RegisterUserUseCase> {
  private final Provider<UserController> userControllerProvider;

  public RegisterUserUseCase_Factory(Provider<UserController> userControllerProvider) {
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public RegisterUserUseCase get() {
    return newInstance(userControllerProvider.get());
  }

  /**
   * Static entry point that takes the provider; it does the same as calling the constructor
   * directly.
   */
  public static RegisterUserUseCase_Factory create(Provider<UserController> userControllerProvider) {
    return new RegisterUserUseCase_Factory(userControllerProvider);
  }

  public static RegisterUserUseCase newInstance(UserController userController) {
    return new RegisterUserUseCase(userController);
  }
}
