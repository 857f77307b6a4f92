/*
 * Injects a BaseApplication in two steps. First it sets the DispatchingAndroidInjector field
 * through DaggerApplication_MembersInjector. Then it performs method injection, calling initialize
 * with the multibound set of AppPlugin.
 */
package com.solravel.app.base;

import com.solravel.app.base.plugins.AppPlugin;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Set;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Set<AppPlugin>> pluginsProvider;

  public BaseApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Set<AppPlugin>> pluginsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.pluginsProvider = pluginsProvider;
  }

  public static MembersInjector<BaseApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Set<AppPlugin>> pluginsProvider) {
    return new BaseApplication_MembersInjector(androidInjectorProvider, pluginsProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectInitialize(instance, pluginsProvider.get());
  }

  public static void injectInitialize(BaseApplication instance, Set<AppPlugin> plugins) {
    // Every injectMembers call invokes initialize again with whatever set the plugins provider
    // returns.
    instance.initialize(plugins);
  }
}
