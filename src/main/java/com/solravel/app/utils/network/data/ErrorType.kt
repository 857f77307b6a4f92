/*
 * Enumerates known error code strings, each with an optional string resource id and a target
 * string.
 */
package com.solravel.app.utils.network.data

import com.solravel.app.R

/**
 * errorResourceId stays null for UNSPECIFIED and NOT_FOUND. Target defaults to an empty string,
 * and only BAD_ARGUMENT sets one.
 */
enum class ErrorType(val type: String, val errorResourceId: Int? = null, val target: String = "") {
    BAD_ARGUMENT("BadArgument", R.string.badArgument, "DuplicateUserName"),
    USER_PROMOTION_NOT_FOUND("UserPromotionNotFound", R.string.userPromotionNotFound),
    CLAIM_COUNT_INVALID("ClaimCountInvalid", R.string.claimCountInvalid),
    UNSPECIFIED("Unspecified"),
    BELOW_MINIMAL_AMOUNT("BelowMinimalAmount", R.string.belowMinimalAmount),
    ABOVE_MAXIMUM_AMOUNT("AboveMaximumAmount", R.string.aboveMaximumAmount),
    UNEVEN_AMOUNT("UnevenAmount", R.string.unevenAmount),
    INSUFFICIENT_FUNDS("InsufficientFunds", R.string.insufficientFunds),
    WITHDRAWABLE_AMOUNT_TOO_LOW("WithdrawableAmountTooLow", R.string.withdrawableAmountTooLow),
    NO_BANK_INFORMATION("NoBankInformation", R.string.noBankInformation),
    PROMOTION_NOT_FOUND("PromotionNotFound", R.string.promotionNotFound),
    PROMOTION_ALREADY_ADDED("PromotionAlreadyAdded", R.string.promotionAlreadyAdded),
    /**
     * The type string is spelled "Cannot", unlike the constant name's CAN_NOT.
     */
    PROMOTION_CAN_NOT_BE_ADDED("PromotionCannotBeAdded", R.string.promotionCannotBeAdded),
    PROMOTION_USED_UP("PromotionUsedUp", R.string.promotionUsedUp),
    USER_NOT_FOUND("UserNotFound", R.string.userNotFound),
    /**
     * The type string differs from the constant name: REWARD_CODE_NOT_FOUND carries
     * "ReferralProgramNotFound", and REWARD_BUDGET_EXCEEDED carries
     * "ReferralProgramBudgetExceeded".
     */
    REWARD_CODE_NOT_FOUND("ReferralProgramNotFound", R.string.rewardCodeNotFound),
    REWARD_ALREADY_CLAIMED("RewardAlreadyClaimed", R.string.rewardAlreadyClaimed),
    REWARD_BUDGET_EXCEEDED("ReferralProgramBudgetExceeded", R.string.rewardBudgetExceeded),
    NOT_FOUND("NotFound"),
    /**
     * Uses the userEmailAlreadyConfirmed resource, whose name differs from the constant's.
     */
    ALREADY_CONFIRMED("AlreadyConfirmed", R.string.userEmailAlreadyConfirmed)
}
