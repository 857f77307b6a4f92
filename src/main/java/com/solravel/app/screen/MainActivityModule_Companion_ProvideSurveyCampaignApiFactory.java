/*
 * Supplies a SurveyCampaignApi on demand: each get() call asks the held provider for a Retrofit
 * instance and hands it to MainActivityModule.Companion.provideSurveyCampaignApi.
 */
package com.solravel.app.screen;

import com.solravel.app.screen.main.personal.utils.network.SurveyCampaignApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainActivityModule_Companion_ProvideSurveyCampaignApiFactory implements Factory<SurveyCampaignApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MainActivityModule_Companion_ProvideSurveyCampaignApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveyCampaignApi get() {
    return provideSurveyCampaignApi(retrofitProvider.get());
  }

  public static MainActivityModule_Companion_ProvideSurveyCampaignApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MainActivityModule_Companion_ProvideSurveyCampaignApiFactory(retrofitProvider);
  }

  public static SurveyCampaignApi provideSurveyCampaignApi(Retrofit retrofit) {
    // A null result from the module method is turned into a NullPointerException with this
    // message, so get() never returns null; being static, it also lets other code build the API
    // without a factory instance.
    return Preconditions.checkNotNull(MainActivityModule.Companion.provideSurveyCampaignApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
