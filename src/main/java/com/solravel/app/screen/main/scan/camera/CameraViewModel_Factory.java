package com.solravel.app.screen.main.scan.camera;

import com.google.mlkit.vision.text.TextRecognizer;
import com.solravel.app.screen.main.barcode.utils.usecase.GetBarcodesUseCase;
import com.solravel.app.screen.main.scan.camera.utils.BitmapUtils;
import com.solravel.app.screen.main.scan.camera.utils.receipt.ReceiptEvaluator;
import com.solravel.app.screen.main.scan.camera.utils.usecase.ScanSettingsUseCase;
import com.solravel.app.screen.main.utils.usecase.GetMyPromotionsUseCase;
import com.solravel.app.utils.file.FileManager;
import com.solravel.app.utils.firebase.analytics.EventsController;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Supplies CameraViewModel objects from eleven dependencies: promotion and barcode use cases, scan
 * settings, three RxJava schedulers, analytics events, file access, an ML Kit TextRecognizer, a
 * receipt evaluator and bitmap helpers. Every provider is stored at construction. get() draws one
 * value from each, in constructor order, and passes them to newInstance. Nothing is cached here,
 * so each get() yields a new view model, while sharing of the recognizer, schedulers and other
 * dependencies is left to each provider's scope.
 */
public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  private final Provider<GetMyPromotionsUseCase> getMyPromotionsUseCaseProvider;

  /**
   * Three providers share the Scheduler type, so they are told apart only by their position here
   * and by whatever binding the graph supplies to each. Swapping two of them would still compile
   * but hand the view model the wrong scheduler.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> workSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<EventsController> eventsControllerProvider;

  private final Provider<ScanSettingsUseCase> scanSettingsUseCaseProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<TextRecognizer> textRecognizerProvider;

  private final Provider<ReceiptEvaluator> receiptEvaluatorProvider;

  private final Provider<BitmapUtils> bitmapUtilsProvider;

  private final Provider<GetBarcodesUseCase> getBarcodesUseCaseProvider;

  public CameraViewModel_Factory(Provider<GetMyPromotionsUseCase> getMyPromotionsUseCaseProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> workSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<EventsController> eventsControllerProvider,
      Provider<ScanSettingsUseCase> scanSettingsUseCaseProvider,
      Provider<FileManager> fileManagerProvider, Provider<TextRecognizer> textRecognizerProvider,
      Provider<ReceiptEvaluator> receiptEvaluatorProvider,
      Provider<BitmapUtils> bitmapUtilsProvider,
      Provider<GetBarcodesUseCase> getBarcodesUseCaseProvider) {
    this.getMyPromotionsUseCaseProvider = getMyPromotionsUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.workSchedulerProvider = workSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.scanSettingsUseCaseProvider = scanSettingsUseCaseProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.textRecognizerProvider = textRecognizerProvider;
    this.receiptEvaluatorProvider = receiptEvaluatorProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
    this.getBarcodesUseCaseProvider = getBarcodesUseCaseProvider;
  }

  @Override
  public CameraViewModel get() {
    // Evaluates the eleven providers left to right; if any throws, no view model is made. The
    // three Scheduler values reach the constructor in the order scheduler, workScheduler,
    // ioScheduler.
    return newInstance(getMyPromotionsUseCaseProvider.get(), schedulerProvider.get(), workSchedulerProvider.get(), ioSchedulerProvider.get(), eventsControllerProvider.get(), scanSettingsUseCaseProvider.get(), fileManagerProvider.get(), textRecognizerProvider.get(), receiptEvaluatorProvider.get(), bitmapUtilsProvider.get(), getBarcodesUseCaseProvider.get());
  }

  /**
   * Stores the providers without calling any of them, so no recognizer, scheduler or use case is
   * created until the first get().
   */
  public static CameraViewModel_Factory create(
      Provider<GetMyPromotionsUseCase> getMyPromotionsUseCaseProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> workSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<EventsController> eventsControllerProvider,
      Provider<ScanSettingsUseCase> scanSettingsUseCaseProvider,
      Provider<FileManager> fileManagerProvider, Provider<TextRecognizer> textRecognizerProvider,
      Provider<ReceiptEvaluator> receiptEvaluatorProvider,
      Provider<BitmapUtils> bitmapUtilsProvider,
      Provider<GetBarcodesUseCase> getBarcodesUseCaseProvider) {
    return new CameraViewModel_Factory(getMyPromotionsUseCaseProvider, schedulerProvider, workSchedulerProvider, ioSchedulerProvider, eventsControllerProvider, scanSettingsUseCaseProvider, fileManagerProvider, textRecognizerProvider, receiptEvaluatorProvider, bitmapUtilsProvider, getBarcodesUseCaseProvider);
  }

  /**
   * Argument order must match CameraViewModel's constructor exactly. For the distinct types a
   * mismatch fails to compile, but the three Scheduler parameters can be swapped silently, so keep
   * them as scheduler, workScheduler, ioScheduler.
   */
  public static CameraViewModel newInstance(GetMyPromotionsUseCase getMyPromotionsUseCase,
      Scheduler scheduler, Scheduler workScheduler, Scheduler ioScheduler,
      EventsController eventsController, ScanSettingsUseCase scanSettingsUseCase,
      FileManager fileManager, TextRecognizer textRecognizer, ReceiptEvaluator receiptEvaluator,
      BitmapUtils bitmapUtils, GetBarcodesUseCase getBarcodesUseCase) {
    return new CameraViewModel(getMyPromotionsUseCase, scheduler, workScheduler, ioScheduler, eventsController, scanSettingsUseCase, fileManager, textRecognizer, receiptEvaluator, bitmapUtils, getBarcodesUseCase);
  }
}
