/*
 * Creates a LandingActivityViewModel from a single HttpEventBus, fetched from the held provider on
 * every get() call. create() and the constructor only store that provider.
 */
package com.solravel.app.screen.landing;

import com.solravel.app.utils.rxBus.http.HttpEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingActivityViewModel_Factory implements Factory<LandingActivityViewModel> {
  private final Provider<HttpEventBus> httpEventBusProvider;

  public LandingActivityViewModel_Factory(Provider<HttpEventBus> httpEventBusProvider) {
    this.httpEventBusProvider = httpEventBusProvider;
  }

  @Override
  public LandingActivityViewModel get() {
    return newInstance(httpEventBusProvider.get());
  }

  public static LandingActivityViewModel_Factory create(
      Provider<HttpEventBus> httpEventBusProvider) {
    return new LandingActivityViewModel_Factory(httpEventBusProvider);
  }

  /**
   * Builds the view model straight from an HttpEventBus the caller already holds, without going
   * through a provider.
   */
  public static LandingActivityViewModel newInstance(HttpEventBus httpEventBus) {
    return new LandingActivityViewModel(httpEventBus);
  }
}
