/*
 * Supplies UserInformationApiRepositoryImpl objects, each wrapping a UserInformationApi. get()
 * fetches the API from the provider held since construction and passes it to newInstance, which
 * calls the constructor. A new repository therefore comes back on every call, and this factory
 * keeps no instance between calls.
 */
package com.solravel.app.screen.main.profile.user.personal.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInformationApiRepositoryImpl_Factory implements Factory<UserInformationApiRepositoryImpl> {
  private final Provider<UserInformationApi> userInformationApiProvider;

  public UserInformationApiRepositoryImpl_Factory(
      Provider<UserInformationApi> userInformationApiProvider) {
    this.userInformationApiProvider = userInformationApiProvider;
  }

  @Override
  public UserInformationApiRepositoryImpl get() {
    return newInstance(userInformationApiProvider.get());
  }

  public static UserInformationApiRepositoryImpl_Factory create(
      Provider<UserInformationApi> userInformationApiProvider) {
    return new UserInformationApiRepositoryImpl_Factory(userInformationApiProvider);
  }

  public static UserInformationApiRepositoryImpl newInstance(UserInformationApi userInformationApi) {
    return new UserInformationApiRepositoryImpl(userInformationApi);
  }
}
