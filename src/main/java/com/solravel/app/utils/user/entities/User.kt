/*
 * Immutable profile record for a user: email and verification state, names, optional birth, family
 * and referral details, bank-account presence and login methods.
 */
package com.solravel.app.utils.user.entities

import java.util.Date

data class User(
    val email: String,
    val emailVerified: Boolean,
    val firstName: String,
    val lastName: String,
    val secondLastName: String?,
    val gender: String?,
    val dateOfBirth: Date?,
    val familyChildrenCount: Int?,
    val familyAdultCount: Int?,
    val registeredAt: Date?,
    val referralCode: String?,
    val referralCodeRegisteredWith: String?,
    val bankAccountSet: Boolean,
    val loginMethods: List<String>
) {
}
