/*
 * Holds the campaign id used as the path value in later campaign calls.
 */
package com.solravel.app.screen.main.personal.utils.network

data class SurveyCampaignIdResponse(
        val campaignId: String
)
