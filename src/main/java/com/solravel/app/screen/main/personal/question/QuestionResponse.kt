/*
 * Mirrors a question as parsed by Gson, where the JSON field "value" fills the nullable
 * campaignState.
 */
package com.solravel.app.screen.main.personal.question

import com.google.gson.annotations.SerializedName

data class QuestionResponse(val questionId: String,
							val questionText: String,
							val questionType: QuestionType,
							val answers: List<Answer>,
							@SerializedName("value")
							val campaignState: CampaignState?)
