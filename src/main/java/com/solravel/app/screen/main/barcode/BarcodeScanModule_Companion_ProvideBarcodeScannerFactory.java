/*
 * Supplies the ML Kit BarcodeScanner binding for Dagger. The factory takes no inputs, and each
 * get() delegates to the companion's provideBarcodeScanner. create() returns one shared factory
 * held lazily in a nested class.
 */
package com.solravel.app.screen.main.barcode;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BarcodeScanModule_Companion_ProvideBarcodeScannerFactory implements Factory<BarcodeScanner> {
  @Override
  public BarcodeScanner get() {
    return provideBarcodeScanner();
  }

  public static BarcodeScanModule_Companion_ProvideBarcodeScannerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeScanner provideBarcodeScanner() {
    // A null scanner from the companion method fails here with a NullPointerException instead of
    // reaching the view model.
    return Preconditions.checkNotNull(BarcodeScanModule.Companion.provideBarcodeScanner(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final BarcodeScanModule_Companion_ProvideBarcodeScannerFactory INSTANCE = new BarcodeScanModule_Companion_ProvideBarcodeScannerFactory();
  }
}
