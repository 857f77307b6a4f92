/*
 * Retrofit interface for campaign surveys: fetch the available campaign id first, then use it to
 * post answers and receive the next question, or to reject that campaign.
 */
package com.solravel.app.screen.main.personal.utils.network

import com.solravel.app.screen.main.personal.question.QuestionResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SurveyCampaignApi {
    
    @GET("/api/v9/survey/available-campaign")
    fun getCampaignId(): Single<SurveyCampaignIdResponse>

    @POST("/api/v9/survey/{campaignId}/next-question")
    fun nextQuestion(
        @Path("campaignId") campaignId: String,
        @Body answer: ApiQuestionAnswer = ApiQuestionAnswer.empty()
    ): Single<QuestionResponse>

    @PUT("/api/v9/survey/reject-campaign/{campaignId}")
    fun rejectCampaign(@Path("campaignId") campaignId: String): Completable

}
