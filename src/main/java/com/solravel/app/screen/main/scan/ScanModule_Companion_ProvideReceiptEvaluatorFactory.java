/*
 * Supplies the ReceiptEvaluator from ScanModule.Companion to Dagger. Six providers are held for
 * the evaluator's collaborators, and each get pulls one instance from every provider in a fixed
 * order. It hands them to provideReceiptEvaluator, which forwards them to the module method and
 * rejects a null result. create and the public constructor do the same wiring, and the static
 * provideReceiptEvaluator can also be called with ready instances.
 */
package com.solravel.app.screen.main.scan;

import com.solravel.app.screen.main.scan.camera.retailer.RetailerTypeParser;
import com.solravel.app.screen.main.scan.camera.utils.KeyBlockUtils;
import com.solravel.app.screen.main.scan.camera.utils.format.PriceFormatter;
import com.solravel.app.screen.main.scan.camera.utils.mapper.RequestedProductsMapper;
import com.solravel.app.screen.main.scan.camera.utils.product.ProductManager;
import com.solravel.app.screen.main.scan.camera.utils.provider.LinesProvider;
import com.solravel.app.screen.main.scan.camera.utils.receipt.ReceiptEvaluator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanModule_Companion_ProvideReceiptEvaluatorFactory implements Factory<ReceiptEvaluator> {
  private final Provider<RequestedProductsMapper> requestedProductsMapperProvider;

  private final Provider<RetailerTypeParser> retailerTypeParserProvider;

  /**
   * Despite its name, this field is a Provider of LinesProvider; calling get on it yields the
   * LinesProvider itself.
   */
  private final Provider<LinesProvider> linesProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<KeyBlockUtils> keyBlockUtilsProvider;

  private final Provider<ProductManager> productManagerProvider;

  /**
   * Providers are only stored here and none is called until get runs, so building this factory
   * does not build any collaborator.
   */
  public ScanModule_Companion_ProvideReceiptEvaluatorFactory(
      Provider<RequestedProductsMapper> requestedProductsMapperProvider,
      Provider<RetailerTypeParser> retailerTypeParserProvider,
      Provider<LinesProvider> linesProvider, Provider<PriceFormatter> priceFormatterProvider,
      Provider<KeyBlockUtils> keyBlockUtilsProvider,
      Provider<ProductManager> productManagerProvider) {
    this.requestedProductsMapperProvider = requestedProductsMapperProvider;
    this.retailerTypeParserProvider = retailerTypeParserProvider;
    this.linesProvider = linesProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.keyBlockUtilsProvider = keyBlockUtilsProvider;
    this.productManagerProvider = productManagerProvider;
  }

  @Override
  public ReceiptEvaluator get() {
    // Nothing is cached: each get calls the module method again. Unless a scope wraps this
    // factory, every request yields a fresh evaluator built from freshly requested collaborators.
    return provideReceiptEvaluator(requestedProductsMapperProvider.get(), retailerTypeParserProvider.get(), linesProvider.get(), priceFormatterProvider.get(), keyBlockUtilsProvider.get(), productManagerProvider.get());
  }

  public static ScanModule_Companion_ProvideReceiptEvaluatorFactory create(
      Provider<RequestedProductsMapper> requestedProductsMapperProvider,
      Provider<RetailerTypeParser> retailerTypeParserProvider,
      Provider<LinesProvider> linesProvider, Provider<PriceFormatter> priceFormatterProvider,
      Provider<KeyBlockUtils> keyBlockUtilsProvider,
      Provider<ProductManager> productManagerProvider) {
    return new ScanModule_Companion_ProvideReceiptEvaluatorFactory(requestedProductsMapperProvider, retailerTypeParserProvider, linesProvider, priceFormatterProvider, keyBlockUtilsProvider, productManagerProvider);
  }

  public static ReceiptEvaluator provideReceiptEvaluator(
      RequestedProductsMapper requestedProductsMapper, RetailerTypeParser retailerTypeParser,
      LinesProvider linesProvider, PriceFormatter priceFormatter, KeyBlockUtils keyBlockUtils,
      ProductManager productManager) {
    // The six arguments go through unchanged; a null evaluator from the module ends in
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(ScanModule.Companion.provideReceiptEvaluator(requestedProductsMapper, retailerTypeParser, linesProvider, priceFormatter, keyBlockUtils, productManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
