/*
 * Exposes the saved amount as a Float binding by reading it from the ScanSuccessFragment through
 * the module companion's provideSavedAmount. The fragment provider is resolved on each get(), so
 * the value reflects the fragment at that moment.
 */
package com.solravel.app.screen.main.scan.success;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanSuccessModule_Companion_ProvideSavedAmountFactory implements Factory<Float> {
  private final Provider<ScanSuccessFragment> scanSuccessFragmentProvider;

  public ScanSuccessModule_Companion_ProvideSavedAmountFactory(
      Provider<ScanSuccessFragment> scanSuccessFragmentProvider) {
    this.scanSuccessFragmentProvider = scanSuccessFragmentProvider;
  }

  @Override
  public Float get() {
    // The float from provideSavedAmount is boxed to Float here, while the static method keeps the
    // primitive for callers that pass a fragment directly.
    return provideSavedAmount(scanSuccessFragmentProvider.get());
  }

  public static ScanSuccessModule_Companion_ProvideSavedAmountFactory create(
      Provider<ScanSuccessFragment> scanSuccessFragmentProvider) {
    return new ScanSuccessModule_Companion_ProvideSavedAmountFactory(scanSuccessFragmentProvider);
  }

  public static float provideSavedAmount(ScanSuccessFragment scanSuccessFragment) {
    return ScanSuccessModule.Companion.provideSavedAmount(scanSuccessFragment);
  }
}
