/*
 * Builds InviteFriendViewModel for Dagger from five dependencies: the user use case, the referral
 * statistics and referral configuration use cases, a price formatter and the referral-code dynamic
 * link helper. The constructor only stores one Provider per dependency, and nothing is resolved
 * until get(). get() asks every provider for an instance and passes them through newInstance() to
 * the view-model constructor. create() and the public constructor are interchangeable ways to
 * build the factory.
 */
package com.solravel.app.screen.main.profile.invite;

import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.main.profile.invite.usecase.GetReferralConfigurationUseCase;
import com.solravel.app.screen.main.profile.invite.usecase.GetReferralStatisticsUseCase;
import com.solravel.app.screen.main.utils.formatter.PriceFormatter;
import com.solravel.app.utils.firebase.link.ReferralCodeDynamicLinkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendViewModel_Factory implements Factory<InviteFriendViewModel> {
  /**
   * Each field holds a provider rather than an instance, so whether a dependency is shared or
   * recreated on each get() depends on how that provider is bound.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetReferralStatisticsUseCase> getReferralStatisticsUseCaseProvider;

  private final Provider<GetReferralConfigurationUseCase> getReferralConfigurationUseCaseProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<ReferralCodeDynamicLinkHelper> dynamicLinkHelperProvider;

  public InviteFriendViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetReferralStatisticsUseCase> getReferralStatisticsUseCaseProvider,
      Provider<GetReferralConfigurationUseCase> getReferralConfigurationUseCaseProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ReferralCodeDynamicLinkHelper> dynamicLinkHelperProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getReferralStatisticsUseCaseProvider = getReferralStatisticsUseCaseProvider;
    this.getReferralConfigurationUseCaseProvider = getReferralConfigurationUseCaseProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.dynamicLinkHelperProvider = dynamicLinkHelperProvider;
  }

  @Override
  public InviteFriendViewModel get() {
    // Providers are called left to right in constructor-argument order; if one of them throws, no
    // view model is built and the providers after it are not called.
    return newInstance(getUserUseCaseProvider.get(), getReferralStatisticsUseCaseProvider.get(), getReferralConfigurationUseCaseProvider.get(), priceFormatterProvider.get(), dynamicLinkHelperProvider.get());
  }

  public static InviteFriendViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetReferralStatisticsUseCase> getReferralStatisticsUseCaseProvider,
      Provider<GetReferralConfigurationUseCase> getReferralConfigurationUseCaseProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ReferralCodeDynamicLinkHelper> dynamicLinkHelperProvider) {
    return new InviteFriendViewModel_Factory(getUserUseCaseProvider, getReferralStatisticsUseCaseProvider, getReferralConfigurationUseCaseProvider, priceFormatterProvider, dynamicLinkHelperProvider);
  }

  public static InviteFriendViewModel newInstance(GetUserUseCase getUserUseCase,
      GetReferralStatisticsUseCase getReferralStatisticsUseCase,
      GetReferralConfigurationUseCase getReferralConfigurationUseCase,
      PriceFormatter priceFormatter,
      ReferralCodeDynamicLinkHelper dynamicLinkHelper) {
    // The argument order must match the InviteFriendViewModel constructor; all five parameter
    // types are distinct, so a mismatch fails to compile instead of silently swapping values.
    return new InviteFriendViewModel(getUserUseCase, getReferralStatisticsUseCase, getReferralConfigurationUseCase, priceFormatter, dynamicLinkHelper);
  }
}
