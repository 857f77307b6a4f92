/*
 * Builds a UserInfoViewModel for Dagger from five use-case providers. The constructor only stores
 * the providers, and get() resolves each one and forwards the results to newInstance, which calls
 * the view model constructor. create offers the same wiring as a static entry point. newInstance
 * can also be called directly with ready-made use cases, bypassing the providers.
 */
package com.solravel.app.screen.main.profile.user;

import com.solravel.app.screen.landing.utils.usecases.EditUserUseCase;
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.main.profile.user.personal.usecase.GetUserInformationUseCase;
import com.solravel.app.screen.main.profile.user.personal.usecase.VerifyEmailUseCase;
import com.solravel.app.screen.main.profile.user.usecase.GetUserMetricsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  /**
   * Providers are held instead of their values, so nothing is resolved until get() runs.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<EditUserUseCase> editUserUseCaseProvider;

  private final Provider<GetUserMetricsUseCase> getUserMetricsUseCaseProvider;

  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider;

  public UserInfoViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EditUserUseCase> editUserUseCaseProvider,
      Provider<GetUserMetricsUseCase> getUserMetricsUseCaseProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.editUserUseCaseProvider = editUserUseCaseProvider;
    this.getUserMetricsUseCaseProvider = getUserMetricsUseCaseProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.verifyEmailUseCaseProvider = verifyEmailUseCaseProvider;
  }

  @Override
  public UserInfoViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in this fixed order.
    // Every call yields a new view model because newInstance always uses new.
    return newInstance(getUserUseCaseProvider.get(), editUserUseCaseProvider.get(), getUserMetricsUseCaseProvider.get(), getUserInformationUseCaseProvider.get(), verifyEmailUseCaseProvider.get());
  }

  public static UserInfoViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EditUserUseCase> editUserUseCaseProvider,
      Provider<GetUserMetricsUseCase> getUserMetricsUseCaseProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider) {
    // Makes no null or type checks on the providers and only wraps them.
    return new UserInfoViewModel_Factory(getUserUseCaseProvider, editUserUseCaseProvider, getUserMetricsUseCaseProvider, getUserInformationUseCaseProvider, verifyEmailUseCaseProvider);
  }

  /**
   * Parameter order must match the UserInfoViewModel constructor, since the use cases are passed
   * by position.
   */
  public static UserInfoViewModel newInstance(GetUserUseCase getUserUseCase,
      EditUserUseCase editUserUseCase, GetUserMetricsUseCase getUserMetricsUseCase,
      GetUserInformationUseCase getUserInformationUseCase, VerifyEmailUseCase verifyEmailUseCase) {
    return new UserInfoViewModel(getUserUseCase, editUserUseCase, getUserMetricsUseCase, getUserInformationUseCase, verifyEmailUseCase);
  }
}
