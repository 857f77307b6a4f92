/*
 * Configuration response whose only field is the survey reward.
 */
package com.solravel.app.screen.main.personal.utils.network

data class PersonalSurveyConfigurationResponse(
    val reward: Double
)
