/*
 * Exposes ScanModule's ML Kit TextRecognizer to Dagger through one shared, stateless factory held
 * by InstanceHolder. Both get and the static provideTextRecognizer call
 * ScanModule.Companion.provideTextRecognizer on every request.
 */
package com.solravel.app.screen.main.scan;

import com.google.mlkit.vision.text.TextRecognizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanModule_Companion_ProvideTextRecognizerFactory implements Factory<TextRecognizer> {
  @Override
  public TextRecognizer get() {
    return provideTextRecognizer();
  }

  public static ScanModule_Companion_ProvideTextRecognizerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null recognizer from the module is rejected here with NullPointerException rather than
   * handed to callers.
   */
  public static TextRecognizer provideTextRecognizer() {
    return Preconditions.checkNotNull(ScanModule.Companion.provideTextRecognizer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ScanModule_Companion_ProvideTextRecognizerFactory INSTANCE = new ScanModule_Companion_ProvideTextRecognizerFactory();
  }
}
