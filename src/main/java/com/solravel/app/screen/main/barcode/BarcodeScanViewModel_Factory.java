/*
 * Builds BarcodeScanViewModel objects for Dagger from six providers. These supply a local barcode
 * configuration use case, the barcode product list, a price formatter, an ML Kit scanner, a use
 * case for sending barcodes, and an analytics events controller. The constructor only stores the
 * providers. Each get() resolves all six in a fixed order and passes them to newInstance, which
 * constructs a new view model per call. The list provider can be the fragment-based factory shown
 * above; in that case each view model receives the list taken from the current
 * BarcodeScanFragment.
 */
package com.solravel.app.screen.main.barcode;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.solravel.app.screen.main.barcode.entity.BarcodeProduct;
import com.solravel.app.screen.main.barcode.utils.usecase.BarcodesConfigurationLocalUseCase;
import com.solravel.app.screen.main.barcode.utils.usecase.SendBarcodesUseCase;
import com.solravel.app.screen.main.utils.formatter.PriceFormatter;
import com.solravel.app.utils.firebase.analytics.EventsController;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class BarcodeScanViewModel_Factory implements Factory<BarcodeScanViewModel> {
  /**
   * Provider for the local configuration use case, the view model's first constructor argument.
   */
  private final Provider<BarcodesConfigurationLocalUseCase> barcodesConfigurationUseCaseProvider;

  /**
   * Resolved on every get(), so the list reflects whatever the provider returns at that moment,
   * not a value captured when the factory was built.
   */
  private final Provider<List<BarcodeProduct>> barcodeProductListProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  /**
   * May be backed by BarcodeScanModule_Companion_ProvideBarcodeScannerFactory, which rejects a
   * null scanner before it gets here.
   */
  private final Provider<BarcodeScanner> barcodeScannerProvider;

  private final Provider<SendBarcodesUseCase> sendBarcodesUseCaseProvider;

  /**
   * Analytics dependency, passed last to the view model.
   */
  private final Provider<EventsController> eventsControllerProvider;

  public BarcodeScanViewModel_Factory(
      Provider<BarcodesConfigurationLocalUseCase> barcodesConfigurationUseCaseProvider,
      Provider<List<BarcodeProduct>> barcodeProductListProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<SendBarcodesUseCase> sendBarcodesUseCaseProvider,
      Provider<EventsController> eventsControllerProvider) {
    this.barcodesConfigurationUseCaseProvider = barcodesConfigurationUseCaseProvider;
    this.barcodeProductListProvider = barcodeProductListProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.barcodeScannerProvider = barcodeScannerProvider;
    this.sendBarcodesUseCaseProvider = sendBarcodesUseCaseProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public BarcodeScanViewModel get() {
    // Arguments follow the exact parameter order of newInstance. Swapping two providers of the
    // same type would still compile, so the positions must stay aligned with the constructor.
    return newInstance(barcodesConfigurationUseCaseProvider.get(), barcodeProductListProvider.get(), priceFormatterProvider.get(), barcodeScannerProvider.get(), sendBarcodesUseCaseProvider.get(), eventsControllerProvider.get());
  }

  public static BarcodeScanViewModel_Factory create(
      Provider<BarcodesConfigurationLocalUseCase> barcodesConfigurationUseCaseProvider,
      Provider<List<BarcodeProduct>> barcodeProductListProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<SendBarcodesUseCase> sendBarcodesUseCaseProvider,
      Provider<EventsController> eventsControllerProvider) {
    return new BarcodeScanViewModel_Factory(barcodesConfigurationUseCaseProvider, barcodeProductListProvider, priceFormatterProvider, barcodeScannerProvider, sendBarcodesUseCaseProvider, eventsControllerProvider);
  }

  /**
   * Constructs the view model from already-resolved dependencies, for callers that bypass the
   * providers.
   */
  public static BarcodeScanViewModel newInstance(
      BarcodesConfigurationLocalUseCase barcodesConfigurationUseCase,
      List<BarcodeProduct> barcodeProductList, PriceFormatter priceFormatter,
      BarcodeScanner barcodeScanner, SendBarcodesUseCase sendBarcodesUseCase,
      EventsController eventsController) {
    return new BarcodeScanViewModel(barcodesConfigurationUseCase, barcodeProductList, priceFormatter, barcodeScanner, sendBarcodesUseCase, eventsController);
  }
}
