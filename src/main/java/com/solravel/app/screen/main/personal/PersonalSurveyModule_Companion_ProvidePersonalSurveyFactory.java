/*
 * Supplies an injectable String by passing the PersonalSurveyFragment from the provider to
 * PersonalSurveyModule.Companion.providePersonalSurvey, and rejects a null result. The instance
 * get() and the static method share one path, so both kinds of caller see the same null check.
 */
package com.solravel.app.screen.main.personal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalSurveyModule_Companion_ProvidePersonalSurveyFactory implements Factory<String> {
  private final Provider<PersonalSurveyFragment> fragmentProvider;

  public PersonalSurveyModule_Companion_ProvidePersonalSurveyFactory(
      Provider<PersonalSurveyFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // The provider is asked again on every call, so nothing is cached here, and the fragment used
    // is whatever that provider returns.
    return providePersonalSurvey(fragmentProvider.get());
  }

  public static PersonalSurveyModule_Companion_ProvidePersonalSurveyFactory create(
      Provider<PersonalSurveyFragment> fragmentProvider) {
    return new PersonalSurveyModule_Companion_ProvidePersonalSurveyFactory(fragmentProvider);
  }

  public static String providePersonalSurvey(PersonalSurveyFragment fragment) {
    // A null from the module method raises a NullPointerException with this message at the
    // provision site, so null never reaches an injected field.
    return Preconditions.checkNotNull(PersonalSurveyModule.Companion.providePersonalSurvey(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
