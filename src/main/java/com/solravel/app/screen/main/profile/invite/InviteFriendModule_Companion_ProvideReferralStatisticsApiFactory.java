/*
 * Adapts InviteFriendModule.Companion.provideReferralStatisticsApi to Dagger's Factory interface:
 * each get() takes a Retrofit from the injected provider and passes it to that module method,
 * which returns the ReferralStatisticsApi.
 */
package com.solravel.app.screen.main.profile.invite;

import com.solravel.app.screen.main.profile.invite.network.ReferralStatisticsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InviteFriendModule_Companion_ProvideReferralStatisticsApiFactory implements Factory<ReferralStatisticsApi> {
  /**
   * Resolved on each get(), so Retrofit is obtained only when the API is actually requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public InviteFriendModule_Companion_ProvideReferralStatisticsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferralStatisticsApi get() {
    return provideReferralStatisticsApi(retrofitProvider.get());
  }

  public static InviteFriendModule_Companion_ProvideReferralStatisticsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InviteFriendModule_Companion_ProvideReferralStatisticsApiFactory(retrofitProvider);
  }

  public static ReferralStatisticsApi provideReferralStatisticsApi(Retrofit retrofit) {
    // If the module method returns null, this throws a NullPointerException with the message below
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(InviteFriendModule.Companion.provideReferralStatisticsApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
