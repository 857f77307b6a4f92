/*
 * Supplies LocalUserPreferencesUseCase objects backed by a SharedPrefRepository. get() pulls a
 * repository from the stored provider on each call and hands it to newInstance, so each call
 * yields a new use case. create() and newInstance() let callers build the factory or the object
 * directly without going through get().
 */
package com.solravel.app.screen.main.profile.mailing.usecase;

import com.solravel.app.utils.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalUserPreferencesUseCase_Factory implements Factory<LocalUserPreferencesUseCase> {
  private final Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  public LocalUserPreferencesUseCase_Factory(
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
  }

  @Override
  public LocalUserPreferencesUseCase get() {
    return newInstance(sharedPrefRepositoryProvider.get());
  }

  public static LocalUserPreferencesUseCase_Factory create(
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    return new LocalUserPreferencesUseCase_Factory(sharedPrefRepositoryProvider);
  }

  public static LocalUserPreferencesUseCase newInstance(SharedPrefRepository sharedPrefRepository) {
    return new LocalUserPreferencesUseCase(sharedPrefRepository);
  }
}
