/*
 * Retrofit interface for the deprecated personal survey endpoints: reading the survey with its
 * completion flag, saving answers with PUT, declining, and fetching the configured reward. Calls
 * return RxJava types, so nothing is sent until subscribed.
 */
package com.solravel.app.screen.main.personal.utils.network

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

@Deprecated(message = "Use campaigns")
interface PersonalSurveyApi {

    @GET("/api/v9/user/personal-survey")
    fun getPersonalSurvey(): Single<PersonalSurveyCompletionResponse>

    @PUT("/api/v9/user/personal-survey")
    fun sendPersonalSurvey(@Body personalSurvey: PersonalSurveyResponse): Completable

    @POST("/api/v9/user/personal-survey/decline")
    fun sendPersonalSurveyDecline(): Completable

    @GET("/api/v9/user/personal-survey/configuration")
    fun getPersonalSurveyConfiguration(): Single<PersonalSurveyConfigurationResponse>

    /**
     * Same path as SurveyCampaignApi.getCampaignId.
     */
    @GET("/api/v9/survey/available-campaign")
    fun getCampaignId(): Single<SurveyCampaignIdResponse>
}
