/*
 * Supplies GetVersionStatusUseCase from a provider of VersionApiRepository, which comes from the
 * same package and so needs no import. get reads the provider on each call and passes the
 * repository to newInstance, which calls the constructor. The factory holds no instance of its
 * own.
 */
package com.solravel.app.screen.main.utils.version;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVersionStatusUseCase_Factory implements Factory<GetVersionStatusUseCase> {
  private final Provider<VersionApiRepository> versionApiRepositoryProvider;

  public GetVersionStatusUseCase_Factory(
      Provider<VersionApiRepository> versionApiRepositoryProvider) {
    this.versionApiRepositoryProvider = versionApiRepositoryProvider;
  }

  @Override
  public GetVersionStatusUseCase get() {
    return newInstance(versionApiRepositoryProvider.get());
  }

  public static GetVersionStatusUseCase_Factory create(
      Provider<VersionApiRepository> versionApiRepositoryProvider) {
    return new GetVersionStatusUseCase_Factory(versionApiRepositoryProvider);
  }

  public static GetVersionStatusUseCase newInstance(VersionApiRepository versionApiRepository) {
    return new GetVersionStatusUseCase(versionApiRepository);
  }
}
