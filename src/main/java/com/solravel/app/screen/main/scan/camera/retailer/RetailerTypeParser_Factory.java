/*
 * Builds RetailerTypeParser objects for Dagger's object graph. The factory stores a Provider for
 * the string-similarity tool and asks it for an instance only when get() runs, so no tool is built
 * until a parser is requested.
 */
package com.solravel.app.screen.main.scan.camera.retailer;

import com.solravel.app.screen.main.scan.camera.utils.similarity.StringSimilarityTool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetailerTypeParser_Factory implements Factory<RetailerTypeParser> {
  private final Provider<StringSimilarityTool> stringSimilarityToolProvider;

  public RetailerTypeParser_Factory(Provider<StringSimilarityTool> stringSimilarityToolProvider) {
    this.stringSimilarityToolProvider = stringSimilarityToolProvider;
  }

  @Override
  public RetailerTypeParser get() {
    // The provider is queried on every call, so whether parsers share one StringSimilarityTool
    // depends on how that binding is scoped.
    return newInstance(stringSimilarityToolProvider.get());
  }

  public static RetailerTypeParser_Factory create(
      Provider<StringSimilarityTool> stringSimilarityToolProvider) {
    return new RetailerTypeParser_Factory(stringSimilarityToolProvider);
  }

  public static RetailerTypeParser newInstance(StringSimilarityTool stringSimilarityTool) {
    return new RetailerTypeParser(stringSimilarityTool);
  }
}
