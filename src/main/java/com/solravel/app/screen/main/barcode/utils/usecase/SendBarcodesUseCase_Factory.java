/*
 * Builds SendBarcodesUseCase objects over a BarcodesApiRepository. get fetches the repository from
 * the held provider on every call and constructs the use case through newInstance.
 */
package com.solravel.app.screen.main.barcode.utils.usecase;

import com.solravel.app.screen.main.barcode.utils.network.BarcodesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendBarcodesUseCase_Factory implements Factory<SendBarcodesUseCase> {
  private final Provider<BarcodesApiRepository> barcodesApiRepositoryProvider;

  public SendBarcodesUseCase_Factory(
      Provider<BarcodesApiRepository> barcodesApiRepositoryProvider) {
    this.barcodesApiRepositoryProvider = barcodesApiRepositoryProvider;
  }

  @Override
  public SendBarcodesUseCase get() {
    return newInstance(barcodesApiRepositoryProvider.get());
  }

  public static SendBarcodesUseCase_Factory create(
      Provider<BarcodesApiRepository> barcodesApiRepositoryProvider) {
    return new SendBarcodesUseCase_Factory(barcodesApiRepositoryProvider);
  }

  /**
   * Constructs directly with the given repository, bypassing any provider, and returns a new use
   * case on every call.
   */
  public static SendBarcodesUseCase newInstance(BarcodesApiRepository barcodesApiRepository) {
    return new SendBarcodesUseCase(barcodesApiRepository);
  }
}
