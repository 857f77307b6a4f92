/*
 * Survey read response: completion flag plus the stored answers.
 */
package com.solravel.app.screen.main.personal.utils.network

data class PersonalSurveyCompletionResponse(
    val isCompleted: Boolean,
    val personalSurvey: PersonalSurveyResponse
)
