/*
 * Builds GetProductMappingsUseCase objects around a ProductMappingsApiRepository. The dependency
 * is declared by its interface type, so the graph's binding decides which implementation reaches
 * the use case, for example ProductMappingsApiRepositoryImpl. The factory itself only stores the
 * provider and resolves it in get().
 */
package com.solravel.app.screen.main.scan.camera.utils.usecase;

import com.solravel.app.screen.main.scan.camera.utils.network.ProductMappingsApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductMappingsUseCase_Factory implements Factory<GetProductMappingsUseCase> {
  private final Provider<ProductMappingsApiRepository> productMappingsApiRepositoryProvider;

  public GetProductMappingsUseCase_Factory(
      Provider<ProductMappingsApiRepository> productMappingsApiRepositoryProvider) {
    this.productMappingsApiRepositoryProvider = productMappingsApiRepositoryProvider;
  }

  @Override
  public GetProductMappingsUseCase get() {
    // Because the repository is resolved at call time, its binding can be changed or scoped
    // without touching this factory.
    return newInstance(productMappingsApiRepositoryProvider.get());
  }

  public static GetProductMappingsUseCase_Factory create(
      Provider<ProductMappingsApiRepository> productMappingsApiRepositoryProvider) {
    return new GetProductMappingsUseCase_Factory(productMappingsApiRepositoryProvider);
  }

  public static GetProductMappingsUseCase newInstance(
      ProductMappingsApiRepository productMappingsApiRepository) {
    return new GetProductMappingsUseCase(productMappingsApiRepository);
  }
}
