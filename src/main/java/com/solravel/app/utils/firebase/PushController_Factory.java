/*
 * Supplies PushController to Dagger from providers of PushApi and SharedPrefRepository. The
 * constructor only stores the providers. get reads one value from each on every call and passes
 * them to newInstance, which calls the PushController constructor, so any sharing of the API or
 * the preferences comes from the providers and not from this factory.
 */
package com.solravel.app.utils.firebase;

import com.solravel.app.utils.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushController_Factory implements Factory<PushController> {
  private final Provider<PushApi> pushApiProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  public PushController_Factory(Provider<PushApi> pushApiProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    this.pushApiProvider = pushApiProvider;
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
  }

  @Override
  public PushController get() {
    return newInstance(pushApiProvider.get(), sharedPrefRepositoryProvider.get());
  }

  public static PushController_Factory create(Provider<PushApi> pushApiProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    return new PushController_Factory(pushApiProvider, sharedPrefRepositoryProvider);
  }

  public static PushController newInstance(PushApi pushApi,
      SharedPrefRepository sharedPrefRepository) {
    return new PushController(pushApi, sharedPrefRepository);
  }
}
