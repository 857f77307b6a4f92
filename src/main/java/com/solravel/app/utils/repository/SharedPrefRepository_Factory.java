/*
 * Dagger factory for SharedPrefRepository. Each get() resolves two SharedPreferences, a
 * DateFormatter and Gson, and passes them to the constructor in that order. The two
 * SharedPreferences providers share a type, so the compiler cannot catch them being swapped. The
 * component decides which store each one supplies.
 */
package com.solravel.app.utils.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.solravel.app.utils.formatter.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefRepository_Factory implements Factory<SharedPrefRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SharedPreferences> secureSharedPreferencesProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<Gson> gsonProvider;

  public SharedPrefRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> secureSharedPreferencesProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.secureSharedPreferencesProvider = secureSharedPreferencesProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPrefRepository get() {
    // Argument order follows the constructor. Swapping the first two would still compile and would
    // put each store in the other's place.
    return newInstance(sharedPreferencesProvider.get(), secureSharedPreferencesProvider.get(), dateFormatterProvider.get(), gsonProvider.get());
  }

  public static SharedPrefRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> secureSharedPreferencesProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<Gson> gsonProvider) {
    return new SharedPrefRepository_Factory(sharedPreferencesProvider, secureSharedPreferencesProvider, dateFormatterProvider, gsonProvider);
  }

  /**
   * Lets callers that already hold the four instances build the repository without providers.
   */
  public static SharedPrefRepository newInstance(SharedPreferences sharedPreferences,
      SharedPreferences secureSharedPreferences, DateFormatter dateFormatter, Gson gson) {
    return new SharedPrefRepository(sharedPreferences, secureSharedPreferences, dateFormatter, gson);
  }
}
