/*
 * Dagger factory for UserAgentHeaderFactory. Each get() builds a new instance from a freshly
 * resolved UuidProvider, and newInstance does the same for callers that already hold one.
 */
package com.solravel.app.utils.network;

import com.solravel.app.utils.providers.UuidProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgentHeaderFactory_Factory implements Factory<UserAgentHeaderFactory> {
  private final Provider<UuidProvider> uuidProviderProvider;

  public UserAgentHeaderFactory_Factory(Provider<UuidProvider> uuidProviderProvider) {
    this.uuidProviderProvider = uuidProviderProvider;
  }

  @Override
  public UserAgentHeaderFactory get() {
    // No null check is needed here, since a constructor call cannot return null.
    return newInstance(uuidProviderProvider.get());
  }

  public static UserAgentHeaderFactory_Factory create(Provider<UuidProvider> uuidProviderProvider) {
    return new UserAgentHeaderFactory_Factory(uuidProviderProvider);
  }

  public static UserAgentHeaderFactory newInstance(UuidProvider uuidProvider) {
    return new UserAgentHeaderFactory(uuidProvider);
  }
}
