/*
 * Sends app analytics to three back ends: Firebase Analytics, Facebook app events and Mixpanel.
 * Each has its own method, so recording one action in several tools takes several calls. Firebase
 * events and default Facebook events use the lowercased name of an Event constant, while Mixpanel
 * events use MixpanelEvent.title with a JSON object of properties. The class keeps no state; each
 * call builds its own Bundle or JSONObject and passes it straight to the library.
 */
package com.solravel.app.utils.firebase.analytics

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solravel.app.screen.main.utils.entity.Promotion
import javax.inject.Inject
import org.json.JSONObject

class EventsController @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val facebookLogger: AppEventsLogger,
    private val mixpanelAPI: MixpanelAPI
) {
    companion object {
        const val MIXPANEL_PROMOTION_ID_PROPERTY_NAME = "Promotion id"

        const val SURVEY_CAMPAIGN_ID = "survey_campaign_id"
        const val TUTORIAL_PAGE_ID = "tutorial_page_id"
        const val PROMOTION_ID = "promo_id"
        const val TIME_FROM_REGISTRATION = "time_from_registration"
        const val TIME_SPENT = "time_spent"
    }

    fun logEvent(event: Event, bundle: Bundle = Bundle()) {
        // APPLICATION_LAUNCHED is logged as application_launched, with whatever parameters the
        // bundle holds.
        firebaseAnalytics.logEvent(event.name.lowercase(), bundle)
    }

    /**
     * Callers name the standard event eventName, contentType or fbEventName; the first given is
     * used.
     */
    fun logFacebookEvent(
        event: Event? = null,
        bundle: Bundle = Bundle(),
        eventName: String? = null,
        promotion: Promotion? = null,
        contentType: String? = null,
        fbEventName: String? = null
    ) {
        // Example: with eventName null and contentType "fb_mobile_content_view", that content type
        // is used; the Event argument is consulted only when all three are null.
        val standardEvent = eventName ?: contentType ?: fbEventName
        if (standardEvent == null && event != null) {
            facebookLogger.logEvent(event.name.lowercase(), bundle)
            return
        }
        when {
            // Wishlist and content-view events carry the promotion price as the value to sum, 0.0
            // without a promotion. They also send its id as fb_content_id, which is null when no
            // promotion is passed.
            standardEvent == "fb_mobile_add_to_wishlist" -> {
                val parameters = Bundle()
                parameters.putString("fb_content_id", promotion?.id)
                facebookLogger.logEvent(
                    standardEvent,
                    promotion?.price ?: 0.0,
                    parameters
                )
            }
            standardEvent == "fb_mobile_content_view" -> {
                val parameters = Bundle()
                parameters.putString("fb_content_id", promotion?.id)
                facebookLogger.logEvent(
                    standardEvent,
                    promotion?.price ?: 0.0,
                    parameters
                )
            }
            standardEvent == "SubmitApplication" -> {
                // Only this standard event forwards the caller's bundle.
                facebookLogger.logEvent(standardEvent, bundle)
            }
            else -> {
                // Any other standard name is logged with no parameters or value, so a passed
                // bundle or promotion is dropped.
                facebookLogger.logEvent(standardEvent)
            }
        }
    }

    fun logScreenViewEvent(screenName: String?, screenClass: String) {
        // Nothing is logged when screenName is null.
        screenName?.let { screenName ->
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
            }
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }

    fun logMixpanelEvent(
        mixpanelEvent: MixpanelEvent,
        promotionId: String? = null,
        property: Pair<String, Any>? = null,
        params: Pair<String, Any>? = null
    ) {
        // property takes precedence over params; when both are given, params is ignored, so at
        // most one custom pair reaches Mixpanel.
        val propertiesPair = property ?: params
        val eventProperties = JSONObject().apply {
            promotionId?.let { put(MIXPANEL_PROMOTION_ID_PROPERTY_NAME, promotionId) }
            // The pair is put after the promotion id, so a key of "Promotion id" replaces it.
            // Example: promotionId "42" and property "Source" to "feed" give {"Promotion
            // id":"42","Source":"feed"}.
            propertiesPair?.let { (key, value) -> put(key, value) }
        }

        mixpanelAPI.track(mixpanelEvent.title, eventProperties)
    }

    /**
     * Constant names become event names after lowercasing in logEvent and logFacebookEvent, so
     * renaming a constant changes the name the back ends receive.
     */
    enum class Event {
        APPLICATION_LAUNCHED,
        SEEN_ONBOARDING_PAGE,
        OPENED_PREVIEW_SCREEN,
        FIRST_PREVIEW_USER_INTERACTION,
        FIRST_PREVIEW_SCROLLED_TO_BOTTOM,
        REGISTERED_ACCOUNT,
        OPENED_MY_LIST_SCREEN,
        OPENED_PROMO_DETAILS_SCREEN,
        ADDED_PROMO_TO_MY_LIST,
        OPENED_BALANCE_SCREEN,
        OPENED_SCANNER_SCREEN,
        SUCCESSFULY_UPLOADED_FIRST_RECEIPT,
        UPLOADED_RECEIPT,
        SUCCESSFULLY_SCANNED_RECEIPT,

        // Barcode Scanning
        BARCODE_SCANNING_VIEW_APPEARED,
        BARCODE_SCANNING_LIST_VIEW_APPEARED,
        BARCODE_SCANNING_SCANNER_VIEW_APPEARED,
        BARCODE_SCANNING_EXPLAINER_VIEW_APPEARED,
        BARCODE_SCANNING_THANKYOU_VIEW_APPEARED,
        BARCODE_SCANNING_FINISH_VIEW_APPEARED,
        BARCODE_SCANNING_EXIT_IN_INITIAL_VIEW,
        BARCODE_SCANNING_EXIT_IN_SCANNING_VIEW,
        BARCODE_SCANNING_EXIT_IN_LIST_VIEW,
        BARCODE_SCANNING_SKIP_PRODUCT_PRESSED,

        // Personal Survey
        PERSONAL_SURVEY_WELCOME,
        PERSONAL_SURVEY_SKIPPED_AT_WELCOME,
        PERSONAL_SURVEY_SKIPPED_AT_QUESTION,
        PERSONAL_SURVEY_SUCCESS
    }
}
