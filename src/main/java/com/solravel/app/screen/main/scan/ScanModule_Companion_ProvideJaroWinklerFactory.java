/*
 * Exposes ScanModule's JaroWinkler string-similarity object to Dagger through one shared,
 * stateless factory. Both get and the static provideJaroWinkler call the module method on every
 * request.
 */
package com.solravel.app.screen.main.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import info.debatty.java.stringsimilarity.JaroWinkler;

public final class ScanModule_Companion_ProvideJaroWinklerFactory implements Factory<JaroWinkler> {
  @Override
  public JaroWinkler get() {
    return provideJaroWinkler();
  }

  public static ScanModule_Companion_ProvideJaroWinklerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JaroWinkler provideJaroWinkler() {
    return Preconditions.checkNotNull(ScanModule.Companion.provideJaroWinkler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class delays creating the single factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final ScanModule_Companion_ProvideJaroWinklerFactory INSTANCE = new ScanModule_Companion_ProvideJaroWinklerFactory();
  }
}
