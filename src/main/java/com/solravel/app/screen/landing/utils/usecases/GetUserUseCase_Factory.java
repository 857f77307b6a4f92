/*
 * Supplies GetUserUseCase instances to Dagger: get() asks the stored UserController provider for a
 * controller and hands it to the static newInstance, which runs the constructor.
 */
package com.solravel.app.screen.landing.utils.usecases;

import com.solravel.app.utils.user.UserController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  private final Provider<UserController> userControllerProvider;

  public GetUserUseCase_Factory(Provider<UserController> userControllerProvider) {
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public GetUserUseCase get() {
    return newInstance(userControllerProvider.get());
  }

  public static GetUserUseCase_Factory create(Provider<UserController> userControllerProvider) {
    return new GetUserUseCase_Factory(userControllerProvider);
  }

  /**
   * Callable without a factory instance when a UserController is already at hand; get() also
   * routes through it.
   */
  public static GetUserUseCase newInstance(UserController userController) {
    return new GetUserUseCase(userController);
  }
}
