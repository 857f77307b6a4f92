/*
 * Stores app settings and session data in two SharedPreferences instances chosen by the Default
 * and Secure qualifiers. Tokens, the authentication type, the user and the bank account go to the
 * secure instance, with objects kept as Gson JSON strings. Flags, the push token, the app UUID,
 * the terms time and the barcode configuration go to the default one. Every write uses apply, so
 * it takes effect in memory at once and reaches disk asynchronously. Reads return null, false or a
 * fixed default when a key was never written.
 */
package com.solravel.app.utils.repository

import android.content.SharedPreferences
import com.google.gson.Gson
import com.solravel.app.screen.main.barcode.entity.BarcodesConfiguration
import com.solravel.app.screen.main.profile.user.bank.network.MyBankAccount
import com.solravel.app.utils.formatter.DateFormatter
import com.solravel.app.utils.user.entities.User
import javax.inject.Inject

class SharedPrefRepository @Inject constructor(
  @Default private val sharedPreferences: SharedPreferences,
  @Secure private val secureSharedPreferences: SharedPreferences,
  private val dateFormatter: DateFormatter,
  private val gson: Gson
) {

  fun saveTermsAcceptedTime() {
    sharedPreferences.edit().putString(TERMS_ACCEPT_TIME, dateFormatter.currentTime).apply()
  }

  /**
   * Returns an empty string until saveTermsAcceptedTime has run; the !! relies on that non-null
   * default.
   */
  fun getTermsAcceptedTime(): String {
    return sharedPreferences.getString(TERMS_ACCEPT_TIME, "")!!
  }

  fun saveUserInformation(user: User) {
    secureSharedPreferences.edit().putString(USER_INFORMATION, gson.toJson(user)).apply()
  }

  /**
   * With nothing stored, the default empty string makes Gson return null; stored text that does
   * not parse as a User makes Gson throw.
   */
  fun getUserInformation(): User? {
    return gson.fromJson(secureSharedPreferences.getString(USER_INFORMATION, ""), User::class.java)
  }

  fun saveAccessToken(accessToken: String) {
    secureSharedPreferences.edit().putString(ACCESS_TOKEN, accessToken).apply()
  }

  /**
   * A SecurityException while reading wipes the session keys, the user and the bank account before
   * returning null, so later reads of all of them also give null.
   */
  fun getAccessToken(): String? {
    return try {
      secureSharedPreferences.getString(ACCESS_TOKEN, null)
    } catch (ex: SecurityException) {
      deleteUser()
      deleteBankAccount()
      null
    }
  }

  fun saveRefreshToken(refreshToken: String) {
    secureSharedPreferences.edit().putString(REFRESH_TOKEN, refreshToken).apply()
  }

  fun getRefreshToken(): String? {
    return secureSharedPreferences.getString(REFRESH_TOKEN, null)
  }

  fun saveAuthenticationType(authenticationType: String) {
    secureSharedPreferences.edit().putString(AUTHENTICATION_TYPE, authenticationType).apply()
  }

  fun getAuthenticationType(): String? {
    return secureSharedPreferences.getString(AUTHENTICATION_TYPE, null)
  }

  /**
   * Clears both tokens, the authentication type and the user in one edit. The bank account stays
   * and is cleared separately by deleteBankAccount.
   */
  fun deleteUser() {
    secureSharedPreferences.edit()
      .remove(ACCESS_TOKEN)
      .remove(REFRESH_TOKEN)
      .remove(AUTHENTICATION_TYPE)
      .remove(USER_INFORMATION)
      .apply()
  }

  fun saveBankAccount(myBankAccount: MyBankAccount) {
    secureSharedPreferences.edit().putString(BANK_ACCOUNT, gson.toJson(myBankAccount)).apply()
  }

  /**
   * Follows the same empty-string-to-null path as getUserInformation, so a cleared or never-saved
   * account reads as null.
   */
  fun getBankAccount(): MyBankAccount? {
    return gson.fromJson(secureSharedPreferences.getString(BANK_ACCOUNT, ""), MyBankAccount::class.java)
  }

  /**
   * Putting null acts as a removal in SharedPreferences, so getBankAccount falls back to its empty
   * default afterwards.
   */
  fun deleteBankAccount() {
    secureSharedPreferences.edit().putString(BANK_ACCOUNT, null).apply()
  }

  /**
   * Tutorial flags here only ever move to true and read as false until set; no method in this
   * class resets them.
   */
  fun setTutorialSeen() {
    sharedPreferences.edit().putBoolean(TUTORIAL_SEEN, true).apply()
  }

  fun isTutorialSeen(): Boolean {
    return sharedPreferences.getBoolean(TUTORIAL_SEEN, false)
  }

  fun setMyListTutorialSeen() {
    sharedPreferences.edit().putBoolean(MY_LIST_TUTORIAL_SEEN, true).apply()
  }

  fun isMyListTutorialSeen(): Boolean {
    return sharedPreferences.getBoolean(MY_LIST_TUTORIAL_SEEN, false)
  }

  fun setPromosListTutorialSeen() {
    sharedPreferences.edit().putBoolean(PROMOS_LIST_TUTORIAL_SEEN, true).apply()
  }

  fun isPromosListTutorialSeen(): Boolean {
    return sharedPreferences.getBoolean(PROMOS_LIST_TUTORIAL_SEEN, false)
  }

  fun savePushToken(token: String) {
    sharedPreferences.edit().putString(PUSH_TOKEN, token).apply()
  }

  fun getPushToken(): String? {
    return sharedPreferences.getString(PUSH_TOKEN, null)
  }

  fun getScannedOverlayMode(): Boolean {
    return sharedPreferences.getBoolean(OVERLAY_MODE, false)
  }

  fun setScannedOverlayMode(normal: Boolean) {
    sharedPreferences.edit().putBoolean(OVERLAY_MODE, normal).apply()
  }

  fun isMarketingEmailAllowed(): Boolean {
    return sharedPreferences.getBoolean(MARKETING_EMAIL_ALLOWED, false)
  }

  fun setMarketingEmailAllowed(allowed: Boolean) {
    sharedPreferences.edit().putBoolean(MARKETING_EMAIL_ALLOWED, allowed).apply()
  }

  fun isMarketingNotificationsAllowed(): Boolean {
    return sharedPreferences.getBoolean(MARKETING_NOTIFICATIONS_ALLOWED, false)
  }

  fun setMarketingNotificationsAllowed(allowed: Boolean) {
    sharedPreferences.edit().putBoolean(MARKETING_NOTIFICATIONS_ALLOWED, allowed).apply()
  }

  fun isScanTutorialDisplayed(): Boolean {
    return sharedPreferences.getBoolean(SCAN_TUTORIAL_DISPLAYED, false)
  }

  fun setScanTutorialDisplayed(isDisplayed: Boolean) {
    sharedPreferences.edit().putBoolean(SCAN_TUTORIAL_DISPLAYED, isDisplayed).apply()
  }

  /**
   * UuidProvider reads this as its fallback id; it is null until saveUuid first runs.
   */
  fun getUuid(): String? {
    return sharedPreferences.getString(APPLICATION_UUID, null)
  }

  fun saveUuid(uuid: String) {
    sharedPreferences.edit().putString(APPLICATION_UUID, uuid).apply()
  }

  fun isFirstReceiptUploaded(): Boolean {
    return sharedPreferences.getBoolean(FIRST_RECEIPT_UPLOADED, false)
  }

  /**
   * Like setInstallReferrerChecked below, this only ever writes true, and the Unit result of apply
   * is what gets returned.
   */
  fun setFirstReceiptUploaded() {
    return sharedPreferences.edit().putBoolean(FIRST_RECEIPT_UPLOADED, true).apply()
  }

  fun isInstallReferrerChecked(): Boolean {
    return sharedPreferences.getBoolean(CHECKED_INSTALL_REFERRER, false)
  }

  fun setInstallReferrerChecked() {
    return sharedPreferences.edit().putBoolean(CHECKED_INSTALL_REFERRER, true).apply()
  }

  /**
   * Writes all four configuration values in a single edit, so they become visible together. Of the
   * four, only the reward is read back by this class, through getScanProductReward.
   */
  fun saveBarcodeConfiguration(configuration: BarcodesConfiguration) {
    sharedPreferences.edit()
      .putFloat(SCAN_PRODUCT_REWARD, configuration.scanReward)
      .putInt(SCANNABLE_ITEMS_LIMIT, configuration.scannableItemsLimit)
      .putInt(RECEIPT_PRODUCTS_LIMIT, configuration.receiptProductsLimit)
      .putInt(PURCHASE_PERIOD, configuration.purchasePeriod)
      .apply()
  }

  fun getScanProductReward(): Float {
    // Default reward when no configuration was saved
    return sharedPreferences.getFloat(SCAN_PRODUCT_REWARD, 0.08f)
  }

  /**
   * Preference key names; renaming one leaves values stored under the old name unread.
   */
  companion object {
    private const val APPLICATION_UUID = "app_uuid"
    private const val TERMS_ACCEPT_TIME = "terms_accept_time"
    private const val USER_INFORMATION = "user_information"
    private const val ACCESS_TOKEN = "access_token"
    private const val REFRESH_TOKEN = "refresh_token"
    private const val AUTHENTICATION_TYPE = "authentication_type"
    private const val PUSH_TOKEN = "push_token"
    private const val BANK_ACCOUNT = "bank_account"
    private const val TUTORIAL_SEEN = "tutorial_seen"
    private const val MY_LIST_TUTORIAL_SEEN = "my_list_tutorial_seen"
    private const val OVERLAY_MODE = "overlay_mode"
    private const val MARKETING_EMAIL_ALLOWED = "marketing_email_allowed"
    private const val MARKETING_NOTIFICATIONS_ALLOWED = "marketing_notifications_allowed"
    private const val SCAN_TUTORIAL_DISPLAYED = "scan_tutorial_displayed"
    private const val PROMOS_LIST_TUTORIAL_SEEN = "promos_list_tutorial_seen"
    private const val FIRST_RECEIPT_UPLOADED = "first_receipt_uploaded"
    private const val CHECKED_INSTALL_REFERRER = "checked_install_referrer"
    private const val SCAN_PRODUCT_REWARD = "scan_product_reward"
    private const val SCANNABLE_ITEMS_LIMIT = "scannable_items_limit"
    private const val RECEIPT_PRODUCTS_LIMIT = "receipt_products_limit"
    private const val PURCHASE_PERIOD = "purchase_period"
  }
}
