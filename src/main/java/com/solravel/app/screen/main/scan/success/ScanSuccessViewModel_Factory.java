/*
 * Builds ScanSuccessViewModel objects from eleven inputs: the saved amount, the user and
 * referral-configuration use cases, a price formatter, the receipt evaluator, the barcode products
 * mapper, two barcode configuration use cases (one of them local), the referral dynamic-link
 * helper, the campaign-id use case and the events controller. The saved amount arrives as a
 * Provider<Float>, which a binding such as ScanSuccessModule_Companion_ProvideSavedAmountFactory
 * can fill from the ScanSuccessFragment. All providers stay unresolved until get(), which resolves
 * them in constructor order and passes them to newInstance().
 */
package com.solravel.app.screen.main.scan.success;

import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase;
import com.solravel.app.screen.main.barcode.utils.mapper.BarcodeProductsMapper;
import com.solravel.app.screen.main.barcode.utils.usecase.BarcodesConfigurationLocalUseCase;
import com.solravel.app.screen.main.barcode.utils.usecase.GetBarcodesConfigurationUseCase;
import com.solravel.app.screen.main.personal.utils.usecase.GetCampaignIdUseCase;
import com.solravel.app.screen.main.profile.invite.usecase.GetReferralConfigurationUseCase;
import com.solravel.app.screen.main.scan.camera.utils.receipt.ReceiptEvaluator;
import com.solravel.app.screen.main.utils.formatter.PriceFormatter;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.firebase.link.ReferralCodeDynamicLinkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanSuccessViewModel_Factory implements Factory<ScanSuccessViewModel> {
  /**
   * The field is typed Provider<Float>, but newInstance() takes a primitive float, so get()
   * unboxes the value. A null from this provider throws NullPointerException at that point.
   */
  private final Provider<Float> savedAmountProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetReferralConfigurationUseCase> getReferralConfigurationUseCaseProvider;

  /**
   * This PriceFormatter is the class in screen.main.utils.formatter, which is a different class
   * from the scan-camera PriceFormatter that wraps a DecimalFormat.
   */
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<ReceiptEvaluator> receiptEvaluatorProvider;

  private final Provider<BarcodeProductsMapper> barcodeProductsMapperProvider;

  private final Provider<GetBarcodesConfigurationUseCase> getBarcodesConfigurationUseCaseProvider;

  /**
   * This is the second barcode configuration input, typed BarcodesConfigurationLocalUseCase,
   * alongside the GetBarcodesConfigurationUseCase provider above. Their types differ, so the two
   * cannot be swapped by mistake.
   */
  private final Provider<BarcodesConfigurationLocalUseCase> barcodesConfigurationUseCaseProvider;

  private final Provider<ReferralCodeDynamicLinkHelper> dynamicLinkHelperProvider;

  private final Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider;

  private final Provider<EventsController> eventsControllerProvider;

  /**
   * The parameter order must match create(), newInstance() and the view-model constructor. All
   * eleven types differ, so any swapped pair fails to compile.
   */
  public ScanSuccessViewModel_Factory(Provider<Float> savedAmountProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetReferralConfigurationUseCase> getReferralConfigurationUseCaseProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ReceiptEvaluator> receiptEvaluatorProvider,
      Provider<BarcodeProductsMapper> barcodeProductsMapperProvider,
      Provider<GetBarcodesConfigurationUseCase> getBarcodesConfigurationUseCaseProvider,
      Provider<BarcodesConfigurationLocalUseCase> barcodesConfigurationUseCaseProvider,
      Provider<ReferralCodeDynamicLinkHelper> dynamicLinkHelperProvider,
      Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider,
      Provider<EventsController> eventsControllerProvider) {
    this.savedAmountProvider = savedAmountProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getReferralConfigurationUseCaseProvider = getReferralConfigurationUseCaseProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.receiptEvaluatorProvider = receiptEvaluatorProvider;
    this.barcodeProductsMapperProvider = barcodeProductsMapperProvider;
    this.getBarcodesConfigurationUseCaseProvider = getBarcodesConfigurationUseCaseProvider;
    this.barcodesConfigurationUseCaseProvider = barcodesConfigurationUseCaseProvider;
    this.dynamicLinkHelperProvider = dynamicLinkHelperProvider;
    this.getCampaignIdUseCaseProvider = getCampaignIdUseCaseProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public ScanSuccessViewModel get() {
    // All eleven providers are resolved, left to right, on every call, and each call gives a new
    // view model. The saved amount read at that moment is fixed into the view model as a
    // primitive.
    return newInstance(savedAmountProvider.get(), getUserUseCaseProvider.get(), getReferralConfigurationUseCaseProvider.get(), priceFormatterProvider.get(), receiptEvaluatorProvider.get(), barcodeProductsMapperProvider.get(), getBarcodesConfigurationUseCaseProvider.get(), barcodesConfigurationUseCaseProvider.get(), dynamicLinkHelperProvider.get(), getCampaignIdUseCaseProvider.get(), eventsControllerProvider.get());
  }

  public static ScanSuccessViewModel_Factory create(Provider<Float> savedAmountProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetReferralConfigurationUseCase> getReferralConfigurationUseCaseProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ReceiptEvaluator> receiptEvaluatorProvider,
      Provider<BarcodeProductsMapper> barcodeProductsMapperProvider,
      Provider<GetBarcodesConfigurationUseCase> getBarcodesConfigurationUseCaseProvider,
      Provider<BarcodesConfigurationLocalUseCase> barcodesConfigurationUseCaseProvider,
      Provider<ReferralCodeDynamicLinkHelper> dynamicLinkHelperProvider,
      Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider,
      Provider<EventsController> eventsControllerProvider) {
    return new ScanSuccessViewModel_Factory(savedAmountProvider, getUserUseCaseProvider, getReferralConfigurationUseCaseProvider, priceFormatterProvider, receiptEvaluatorProvider, barcodeProductsMapperProvider, getBarcodesConfigurationUseCaseProvider, barcodesConfigurationUseCaseProvider, dynamicLinkHelperProvider, getCampaignIdUseCaseProvider, eventsControllerProvider);
  }

  /**
   * savedAmount is taken as a primitive float, so direct callers cannot pass null.
   */
  public static ScanSuccessViewModel newInstance(float savedAmount, GetUserUseCase getUserUseCase,
      GetReferralConfigurationUseCase getReferralConfigurationUseCase,
      PriceFormatter priceFormatter, ReceiptEvaluator receiptEvaluator,
      BarcodeProductsMapper barcodeProductsMapper,
      GetBarcodesConfigurationUseCase getBarcodesConfigurationUseCase,
      BarcodesConfigurationLocalUseCase barcodesConfigurationUseCase,
      ReferralCodeDynamicLinkHelper dynamicLinkHelper, GetCampaignIdUseCase getCampaignIdUseCase,
      EventsController eventsController) {
    return new ScanSuccessViewModel(savedAmount, getUserUseCase, getReferralConfigurationUseCase, priceFormatter, receiptEvaluator, barcodeProductsMapper, getBarcodesConfigurationUseCase, barcodesConfigurationUseCase, dynamicLinkHelper, getCampaignIdUseCase, eventsController);
  }
}
