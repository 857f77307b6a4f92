/*
 * Survey answers used as the PUT body and in reads, all nullable.
 */
package com.solravel.app.screen.main.personal.utils.network

import java.util.Date

data class PersonalSurveyResponse(
    val gender: String?,
    val dateOfBirth: Date?,
    val familyAdultCount: Int?,
    val familyChildrenCount: Int?
)
