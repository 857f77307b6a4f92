/*
 * Builds ScanResultViewModel objects from six collaborators: an HTTP event bus, the use case that
 * sends a receipt, the analytics events controller, the receipt evaluator, the image compressor
 * and the user lookup use case. The constructor only stores providers, so no dependency is created
 * until get(). get() resolves all six and hands them to newInstance(), which calls the view-model
 * constructor directly. create() is the static way to build the factory from providers.
 */
package com.solravel.app.screen.main.scan.result;

import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.main.scan.camera.utils.receipt.ReceiptEvaluator;
import com.solravel.app.screen.main.utils.compressor.ImageCompressor;
import com.solravel.app.screen.main.utils.usecase.SendReceiptUseCase;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.rxBus.http.HttpEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a separate view model. Whether that view model is then cached per screen is
 * decided by whoever calls this factory.
 */
public final class ScanResultViewModel_Factory implements Factory<ScanResultViewModel> {
  private final Provider<HttpEventBus> httpEventBusProvider;

  private final Provider<SendReceiptUseCase> sendReceiptUseCaseProvider;

  private final Provider<EventsController> eventsControllerProvider;

  private final Provider<ReceiptEvaluator> receiptEvaluatorProvider;

  private final Provider<ImageCompressor> imageCompressorProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * The parameter order here, in create() and in newInstance() must match the view model's
   * constructor. The six types all differ, so a mismatch fails to compile rather than passing the
   * wrong object.
   */
  public ScanResultViewModel_Factory(Provider<HttpEventBus> httpEventBusProvider,
      Provider<SendReceiptUseCase> sendReceiptUseCaseProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<ReceiptEvaluator> receiptEvaluatorProvider,
      Provider<ImageCompressor> imageCompressorProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.httpEventBusProvider = httpEventBusProvider;
    this.sendReceiptUseCaseProvider = sendReceiptUseCaseProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.receiptEvaluatorProvider = receiptEvaluatorProvider;
    this.imageCompressorProvider = imageCompressorProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public ScanResultViewModel get() {
    // Providers are resolved left to right, and an exception from any of them stops construction
    // before the view model exists. ImageCompressor comes from a factory with no dependencies, so
    // each view model gets its own compressor unless that binding is scoped.
    return newInstance(httpEventBusProvider.get(), sendReceiptUseCaseProvider.get(), eventsControllerProvider.get(), receiptEvaluatorProvider.get(), imageCompressorProvider.get(), getUserUseCaseProvider.get());
  }

  public static ScanResultViewModel_Factory create(Provider<HttpEventBus> httpEventBusProvider,
      Provider<SendReceiptUseCase> sendReceiptUseCaseProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<ReceiptEvaluator> receiptEvaluatorProvider,
      Provider<ImageCompressor> imageCompressorProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new ScanResultViewModel_Factory(httpEventBusProvider, sendReceiptUseCaseProvider, eventsControllerProvider, receiptEvaluatorProvider, imageCompressorProvider, getUserUseCaseProvider);
  }

  public static ScanResultViewModel newInstance(HttpEventBus httpEventBus,
      SendReceiptUseCase sendReceiptUseCase, EventsController eventsController,
      ReceiptEvaluator receiptEvaluator, ImageCompressor imageCompressor,
      GetUserUseCase getUserUseCase) {
    return new ScanResultViewModel(httpEventBus, sendReceiptUseCase, eventsController, receiptEvaluator, imageCompressor, getUserUseCase);
  }
}
