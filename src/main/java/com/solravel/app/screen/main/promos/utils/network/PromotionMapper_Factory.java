/*
 * Supplies PromotionMapper instances to Dagger, each built around a SpanishDateFormatter taken
 * from the stored provider when get is called. newInstance skips the provider when a formatter is
 * already at hand.
 */
package com.solravel.app.screen.main.promos.utils.network;

import com.solravel.app.utils.formatter.SpanishDateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionMapper_Factory implements Factory<PromotionMapper> {
  private final Provider<SpanishDateFormatter> dateFormatterProvider;

  public PromotionMapper_Factory(Provider<SpanishDateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public PromotionMapper get() {
    // A new provider lookup happens on each get, so mappers share a formatter only if that
    // provider is scoped.
    return newInstance(dateFormatterProvider.get());
  }

  public static PromotionMapper_Factory create(
      Provider<SpanishDateFormatter> dateFormatterProvider) {
    return new PromotionMapper_Factory(dateFormatterProvider);
  }

  public static PromotionMapper newInstance(SpanishDateFormatter dateFormatter) {
    return new PromotionMapper(dateFormatter);
  }
}
