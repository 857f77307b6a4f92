/*
 * Defines the fixed set of analytics events the app can name, each constant pairing a symbolic
 * identifier with the human-readable title that is its text. Constants are grouped by screen or
 * flow. Every title follows an "Area: action" pattern, with the area before the colon and the step
 * after it. The enum holds no mutable state, and the title property is the only data a constant
 * carries.
 */
package com.solravel.app.utils.firebase.analytics

/**
 * The title is kept apart from the constant name, so renaming a constant leaves its text
 * unchanged, while reordering or inserting constants changes ordinal() and the order of values().
 */
enum class MixpanelEvent(val title: String) {
    /**
     * These three cover the promos screen seen before sign-in, which is why they carry a "Logged
     * out" prefix instead of the Promos one.
     */
    LOGGED_OUT_USER_PROMOS_SCREEN_OPENED("Logged out: promos screen opened"),
    LOGGED_OUT_USER_SCROLLED_TO_BOTTOM("Logged out: scrolled to bottom"),
    LOGGED_OUT_USER_PROMO_INTERACTION("Logged out: promo interaction"),

    SESSION_SCREEN_OPENED("Session: screen opened"),

    //LOGIN
    LOG_IN_SCREEN_OPENED("Log in: screen opened"),
    /**
     * Each sign-in provider has a selected event and a matching success event, so the two can be
     * compared provider by provider.
     */
    LOG_IN_FACEBOOK_SELECTED("Log in: facebook selected"),
    LOG_IN_FACEBOOK_SUCCESS("Log in: facebook success"),
    LOG_IN_GOOGLE_SELECTED("Log in: google selected"),
    LOG_IN_GOOGLE_SUCCESS("Log in: google success"),
    LOG_IN_EMAIL_SELECTED("Log in: email selected"),
    LOG_IN_EMAIL_SUCCESS("Log in: email success"),
    LOG_IN_FORGOT_PASWORD_OPENED("Log in: forgot password opened"),
    LOG_IN_FORGOT_PASSWORD_SUCCESS("Log in: forgot password success"),

    //REGISTRATION
    REGISTRATION_SCREEN_OPENED("Registration: screen opened"),
    REGISTRATION_TERMS_OPENED("Registration: terms opened"),
    REGISTRATION_PRIVACY_POLICY_OPENED("Registration: privacy policy opened"),
    REGISTRATION_FACEBOOK_SELECTED("Registration: facebook selected"),
    REGISTRATION_FACEBOOK_SUCCESS("Registration: facebook success"),
    REGISTRATION_GOOGLE_SELECTED("Registration: google selected"),
    REGISTRATION_GOOGLE_SUCCESS("Registration: google success"),
    /**
     * Entered and skipped name the two outcomes of the referral code step during registration.
     */
    REGISTRATION_REFERRAL_CODE_ENTERED("Registration: referral code entered"),
    REGISTRATION_REFERRAL_CODE_SKIPPED("Registration: referral code skipped"),
    REGISTRATION_EMAIL_SELECTED("Registration: email selected"),
    REGISTRATION_EMAIL_SUCCESS("Registration: email success"),
    /**
     * Unlike the per-provider success events above, this title names no provider, giving one
     * completion event whichever path was taken.
     */
    REGISTRATION_SUCCESS("Registration: success"),

    //PROMOS
    PROMOS_SCREEN_OPENED("Promos: screen opened"),
    PROMOS_DETAILS_OPENED("Promos: details opened"),
    PROMOS_ADDED_TO_MY_LIST("Promos: added to my list"),
    PROMOS_SEARCH_SELECTED("Promos: search selected"),
    PROMOS_SEARCH_PRESSED("Promos: search pressed"),

    //MY LIST
    MY_LIST_SCREEN_OPENED("My list: screen opened"),
    MY_LIST_PROMO_REMOVED("My list: promo removed"),

    //SCANNER
    SCANNER_SCREEN_OPENED("Scanner: screen opened"),
    SCANNER_SELECT_PROMOTIONS("Scanner: select promotions"),
    /**
     * Loading started is followed here by two outcome events, failed and success.
     */
    SCANNER_LOADING_STARTED("Scanner: loading started"),
    SCANNER_LOADING_FAILED("Scanner: loading failed"),
    SCANNER_SUCCESS("Scanner: success"),
    SCANNER_SHARE_INVITATION_SELECTED("Scanner: share invitation selected"),

