/*
 * Builds EventsController from three analytics clients: Firebase Analytics, the Facebook app
 * events logger and Mixpanel. The factory keeps one provider per client, and get reads all three
 * on every call and passes them to newInstance in constructor order. Whether screens share one
 * EventsController, such as the one BaseDialogFragment logs through, depends on how the component
 * scopes it, not on this factory.
 */
package com.solravel.app.utils.firebase.analytics;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsController_Factory implements Factory<EventsController> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AppEventsLogger> facebookLoggerProvider;

  private final Provider<MixpanelAPI> mixpanelAPIProvider;

  /**
   * Only stores the providers, so none of them is queried until get runs.
   */
  public EventsController_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppEventsLogger> facebookLoggerProvider, Provider<MixpanelAPI> mixpanelAPIProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.facebookLoggerProvider = facebookLoggerProvider;
    this.mixpanelAPIProvider = mixpanelAPIProvider;
  }

  @Override
  public EventsController get() {
    return newInstance(firebaseAnalyticsProvider.get(), facebookLoggerProvider.get(), mixpanelAPIProvider.get());
  }

  public static EventsController_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppEventsLogger> facebookLoggerProvider, Provider<MixpanelAPI> mixpanelAPIProvider) {
    return new EventsController_Factory(firebaseAnalyticsProvider, facebookLoggerProvider, mixpanelAPIProvider);
  }

  public static EventsController newInstance(FirebaseAnalytics firebaseAnalytics,
      AppEventsLogger facebookLogger, MixpanelAPI mixpanelAPI) {
    return new EventsController(firebaseAnalytics, facebookLogger, mixpanelAPI);
  }
}
