/*
 * Carries one referral code string; as a data class it compares and hashes by that value.
 */
package com.solravel.app.screen.main.profile.promotion.network

data class ReferralRequest(val referralCode: String)
