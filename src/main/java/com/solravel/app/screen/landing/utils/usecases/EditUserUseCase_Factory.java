/*
 * Builds EditUserUseCase objects for Dagger: the factory stores a UserController provider, and
 * each get() asks it for a controller and passes that to newInstance, which calls the constructor.
 */
package com.solravel.app.screen.landing.utils.usecases;

import com.solravel.app.utils.user.UserController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUserUseCase_Factory implements Factory<EditUserUseCase> {
  private final Provider<UserController> userControllerProvider;

  public EditUserUseCase_Factory(Provider<UserController> userControllerProvider) {
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public EditUserUseCase get() {
    // Each call builds a new EditUserUseCase; whether the controller is shared depends on how its
    // provider is scoped.
    return newInstance(userControllerProvider.get());
  }

  public static EditUserUseCase_Factory create(Provider<UserController> userControllerProvider) {
    return new EditUserUseCase_Factory(userControllerProvider);
  }

  public static EditUserUseCase newInstance(UserController userController) {
    return new EditUserUseCase(userController);
  }
}
