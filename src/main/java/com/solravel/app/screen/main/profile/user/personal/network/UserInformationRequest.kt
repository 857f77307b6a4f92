/*
 * Body of the user-information PUT; only firstName and lastName are non-null.
 */
package com.solravel.app.screen.main.profile.user.personal.network

import java.util.Date

class UserInformationRequest(
    val firstName: String,
    val lastName: String,
    val secondLastName: String?,
    val gender: String?,
    val dateOfBirth: Date?,
    val familyChildrenCount: Int?,
    val familyAdultCount: Int?,
)
