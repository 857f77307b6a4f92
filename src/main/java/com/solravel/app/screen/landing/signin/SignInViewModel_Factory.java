/*
 * Builds SignInViewModel instances from eight providers. get pulls one value from each provider
 * and passes them to newInstance in constructor order, and newInstance calls the constructor
 * directly. create is the static entry for wiring the factory, while newInstance can be called
 * with values that are already at hand. Because get asks every provider again on each call, each
 * view model receives whatever those providers hand out at that moment.
 */
package com.solravel.app.screen.landing.signin;

import com.solravel.app.screen.landing.utils.network.PublicReferralConfigurationApiRepository;
import com.solravel.app.screen.landing.utils.usecases.EditUserUseCase;
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.landing.utils.usecases.LoginUserUseCase;
import com.solravel.app.screen.landing.utils.usecases.RegisterUserUseCase;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.validation.PasswordValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<LoginUserUseCase> loginUserUseCaseProvider;

  private final Provider<RegisterUserUseCase> registerUserUseCaseProvider;

  private final Provider<EditUserUseCase> editUserUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<EventsController> eventsControllerProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  private final Provider<PublicReferralConfigurationApiRepository> publicReferralConfigurationApiRepositoryProvider;

  /**
   * The referral code arrives through a bare String provider, and its value goes to the
   * constructor unchecked, whatever it is.
   */
  private final Provider<String> referralCodeProvider;

  public SignInViewModel_Factory(Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<RegisterUserUseCase> registerUserUseCaseProvider,
      Provider<EditUserUseCase> editUserUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<PublicReferralConfigurationApiRepository> publicReferralConfigurationApiRepositoryProvider,
      Provider<String> referralCodeProvider) {
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
    this.registerUserUseCaseProvider = registerUserUseCaseProvider;
    this.editUserUseCaseProvider = editUserUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.publicReferralConfigurationApiRepositoryProvider = publicReferralConfigurationApiRepositoryProvider;
    this.referralCodeProvider = referralCodeProvider;
  }

  @Override
  public SignInViewModel get() {
    // Every parameter has a distinct type, so putting these arguments in the wrong order would
    // fail to compile rather than swap values silently. All eight providers are called on every
    // get, even if the view model ignores some values.
    return newInstance(loginUserUseCaseProvider.get(), registerUserUseCaseProvider.get(), editUserUseCaseProvider.get(), getUserUseCaseProvider.get(), eventsControllerProvider.get(), passwordValidatorProvider.get(), publicReferralConfigurationApiRepositoryProvider.get(), referralCodeProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the no-argument factory below that hands out one
   * shared instance.
   */
  public static SignInViewModel_Factory create(Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<RegisterUserUseCase> registerUserUseCaseProvider,
      Provider<EditUserUseCase> editUserUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<PublicReferralConfigurationApiRepository> publicReferralConfigurationApiRepositoryProvider,
      Provider<String> referralCodeProvider) {
    return new SignInViewModel_Factory(loginUserUseCaseProvider, registerUserUseCaseProvider, editUserUseCaseProvider, getUserUseCaseProvider, eventsControllerProvider, passwordValidatorProvider, publicReferralConfigurationApiRepositoryProvider, referralCodeProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies each dependency, and values go to the
   * constructor in this same order.
   */
  public static SignInViewModel newInstance(LoginUserUseCase loginUserUseCase,
      RegisterUserUseCase registerUserUseCase, EditUserUseCase editUserUseCase,
      GetUserUseCase getUserUseCase, EventsController eventsController,
      PasswordValidator passwordValidator,
      PublicReferralConfigurationApiRepository publicReferralConfigurationApiRepository,
      String referralCode) {
    return new SignInViewModel(loginUserUseCase, registerUserUseCase, editUserUseCase, getUserUseCase, eventsController, passwordValidator, publicReferralConfigurationApiRepository, referralCode);
  }
}
