/*
 * Supplies BarcodeInformationViewModel instances to Dagger, building each one from an
 * EventsController taken from the held provider at call time. The static create and newInstance
 * methods let callers get a factory, or a view model directly, without going through a provider.
 */
package com.solravel.app.screen.main.barcode.information;

import com.solravel.app.utils.firebase.analytics.EventsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodeInformationViewModel_Factory
    implements Factory<BarcodeInformationViewModel> {
  private final Provider<EventsController> eventsControllerProvider;

  public BarcodeInformationViewModel_Factory(
      Provider<EventsController> eventsControllerProvider) {
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public BarcodeInformationViewModel get() {
    // Reads the provider on each call, and newInstance constructs anew, so every get returns a new
    // view model.
    return newInstance(
        eventsControllerProvider.get()
    );
  }

  public static BarcodeInformationViewModel_Factory create(
      Provider<EventsController> eventsControllerProvider) {
    return new BarcodeInformationViewModel_Factory(
        eventsControllerProvider

    );
  }

  public static BarcodeInformationViewModel newInstance(
      EventsController eventsController) {
    return new BarcodeInformationViewModel(
        eventsController

    );
  }
}
