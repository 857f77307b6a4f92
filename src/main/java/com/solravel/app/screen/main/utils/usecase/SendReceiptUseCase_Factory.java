/*
 * Builds SendReceiptUseCase for Dagger from two repository providers, one for promotions and one
 * for cashback requests, both typed by interface. The factory stores the providers, and get reads
 * one value from each in the order the constructor takes them. newInstance makes the constructor
 * call, so code that already holds both repositories can build the use case without providers.
 */
package com.solravel.app.screen.main.utils.usecase;

import com.solravel.app.screen.main.utils.repository.CashbackRequestsApiRepository;
import com.solravel.app.screen.main.utils.repository.MyPromotionsApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendReceiptUseCase_Factory implements Factory<SendReceiptUseCase> {
  private final Provider<MyPromotionsApiRepository> myPromotionsApiRepositoryProvider;

  private final Provider<CashbackRequestsApiRepository> cashbackRequestsApiRepositoryProvider;

  public SendReceiptUseCase_Factory(
      Provider<MyPromotionsApiRepository> myPromotionsApiRepositoryProvider,
      Provider<CashbackRequestsApiRepository> cashbackRequestsApiRepositoryProvider) {
    this.myPromotionsApiRepositoryProvider = myPromotionsApiRepositoryProvider;
    this.cashbackRequestsApiRepositoryProvider = cashbackRequestsApiRepositoryProvider;
  }

  @Override
  public SendReceiptUseCase get() {
    // The promotions repository goes first and the cashback one second. The two have different
    // types, so swapping them would fail to compile rather than mix them up.
    return newInstance(myPromotionsApiRepositoryProvider.get(), cashbackRequestsApiRepositoryProvider.get());
  }

  public static SendReceiptUseCase_Factory create(
      Provider<MyPromotionsApiRepository> myPromotionsApiRepositoryProvider,
      Provider<CashbackRequestsApiRepository> cashbackRequestsApiRepositoryProvider) {
    return new SendReceiptUseCase_Factory(myPromotionsApiRepositoryProvider, cashbackRequestsApiRepositoryProvider);
  }

  public static SendReceiptUseCase newInstance(MyPromotionsApiRepository myPromotionsApiRepository,
      CashbackRequestsApiRepository cashbackRequestsApiRepository) {
    return new SendReceiptUseCase(myPromotionsApiRepository, cashbackRequestsApiRepository);
  }
}
