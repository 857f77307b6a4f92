/*
 * Dagger factory for IbanValidator, which has no inputs. create() returns one shared factory from
 * InstanceHolder, and each get() builds a new validator.
 */
package com.solravel.app.utils.validation;

import dagger.internal.Factory;

public final class IbanValidator_Factory implements Factory<IbanValidator> {
  @Override
  public IbanValidator get() {
    return newInstance();
  }

  public static IbanValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IbanValidator newInstance() {
    return new IbanValidator();
  }

  private static final class InstanceHolder {
    private static final IbanValidator_Factory INSTANCE = new IbanValidator_Factory();
  }
}