    //BARCODE SCANNER
    BARCODE_SCANNER_WELCOME("Barcode scanner: welcome"),
    BARCODE_SCANNER_SKIPPED("Barcode scanner: skipped"),
    BARCODE_SCANNER_PRODUCT_LIST_OPENED("Barcode scanner: product list opened"),
    BARCODE_SCANNER_SCANNER_OPENED("Barcode scanner: scanner opened"),
    BARCODE_SCANNER_PRODUCT_SCAN_SUCCESS("Barcode scanner: product scan success"),
    /**
     * Overall success is distinct from product scan success just above, which names a single
     * product scan rather than the whole flow.
     */
    BARCODE_SCANNER_OVERRAL_SUCCESS("Barcode scanner: overall success"),

    //PERSONAL SURVEY
    PERSONAL_SURVEY_WELCOME("Personal survey: welcome"),
    PERSONAL_SURVEY_SKIPPED("Personal survey: skipped"),
    /**
     * The title names no question, and the enum has no field that could hold one.
     */
    PERSONAL_SURVEY_SKIPPED_AT_QUESTION("Personal survey: skipped at question"),
    PERSONAL_SURVEY_SUCCESS("Personal survey: success"),

    //BALANCE
    BALANCE_SCREEN_OPENED("Balance: screen opened"),
    BALANCE_CASHOUT_SELECTED("Balance: cashout selected"),
    BALANCE_CASHOUT_SUCCESS("Balance: cashout success"),

    //PROFILE
    PROFILE_SCREEN_OPENED("Profile: screen opened"),

    //INVITE A FRIEND
    INVITE_A_FRIEND_SCREEN_OPENED("Invite a friend: screen opened"),
    INVITE_A_FRIEND_SHARE_INVITATION_SELECTED("Invite a friend: share invitation selected"),

    //PERSONAL SETTINGS
    PERSONAL_SETTINGS_SCREEN_OPENED("Personal settings: screen opened"),
    /**
     * Personal information, change password, bank account and mailing screens sit in this group
     * but keep their own title prefixes.
     */
    PERSONAL_INFORMATION_SCREEN_OPENED("Personal information: screen opened"),
    PERSONAL_INFORMATION_INFORMATION_SAVED("Personal information: information saved"),
    CHANGE_PASSWORD_SCREEN_OPENED("Change password: screen opened"),
    CHANGE_PASSWORD_CHANGE_SUCCESS("Change password: change success"),
    /**
     * Titles from here down to the support group say "screen open", whereas earlier groups say
     * "screen opened"; any match on the exact title text must use the form written here.
     */
    BANK_ACCOUNTS_SCREEN_OPEN("Bank accounts: screen open"),
    BANK_ACCOUNTS_DELETE_BANK_ACCOUNT_SUCCESS("Bank accounts: delete bank account success"),
    ADD_NEW_BANK_ACCOUNT_SCREEN_OPEN("Add new bank account: screen open"),
    ADD_NEW_BANK_ACCOUNT_SUCCESS("Add new bank account: success"),
    EDIT_BANK_ACCOUNT_SCREEN_OPEN("Edit bank account: screen open"),
    EDIT_BANK_ACCOUNT_SUCCESS("Edit bank account: success"),
    MAILING_AND_PRIVACY_SCREEN_OPEN("Mailing and privacy: screen open"),

    //PROMO CODE
    PROMO_CODE_SCREEN_OPEN("Promo code: screen open"),
    PROMO_CODE_SUCCESS("Promo code: success"),

    //SUPPORT
    SUPPORT_SCREEN_OPEN("Support: screen open"),
    /**
     * Each support sub-screen has its own prefix, such as FAQ or Terms, rather than a shared
     * Support prefix.
     */
    FAQ_SCREEN_OPEN("FAQ: screen open"),
    TERMS_SCREEN_OPEN("Terms: screen open"),
    PRIVACY_POLICY_SCREEN_OPEN("Privacy policy: screen open"),
    CONTACT_SUPPORT_SCREEN_OPEN("Contact support: screen open"),
    CONTACT_SUPPORT_CONTACT_PRESSED("Contact support: contact pressed"),
    ABOUT_PROMOS_SCREEN_OPEN("About promos: screen open"),

    //LOGOUT
    LOGOUT_SUCCESS("Logout: success")
}
