/*
 * Maps each gender to a display string resource and its API value; NON_BINARY is sent as "other".
 */
package com.solravel.app.utils.user.entities

import com.solravel.app.R

enum class Gender(val resId: Int, val apiName: String) {
    FEMALE(R.string.gender_female, "female"),
    MALE(R.string.gender_male, "male"),
    NON_BINARY(R.string.gender_non_binary, "other")
}
