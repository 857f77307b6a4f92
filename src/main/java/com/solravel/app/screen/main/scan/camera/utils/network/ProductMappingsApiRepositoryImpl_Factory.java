/*
 * Produces ProductMappingsApiRepositoryImpl objects that wrap a ProductMappingsApi taken from the
 * injected provider. The provider is held unresolved until get(). The static methods offer two
 * ways in: create() takes a provider for the graph, and newInstance() takes a ready value for
 * direct construction.
 */
package com.solravel.app.screen.main.scan.camera.utils.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductMappingsApiRepositoryImpl_Factory implements Factory<ProductMappingsApiRepositoryImpl> {
  private final Provider<ProductMappingsApi> productMappingsApiProvider;

  public ProductMappingsApiRepositoryImpl_Factory(
      Provider<ProductMappingsApi> productMappingsApiProvider) {
    this.productMappingsApiProvider = productMappingsApiProvider;
  }

  @Override
  public ProductMappingsApiRepositoryImpl get() {
    // A new repository object is made on every call, and the API instance is shared only if its
    // binding is scoped.
    return newInstance(productMappingsApiProvider.get());
  }

  public static ProductMappingsApiRepositoryImpl_Factory create(
      Provider<ProductMappingsApi> productMappingsApiProvider) {
    return new ProductMappingsApiRepositoryImpl_Factory(productMappingsApiProvider);
  }

  public static ProductMappingsApiRepositoryImpl newInstance(ProductMappingsApi productMappingsApi) {
    return new ProductMappingsApiRepositoryImpl(productMappingsApi);
  }
}
