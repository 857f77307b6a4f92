/*
 * Builds GetCampaignIdUseCase objects for Dagger. The factory holds only a Provider of
 * SurveyCampaignApi, and each get() asks that provider for an API and hands it to newInstance,
 * which calls the constructor, so every call yields a new use case.
 */
package com.solravel.app.screen.main.personal.utils.usecase;

import com.solravel.app.screen.main.personal.utils.network.SurveyCampaignApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCampaignIdUseCase_Factory implements Factory<GetCampaignIdUseCase> {
  private final Provider<SurveyCampaignApi> apiProvider;

  public GetCampaignIdUseCase_Factory(Provider<SurveyCampaignApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCampaignIdUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static GetCampaignIdUseCase_Factory create(Provider<SurveyCampaignApi> apiProvider) {
    return new GetCampaignIdUseCase_Factory(apiProvider);
  }

  public static GetCampaignIdUseCase newInstance(SurveyCampaignApi api) {
    return new GetCampaignIdUseCase(api);
  }
}
