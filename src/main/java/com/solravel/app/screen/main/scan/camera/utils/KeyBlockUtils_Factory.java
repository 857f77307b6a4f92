/*
 * Creates KeyBlockUtils objects, each handed a JaroWinkler similarity measure that is pulled from
 * the injected provider at the moment get() is called.
 */
package com.solravel.app.screen.main.scan.camera.utils;

import dagger.internal.Factory;

import info.debatty.java.stringsimilarity.JaroWinkler;

import javax.inject.Provider;

public final class KeyBlockUtils_Factory implements Factory<KeyBlockUtils> {
  private final Provider<JaroWinkler> jaroWinklerProvider;

  public KeyBlockUtils_Factory(Provider<JaroWinkler> jaroWinklerProvider) {
    this.jaroWinklerProvider = jaroWinklerProvider;
  }

  @Override
  public KeyBlockUtils get() {
    // The provider is asked on every get() rather than once in the constructor, so the binding's
    // scope decides whether instances share one JaroWinkler.
    return newInstance(jaroWinklerProvider.get());
  }

  public static KeyBlockUtils_Factory create(Provider<JaroWinkler> jaroWinklerProvider) {
    return new KeyBlockUtils_Factory(jaroWinklerProvider);
  }

  public static KeyBlockUtils newInstance(JaroWinkler jaroWinkler) {
    return new KeyBlockUtils(jaroWinkler);
  }
}
