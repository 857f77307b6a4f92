/*
 * Derives the isNewAccount flag from an EditBankAccountFragment: get() takes the fragment from its
 * provider and asks EditBankAccountModule.Companion.provideIsNewAccount for the answer.
 */
package com.solravel.app.screen.main.profile.user.bank.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditBankAccountModule_Companion_ProvideIsNewAccountFactory implements Factory<Boolean> {
  private final Provider<EditBankAccountFragment> fragmentProvider;

  public EditBankAccountModule_Companion_ProvideIsNewAccountFactory(
      Provider<EditBankAccountFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result of provideIsNewAccount is boxed into a Boolean here to satisfy
    // Factory<Boolean>.
    return provideIsNewAccount(fragmentProvider.get());
  }

  public static EditBankAccountModule_Companion_ProvideIsNewAccountFactory create(
      Provider<EditBankAccountFragment> fragmentProvider) {
    return new EditBankAccountModule_Companion_ProvideIsNewAccountFactory(fragmentProvider);
  }

  /**
   * No null check is made because a primitive boolean cannot be null.
   */
  public static boolean provideIsNewAccount(EditBankAccountFragment fragment) {
    return EditBankAccountModule.Companion.provideIsNewAccount(fragment);
  }
}
