/*
 * Dagger factory for UserController. Each get() resolves UserApi, SharedPrefRepository and
 * FirebaseAnalytics and builds a new controller with them, so sharing one controller depends on
 * the binding's scope, not on this class.
 */
package com.solravel.app.utils.user;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solravel.app.utils.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserController_Factory implements Factory<UserController> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public UserController_Factory(Provider<UserApi> userApiProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.userApiProvider = userApiProvider;
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UserController get() {
    // Providers are read only here, so the UserApi, and the Retrofit behind it, are resolved when
    // a controller is first built rather than when the factory is made.
    return newInstance(userApiProvider.get(), sharedPrefRepositoryProvider.get(), analyticsProvider.get());
  }

  public static UserController_Factory create(Provider<UserApi> userApiProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new UserController_Factory(userApiProvider, sharedPrefRepositoryProvider, analyticsProvider);
  }

  public static UserController newInstance(UserApi userApi,
      SharedPrefRepository sharedPrefRepository, FirebaseAnalytics analytics) {
    return new UserController(userApi, sharedPrefRepository, analytics);
  }
}
