/*
 * Turns notification extras and email link URIs into a DeepLinkAction whose action is one of the
 * ACTION_ constants, or -1 when nothing usable was found. Bundle parsing first reads the action
 * string straight from the extras. If the extras also carry a map under NOTIFICATION_DATA_KEY, it
 * discards that result and parses the map with the same rules instead. URI parsing copies the
 * promotionId and referralCode query parameters and picks the action from the exact path. Unknown
 * action strings or paths are logged and leave the action at -1.
 */
package com.solravel.app.utils.notification

import android.net.Uri
import android.os.Bundle
import javax.inject.Inject
import timber.log.Timber

/**
 * Parses the deep link action from notifications and email marketing links.
 */
class DeepLinkActionParser @Inject constructor() {

  fun parseFromBundle(bundle: Bundle): DeepLinkAction {
    val deepLinkAction = DeepLinkAction()

    when (bundle.getString(KEY_ACTION)) {
      KEY_OPEN_PROMOTION_DETAILS -> {
        // Promotion details is chosen only when a promotionId is present; without one the action
        // stays -1 and nothing is logged.
        bundle.getString(KEY_PROMOTION_ID)?.let {
          deepLinkAction.action = ACTION_OPEN_PROMOTION_DETAILS
          deepLinkAction.promotionId = it
        }
      }
      KEY_OPEN_OPEN_BALANCE -> {
        deepLinkAction.action = ACTION_OPEN_BALANCE
      }
      KEY_OPEN_APP -> {
        deepLinkAction.action = ACTION_OPEN_APP
      }
      KEY_OPEN_INVITE_FRIENDS -> {
        deepLinkAction.action = ACTION_OPEN_INVITE_FRIENDS
      }
      null -> {
        // Ignored, no action in the data
      }
      else -> {
        Timber.e("Unknown action from background notification: ${bundle.getString(KEY_ACTION)}")
      }
    }

    // A map under NOTIFICATION_DATA_KEY wins outright: extras with action openApp plus a map with
    // action openBalance yield ACTION_OPEN_BALANCE, and a map with no action yields -1. A value
    // that is not a Map throws ClassCastException here.
    bundle.get(NOTIFICATION_DATA_KEY)?.let {
      @Suppress("Unchecked_Cast")
      return parseDeepLinkActionFromMap(it as Map<String, String>)
    }

    return deepLinkAction
  }

  /**
   * Applies the same action mapping as the extras branch of parseFromBundle, but to the
   * notification data map, where missing keys read as null.
   */
  private fun parseDeepLinkActionFromMap(data: Map<String, String>): DeepLinkAction {
    val deepLinkAction = DeepLinkAction()

    when (data[KEY_ACTION]) {
      KEY_OPEN_PROMOTION_DETAILS -> {
        data[KEY_PROMOTION_ID]?.let {
          deepLinkAction.action = ACTION_OPEN_PROMOTION_DETAILS
          deepLinkAction.promotionId = it
        }
      }
      KEY_OPEN_OPEN_BALANCE -> {
        deepLinkAction.action = ACTION_OPEN_BALANCE
      }
      KEY_OPEN_APP -> {
        deepLinkAction.action = ACTION_OPEN_APP
      }
      KEY_OPEN_INVITE_FRIENDS -> {
        deepLinkAction.action = ACTION_OPEN_INVITE_FRIENDS
      }
      null -> {
        // Ignored, no action in the data
      }
      else -> {
        Timber.e("Unknown action from background notification: ${data[KEY_ACTION]}")
      }
    }

    return deepLinkAction
  }

  /**
   * Query parameters are copied whatever the path is, so a referralCode survives even when the
   * path is unknown.
   */
  fun parseDeepLinkActionFromUri(uri: Uri): DeepLinkAction {
    val deepLinkAction = DeepLinkAction()
    uri.getQueryParameter(KEY_PROMOTION_ID)?.let {
      deepLinkAction.promotionId = it
    }
    uri.getQueryParameter(KEY_REFERRAL_CODE)?.let {
      deepLinkAction.referralCode = it
    }
    // The path must match exactly, so /register/ or /Register fall through to the error log. A URI
    // with no path returns only the copied parameters and logs nothing.
    if (uri.path.isNullOrEmpty().not()) {
      when (uri.path) {
        LINK_INVITE_FRIENDS -> {
          deepLinkAction.action = ACTION_OPEN_INVITE_FRIENDS
        }
        LINK_REGISTER -> {
          deepLinkAction.action = ACTION_OPEN_REGISTER
        }
        // The action is set even when the promotionId query parameter is absent, which leaves
        // promotionId empty.
        LINK_PROMOTION_DETAILS -> {
          deepLinkAction.action = ACTION_OPEN_PROMOTION_DETAILS
        }
        else -> {
          Timber.e("Unknown deep link from email: ${uri.path}")
        }
      }
    }
    return deepLinkAction
  }

  /**
   * Bundle and map parsing can produce promotion details, balance, app and invite friends. URI
   * parsing can produce register, promotion details and invite friends.
   */
  companion object {
    const val ACTION_OPEN_PROMOTION_DETAILS = 1
    const val ACTION_OPEN_BALANCE = 2
    const val ACTION_OPEN_APP = 3
    const val ACTION_OPEN_REGISTER = 4
    const val ACTION_OPEN_INVITE_FRIENDS = 5

    /**
     * Extras key whose value, when present, is parsed as a String-to-String map by
     * parseDeepLinkActionFromMap.
     */
    const val NOTIFICATION_DATA_KEY = "notification_data_key"
    const val KEY_ACTION = "action"
    const val KEY_PROMOTION_ID = "promotionId"
    const val KEY_REFERRAL_CODE = "referralCode"
    const val KEY_OPEN_OPEN_BALANCE = "openBalance"
    const val KEY_OPEN_PROMOTION_DETAILS = "openPromotionDetails"
    const val KEY_OPEN_APP = "openApp"
    const val KEY_OPEN_INVITE_FRIENDS = "openInviteFriends"

    // deep link
    const val LINK_REGISTER = "/register"
    const val LINK_PROMOTION_DETAILS = "/promotionDetails"
    const val LINK_INVITE_FRIENDS = "/inviteFriends"
  }
}
