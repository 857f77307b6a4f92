/*
 * Fills the pushController and userUseCase fields of a PushService that has already been
 * constructed. injectMembers reads one value from each provider and assigns it through the static
 * inject methods. Those methods write the fields directly, so the fields must stay visible to this
 * package.
 */
package com.solravel.app.utils.firebase;

import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushService_MembersInjector implements MembersInjector<PushService> {
  private final Provider<PushController> pushControllerProvider;

  private final Provider<GetUserUseCase> userUseCaseProvider;

  public PushService_MembersInjector(Provider<PushController> pushControllerProvider,
      Provider<GetUserUseCase> userUseCaseProvider) {
    this.pushControllerProvider = pushControllerProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  public static MembersInjector<PushService> create(Provider<PushController> pushControllerProvider,
      Provider<GetUserUseCase> userUseCaseProvider) {
    return new PushService_MembersInjector(pushControllerProvider, userUseCaseProvider);
  }

  @Override
  public void injectMembers(PushService instance) {
    injectPushController(instance, pushControllerProvider.get());
    // Until injectMembers has run, both fields are unset, so PushService code that reads them must
    // run after injection.
    injectUserUseCase(instance, userUseCaseProvider.get());
  }

  public static void injectPushController(PushService instance, PushController pushController) {
    instance.pushController = pushController;
  }

  public static void injectUserUseCase(PushService instance, GetUserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }
}
