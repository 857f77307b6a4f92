/*
 * Fills the injected fields of a MainActivity that already exists. injectMembers sets the Android
 * injector through DaggerAppCompatActivity_MembersInjector, then viewModelFactory, then
 * installReferrerHelper, taking each value from its provider at that moment. The two static inject
 * methods write the activity's fields directly, so either field can be set on its own.
 */
package com.solravel.app.screen;

import com.solravel.app.utils.InstallReferrerHelper;
import com.solravel.app.utils.fragment.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<InstallReferrerHelper> installReferrerHelperProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InstallReferrerHelper> installReferrerHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.installReferrerHelperProvider = installReferrerHelperProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InstallReferrerHelper> installReferrerHelperProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, installReferrerHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base activity's Android injector is set first, before the activity-specific fields.
    // Providers are read only when injectMembers runs, not when this injector is built.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInstallReferrerHelper(instance, installReferrerHelperProvider.get());
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelFactory viewModelFactory) {
    // A plain field assignment, so calling injectMembers again overwrites the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectInstallReferrerHelper(MainActivity instance,
      InstallReferrerHelper installReferrerHelper) {
    // Same direct assignment as above; this field is set last in injectMembers.
    instance.installReferrerHelper = installReferrerHelper;
  }
}
