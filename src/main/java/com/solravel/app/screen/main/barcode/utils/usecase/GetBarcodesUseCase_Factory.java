/*
 * Builds GetBarcodesUseCase objects, handing each one the BarcodesApiRepository that the held
 * provider returns when get is called. The static newInstance is the single construction path: get
 * uses it, and callers that already have a repository can call it directly.
 */
package com.solravel.app.screen.main.barcode.utils.usecase;

import com.solravel.app.screen.main.barcode.utils.network.BarcodesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBarcodesUseCase_Factory implements Factory<GetBarcodesUseCase> {
  private final Provider<BarcodesApiRepository> barcodesApiRepositoryProvider;

  public GetBarcodesUseCase_Factory(Provider<BarcodesApiRepository> barcodesApiRepositoryProvider) {
    this.barcodesApiRepositoryProvider = barcodesApiRepositoryProvider;
  }

  @Override
  public GetBarcodesUseCase get() {
    return newInstance(barcodesApiRepositoryProvider.get());
  }

  /**
   * Each call returns a separate factory instance wrapping the given provider.
   */
  public static GetBarcodesUseCase_Factory create(
      Provider<BarcodesApiRepository> barcodesApiRepositoryProvider) {
    return new GetBarcodesUseCase_Factory(barcodesApiRepositoryProvider);
  }

  public static GetBarcodesUseCase newInstance(BarcodesApiRepository barcodesApiRepository) {
    return new GetBarcodesUseCase(barcodesApiRepository);
  }
}
