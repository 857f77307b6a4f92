/*
 * Assembles RequestedProductsMapper objects from three collaborators: the use case for the user's
 * promotions, the use case for product mappings and the LineUtilities helper. The constructor only
 * stores the three providers. Nothing is resolved until get(), which pulls one instance from each
 * provider and passes them to newInstance(). create() is the static entry point that wires this
 * factory into the graph.
 */
package com.solravel.app.screen.main.scan.camera.utils.mapper;

import com.solravel.app.screen.main.scan.camera.utils.LineUtilities;
import com.solravel.app.screen.main.scan.camera.utils.usecase.GetProductMappingsUseCase;
import com.solravel.app.screen.main.utils.usecase.GetMyPromotionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestedProductsMapper_Factory implements Factory<RequestedProductsMapper> {
  /**
   * Providers are held rather than values, so each get() obtains fresh or scoped dependencies as
   * they are bound.
   */
  private final Provider<GetMyPromotionsUseCase> getMyPromotionsUseCaseProvider;

  private final Provider<GetProductMappingsUseCase> getProductMappingsUseCaseProvider;

  private final Provider<LineUtilities> lineUtilitiesProvider;

  public RequestedProductsMapper_Factory(
      Provider<GetMyPromotionsUseCase> getMyPromotionsUseCaseProvider,
      Provider<GetProductMappingsUseCase> getProductMappingsUseCaseProvider,
      Provider<LineUtilities> lineUtilitiesProvider) {
    this.getMyPromotionsUseCaseProvider = getMyPromotionsUseCaseProvider;
    this.getProductMappingsUseCaseProvider = getProductMappingsUseCaseProvider;
    this.lineUtilitiesProvider = lineUtilitiesProvider;
  }

  @Override
  public RequestedProductsMapper get() {
    // Providers are resolved left to right in constructor order: promotions, then mappings, then
    // line utilities. If one of them throws, the later ones are never requested and no mapper is
    // built.
    return newInstance(getMyPromotionsUseCaseProvider.get(), getProductMappingsUseCaseProvider.get(), lineUtilitiesProvider.get());
  }

  public static RequestedProductsMapper_Factory create(
      Provider<GetMyPromotionsUseCase> getMyPromotionsUseCaseProvider,
      Provider<GetProductMappingsUseCase> getProductMappingsUseCaseProvider,
      Provider<LineUtilities> lineUtilitiesProvider) {
    return new RequestedProductsMapper_Factory(getMyPromotionsUseCaseProvider, getProductMappingsUseCaseProvider, lineUtilitiesProvider);
  }

  public static RequestedProductsMapper newInstance(GetMyPromotionsUseCase getMyPromotionsUseCase,
      GetProductMappingsUseCase getProductMappingsUseCase, LineUtilities lineUtilities) {
    return new RequestedProductsMapper(getMyPromotionsUseCase, getProductMappingsUseCase, lineUtilities);
  }
}
