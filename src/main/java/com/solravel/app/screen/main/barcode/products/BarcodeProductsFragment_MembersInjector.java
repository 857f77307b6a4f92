/*
 * Fills the injectable fields of a BarcodeProductsFragment that already exists, using four
 * providers kept from construction. injectMembers passes the Android injector to the
 * DaggerFragment routine and the view model factory and events controller to the ViewModelFragment
 * routines, then sets priceFormatter itself. The static create and injectPriceFormatter methods
 * let a component build the injector, or set only that one field, without holding an instance.
 */
package com.solravel.app.screen.main.barcode.products;

import com.solravel.app.screen.main.utils.formatter.PriceFormatter;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.ViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BarcodeProductsFragment_MembersInjector implements MembersInjector<BarcodeProductsFragment> {
  /**
   * Supplies the Android injector that the base DaggerFragment routine stores; none of the
   * providers are read at construction, only when injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<EventsController> eventsControllerProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public BarcodeProductsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  public static MembersInjector<BarcodeProductsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new BarcodeProductsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventsControllerProvider, priceFormatterProvider);
  }



  @Override
  public void injectMembers(BarcodeProductsFragment instance) {
    // Base-class fields are set before the fragment's own field, and each value is fetched from
    // its provider at this moment rather than cached here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ViewModelFragment_MembersInjector.injectEventsController(instance, eventsControllerProvider.get());
    injectPriceFormatter(instance, priceFormatterProvider.get());
  }

  public static void injectPriceFormatter(BarcodeProductsFragment instance, PriceFormatter priceFormatter) {
    // Plain field assignment from this package, so priceFormatter must not be private in
    // BarcodeProductsFragment.
    instance.priceFormatter = priceFormatter;
  }
}
