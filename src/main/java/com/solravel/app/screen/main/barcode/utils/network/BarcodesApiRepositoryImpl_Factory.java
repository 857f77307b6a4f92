/*
 * Builds BarcodesApiRepositoryImpl objects around a BarcodesApi taken from the held provider. get
 * reads that provider on every call, so each result is a new repository.
 */
package com.solravel.app.screen.main.barcode.utils.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodesApiRepositoryImpl_Factory implements Factory<BarcodesApiRepositoryImpl> {
  private final Provider<BarcodesApi> barcodeApiProvider;

  public BarcodesApiRepositoryImpl_Factory(Provider<BarcodesApi> barcodeApiProvider) {
    this.barcodeApiProvider = barcodeApiProvider;
  }

  @Override
  public BarcodesApiRepositoryImpl get() {
    return newInstance(barcodeApiProvider.get());
  }

  public static BarcodesApiRepositoryImpl_Factory create(Provider<BarcodesApi> barcodeApiProvider) {
    return new BarcodesApiRepositoryImpl_Factory(barcodeApiProvider);
  }

  /**
   * Direct construction path for callers that already hold a BarcodesApi.
   */
  public static BarcodesApiRepositoryImpl newInstance(BarcodesApi barcodeApi) {
    return new BarcodesApiRepositoryImpl(barcodeApi);
  }
}
