/*
 * Fills the injected fields of LandingActivity. create wraps the two providers, and injectMembers
 * pulls a value from each at injection time: first the Android injector through the superclass's
 * own injector helper, then the ViewModelFactory field this activity declares.
 */
package com.solravel.app.screen.landing;

import com.solravel.app.utils.fragment.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LandingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LandingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LandingActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    // Superclass field first, subclass field second, matching the class hierarchy from the top
    // down.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the factory can be set on an existing activity without building a full injector.
   */
  public static void injectViewModelFactory(LandingActivity instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so it must stay non-private for this to compile; whatever the
    // provider returned is stored without a check.
    instance.viewModelFactory = viewModelFactory;
  }
}
