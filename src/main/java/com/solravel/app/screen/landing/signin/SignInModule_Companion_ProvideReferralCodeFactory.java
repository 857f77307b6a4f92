/*
 * Supplies the referral code string by passing the sign-in fragment to
 * SignInModule.Companion.provideReferralCode each time get is called.
 */
package com.solravel.app.screen.landing.signin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInModule_Companion_ProvideReferralCodeFactory implements Factory<String> {
  private final Provider<SignInFragment> fragmentProvider;

  public SignInModule_Companion_ProvideReferralCodeFactory(
      Provider<SignInFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // The fragment is resolved per call, so the code is read from the fragment at that moment.
    return provideReferralCode(fragmentProvider.get());
  }

  public static SignInModule_Companion_ProvideReferralCodeFactory create(
      Provider<SignInFragment> fragmentProvider) {
    return new SignInModule_Companion_ProvideReferralCodeFactory(fragmentProvider);
  }

  public static String provideReferralCode(SignInFragment fragment) {
    // Returned without a null check, so a null code is passed straight on to the injection site.
    return SignInModule.Companion.provideReferralCode(fragment);
  }
}
