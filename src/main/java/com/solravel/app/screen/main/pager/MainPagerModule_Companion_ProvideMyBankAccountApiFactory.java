/*
 * Supplies a BankAccountApi by passing the Retrofit instance from its provider to
 * MainPagerModule.Companion.provideMyBankAccountApi. get resolves Retrofit on every call and
 * delegates to the static method. That method throws a NullPointerException with the shown message
 * if the companion returns null, because the provider method is not marked nullable.
 */
package com.solravel.app.screen.main.pager;

import com.solravel.app.screen.main.profile.user.bank.network.BankAccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainPagerModule_Companion_ProvideMyBankAccountApiFactory implements Factory<BankAccountApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MainPagerModule_Companion_ProvideMyBankAccountApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BankAccountApi get() {
    return provideMyBankAccountApi(retrofitProvider.get());
  }

  public static MainPagerModule_Companion_ProvideMyBankAccountApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MainPagerModule_Companion_ProvideMyBankAccountApiFactory(retrofitProvider);
  }

  /**
   * Calls the companion every time; any reuse of the returned API depends on how the component
   * scopes this factory.
   */
  public static BankAccountApi provideMyBankAccountApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(MainPagerModule.Companion.provideMyBankAccountApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
