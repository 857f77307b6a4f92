/*
 * Kinds of balance entry, each paired with its text form, which getByType turns back into a
 * constant.
 */
package com.solravel.app.screen.main.balance.utils.entity

enum class BalanceType(val type: String) {
    PROMOTION_CLAIM("PromotionClaim"),
    CASH_OUT("Cashout"),
    USER_REFERRAL_REWARD("UserReferralReward"),
    REFERRAL_SIGNUP_REWARD("ReferralSignupReward"),
    REFERRAL_PROGRAM_REWARD("ReferralProgramReward"),
    BARCODE_SCAN_REWARD("BarcodeScanReward"),
    PERSONAL_SURVEY_REWARD("PersonalSurvey"),
    SURVEY_CAMPAIGN_RESULT("SurveyCampaignResult");

    companion object {
        private val types = BalanceType.values()
        /**
         * Matches the text exactly and is case-sensitive, so text that matches no constant makes
         * first throw NoSuchElementException.
         */
        fun getByType(type: String): BalanceType = types.first { balanceType ->
            balanceType.type == type
        }
    }
}
