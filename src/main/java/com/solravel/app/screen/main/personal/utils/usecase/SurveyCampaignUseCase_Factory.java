/*
 * Assembles SurveyCampaignUseCase from three providers: a campaign id String, a SurveyCampaignApi
 * and a QuestionFactory. get() resolves all three and passes them to newInstance, which calls the
 * use case constructor with them in that same order.
 */
package com.solravel.app.screen.main.personal.utils.usecase;

import com.solravel.app.screen.main.personal.utils.network.SurveyCampaignApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyCampaignUseCase_Factory implements Factory<SurveyCampaignUseCase> {
  /**
   * Supplies the campaign id as a plain String, fetched again on every get().
   */
  private final Provider<String> campaignIdProvider;

  private final Provider<SurveyCampaignApi> apiProvider;

  private final Provider<QuestionFactory> factoryProvider;

  public SurveyCampaignUseCase_Factory(Provider<String> campaignIdProvider,
      Provider<SurveyCampaignApi> apiProvider, Provider<QuestionFactory> factoryProvider) {
    this.campaignIdProvider = campaignIdProvider;
    this.apiProvider = apiProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SurveyCampaignUseCase get() {
    // Arguments are resolved in constructor order, campaign id, API, then question factory, and
    // none of the results are cached, so each use case receives whatever the providers return at
    // that moment.
    return newInstance(campaignIdProvider.get(), apiProvider.get(), factoryProvider.get());
  }

  public static SurveyCampaignUseCase_Factory create(Provider<String> campaignIdProvider,
      Provider<SurveyCampaignApi> apiProvider, Provider<QuestionFactory> factoryProvider) {
    return new SurveyCampaignUseCase_Factory(campaignIdProvider, apiProvider, factoryProvider);
  }

  public static SurveyCampaignUseCase newInstance(String campaignId, SurveyCampaignApi api,
      QuestionFactory factory) {
    return new SurveyCampaignUseCase(campaignId, api, factory);
  }
}
