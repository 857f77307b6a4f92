/*
 * Builds GetBarcodesConfigurationUseCase objects from the BarcodesApiRepository interface, so the
 * use case receives whatever implementation the provider yields. get reads the provider on each
 * call and constructs through newInstance. create returns a new factory, not a shared one.
 */
package com.solravel.app.screen.main.barcode.utils.usecase;

import com.solravel.app.screen.main.barcode.utils.network.BarcodesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBarcodesConfigurationUseCase_Factory implements Factory<GetBarcodesConfigurationUseCase> {
  /**
   * Stored unread; the repository is obtained only when get runs.
   */
  private final Provider<BarcodesApiRepository> barcodesApiRepositoryProvider;

  public GetBarcodesConfigurationUseCase_Factory(
      Provider<BarcodesApiRepository> barcodesApiRepositoryProvider) {
    this.barcodesApiRepositoryProvider = barcodesApiRepositoryProvider;
  }

  @Override
  public GetBarcodesConfigurationUseCase get() {
    return newInstance(barcodesApiRepositoryProvider.get());
  }

  public static GetBarcodesConfigurationUseCase_Factory create(
      Provider<BarcodesApiRepository> barcodesApiRepositoryProvider) {
    return new GetBarcodesConfigurationUseCase_Factory(barcodesApiRepositoryProvider);
  }

  public static GetBarcodesConfigurationUseCase newInstance(
      BarcodesApiRepository barcodesApiRepository) {
    return new GetBarcodesConfigurationUseCase(barcodesApiRepository);
  }
}
