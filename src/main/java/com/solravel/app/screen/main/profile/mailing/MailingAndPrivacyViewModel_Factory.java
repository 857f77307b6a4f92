/*
 * Builds MailingAndPrivacyViewModel from three marketing-preference use cases: a local one, one
 * that reads preferences and one that writes them. create stores the three providers, and get asks
 * each for a value and passes them to newInstance. newInstance calls the constructor with the
 * values in the order local, get, set. Every get reads all three providers again, so each view
 * model receives whatever the providers yield at that time.
 */
package com.solravel.app.screen.main.profile.mailing;

import com.solravel.app.screen.main.profile.mailing.usecase.GetUserMarketingPreferencesUseCase;
import com.solravel.app.screen.main.profile.mailing.usecase.LocalUserPreferencesUseCase;
import com.solravel.app.screen.main.profile.mailing.usecase.SetUserMarketingPreferencesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MailingAndPrivacyViewModel_Factory implements Factory<MailingAndPrivacyViewModel> {
  /**
   * Supplies the local preferences use case, the first constructor argument.
   */
  private final Provider<LocalUserPreferencesUseCase> localUserPreferencesUseCaseProvider;

  private final Provider<GetUserMarketingPreferencesUseCase> getUserMarketingPreferencesUseCaseProvider;

  /**
   * Supplies the use case that writes marketing preferences, passed to the constructor last.
   */
  private final Provider<SetUserMarketingPreferencesUseCase> setUserMarketingPreferencesUseCaseProvider;

  public MailingAndPrivacyViewModel_Factory(
      Provider<LocalUserPreferencesUseCase> localUserPreferencesUseCaseProvider,
      Provider<GetUserMarketingPreferencesUseCase> getUserMarketingPreferencesUseCaseProvider,
      Provider<SetUserMarketingPreferencesUseCase> setUserMarketingPreferencesUseCaseProvider) {
    this.localUserPreferencesUseCaseProvider = localUserPreferencesUseCaseProvider;
    this.getUserMarketingPreferencesUseCaseProvider = getUserMarketingPreferencesUseCaseProvider;
    this.setUserMarketingPreferencesUseCaseProvider = setUserMarketingPreferencesUseCaseProvider;
  }

  @Override
  public MailingAndPrivacyViewModel get() {
    // The three types are distinct, so a reordering mistake here would fail to compile instead of
    // swapping the read and write use cases.
    return newInstance(localUserPreferencesUseCaseProvider.get(), getUserMarketingPreferencesUseCaseProvider.get(), setUserMarketingPreferencesUseCaseProvider.get());
  }

  /**
   * Returns a fresh factory on each call; the providers are stored, not read.
   */
  public static MailingAndPrivacyViewModel_Factory create(
      Provider<LocalUserPreferencesUseCase> localUserPreferencesUseCaseProvider,
      Provider<GetUserMarketingPreferencesUseCase> getUserMarketingPreferencesUseCaseProvider,
      Provider<SetUserMarketingPreferencesUseCase> setUserMarketingPreferencesUseCaseProvider) {
    return new MailingAndPrivacyViewModel_Factory(localUserPreferencesUseCaseProvider, getUserMarketingPreferencesUseCaseProvider, setUserMarketingPreferencesUseCaseProvider);
  }

  /**
   * Direct construction path with values already in hand; the parameter order must stay local,
   * get, set to match the constructor.
   */
  public static MailingAndPrivacyViewModel newInstance(
      LocalUserPreferencesUseCase localUserPreferencesUseCase,
      GetUserMarketingPreferencesUseCase getUserMarketingPreferencesUseCase,
      SetUserMarketingPreferencesUseCase setUserMarketingPreferencesUseCase) {
    return new MailingAndPrivacyViewModel(localUserPreferencesUseCase, getUserMarketingPreferencesUseCase, setUserMarketingPreferencesUseCase);
  }
}
