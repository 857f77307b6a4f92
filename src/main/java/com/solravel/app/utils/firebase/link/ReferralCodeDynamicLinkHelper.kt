/*
 * Builds a Firebase Dynamic Link whose deep link is a registration URL carrying a referral code,
 * under a fixed link domain with Android and iOS app parameters. The class holds no state; each
 * call builds a fresh link from the companion constants.
 */
package com.solravel.app.utils.firebase.link

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.ktx.Firebase
import javax.inject.Inject

class ReferralCodeDynamicLinkHelper @Inject constructor() {
    companion object {
        private val REGISTER_REFERRAL_DEEP_LINK = "https://referrals.example/register?referralCode="
        private val DYNAMIC_LINK_DOMAIN_PREFIX = "https://links.example"
        private val MINIMUM_VERION_ANDROID = 138
        private val IOS_MINIMUM_VERION = "1.17.1"
        private val IOS_APP_STORE_ID = "YOUR_APP_STORE_ID"
        private val IOS_BUNDLE_ID = "YOUR_IOS_BUNDLE_ID"
    }

    fun createDynamicLink(referralCode: String) : DynamicLink {
        return Firebase.dynamicLinks.dynamicLink {
            // The code is appended as given, so "AB12" yields a link ending in referralCode=AB12,
            // and an empty code leaves that parameter empty.
            link = Uri.parse("$REGISTER_REFERRAL_DEEP_LINK$referralCode")
            domainUriPrefix = DYNAMIC_LINK_DOMAIN_PREFIX

            androidParameters("com.solravel.app") {
                minimumVersion = MINIMUM_VERION_ANDROID
            }

            iosParameters(IOS_BUNDLE_ID) {
                appStoreId = IOS_APP_STORE_ID
                minimumVersion = IOS_MINIMUM_VERION
            }
        }
    }
}
