/*
 * Builds VersionApiRepositoryImpl around a VersionApi taken from its provider. create wraps the
 * provider, and each get fetches an API object and passes it through newInstance to the
 * constructor. Any sharing of the API object is left to the provider.
 */
package com.solravel.app.screen.main.utils.version;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionApiRepositoryImpl_Factory implements Factory<VersionApiRepositoryImpl> {
  private final Provider<VersionApi> versionApiProvider;

  public VersionApiRepositoryImpl_Factory(Provider<VersionApi> versionApiProvider) {
    this.versionApiProvider = versionApiProvider;
  }

  @Override
  public VersionApiRepositoryImpl get() {
    return newInstance(versionApiProvider.get());
  }

  public static VersionApiRepositoryImpl_Factory create(Provider<VersionApi> versionApiProvider) {
    return new VersionApiRepositoryImpl_Factory(versionApiProvider);
  }

  public static VersionApiRepositoryImpl newInstance(VersionApi versionApi) {
    return new VersionApiRepositoryImpl(versionApi);
  }
}
