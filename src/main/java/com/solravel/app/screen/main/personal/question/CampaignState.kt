/*
 * Gson reads the JSON string "Survey finished" as FINISHED.
 */
package com.solravel.app.screen.main.personal.question

import com.google.gson.annotations.SerializedName

enum class CampaignState {
    @SerializedName("Survey finished") FINISHED
}
