/*
 * Exposes ScanModule's MLKitImageFactory to Dagger through one shared, stateless factory from
 * InstanceHolder. Both get and the static provideMLKitImageFactory call
 * ScanModule.Companion.provideMLKitImageFactory on each request.
 */
package com.solravel.app.screen.main.scan;

import com.solravel.app.screen.main.scan.camera.utils.recognizer.MLKitImageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanModule_Companion_ProvideMLKitImageFactoryFactory implements Factory<MLKitImageFactory> {
  @Override
  public MLKitImageFactory get() {
    return provideMLKitImageFactory();
  }

  public static ScanModule_Companion_ProvideMLKitImageFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MLKitImageFactory provideMLKitImageFactory() {
    // The null check turns a null from the module into NullPointerException with this message.
    return Preconditions.checkNotNull(ScanModule.Companion.provideMLKitImageFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ScanModule_Companion_ProvideMLKitImageFactoryFactory INSTANCE = new ScanModule_Companion_ProvideMLKitImageFactoryFactory();
  }
}
