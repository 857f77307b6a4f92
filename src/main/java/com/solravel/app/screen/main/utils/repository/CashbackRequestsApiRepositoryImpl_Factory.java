/*
 * Builds CashbackRequestsApiRepositoryImpl for Dagger from two providers, one for the cashback
 * requests API and one for the Spanish date formatter. The factory keeps the providers and queries
 * them only when get is called, so each get returns a new repository made from whatever the
 * providers return at that moment. newInstance holds the constructor call, so code that already
 * has both values can build a repository without providers.
 */
package com.solravel.app.screen.main.utils.repository;

import com.solravel.app.screen.main.utils.network.CashbackRequestsApi;
import com.solravel.app.utils.formatter.SpanishDateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashbackRequestsApiRepositoryImpl_Factory implements Factory<CashbackRequestsApiRepositoryImpl> {
  private final Provider<CashbackRequestsApi> cashbackRequestsApiProvider;

  private final Provider<SpanishDateFormatter> dateFormatterProvider;

  public CashbackRequestsApiRepositoryImpl_Factory(
      Provider<CashbackRequestsApi> cashbackRequestsApiProvider,
      Provider<SpanishDateFormatter> dateFormatterProvider) {
    this.cashbackRequestsApiProvider = cashbackRequestsApiProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public CashbackRequestsApiRepositoryImpl get() {
    // Arguments go in constructor order: the API first, then the formatter.
    return newInstance(cashbackRequestsApiProvider.get(), dateFormatterProvider.get());
  }

  public static CashbackRequestsApiRepositoryImpl_Factory create(
      Provider<CashbackRequestsApi> cashbackRequestsApiProvider,
      Provider<SpanishDateFormatter> dateFormatterProvider) {
    return new CashbackRequestsApiRepositoryImpl_Factory(cashbackRequestsApiProvider, dateFormatterProvider);
  }

  public static CashbackRequestsApiRepositoryImpl newInstance(
      CashbackRequestsApi cashbackRequestsApi, SpanishDateFormatter dateFormatter) {
    return new CashbackRequestsApiRepositoryImpl(cashbackRequestsApi, dateFormatter);
  }
}
