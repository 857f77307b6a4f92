/*
 * Dagger factory for BankAccountValidator. Each get() resolves an IbanValidator and passes it to
 * the constructor, so the IbanValidator used is whatever that provider supplies.
 */
package com.solravel.app.utils.validation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankAccountValidator_Factory implements Factory<BankAccountValidator> {
  private final Provider<IbanValidator> ibanValidatorProvider;

  public BankAccountValidator_Factory(Provider<IbanValidator> ibanValidatorProvider) {
    this.ibanValidatorProvider = ibanValidatorProvider;
  }

  @Override
  public BankAccountValidator get() {
    // This gives a new validator on each call unless the binding is scoped.
    return newInstance(ibanValidatorProvider.get());
  }

  public static BankAccountValidator_Factory create(Provider<IbanValidator> ibanValidatorProvider) {
    return new BankAccountValidator_Factory(ibanValidatorProvider);
  }

  public static BankAccountValidator newInstance(IbanValidator ibanValidator) {
    return new BankAccountValidator(ibanValidator);
  }
}
