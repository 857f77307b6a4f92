/*
 * Implements the repository by delegating each call to the injected PersonalSurveyApi. Sends pass
 * through unchanged, while reads map responses: the survey is flattened into PersonalSurvey and
 * the configuration is reduced to its reward.
 */
package com.solravel.app.screen.main.personal.utils.network

import com.solravel.app.screen.main.personal.utils.entity.PersonalSurvey
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

@Deprecated(message = "Use campaigns")
class PersonalSurveyApiRepositoryImpl @Inject constructor(
    private val personalSurveyApi: PersonalSurveyApi
) : PersonalSurveyApiRepository {

    override fun getPersonalSurvey(): Single<PersonalSurvey> =
        personalSurveyApi.getPersonalSurvey()
            .map(::mapPersonalSurvey)

    override fun sendPersonalSurvey(
        personalSurvey: PersonalSurveyResponse
    ): Completable =
        personalSurveyApi.sendPersonalSurvey(personalSurvey)

    override fun sendPersonalSurveyDecline(): Completable =
        personalSurveyApi.sendPersonalSurveyDecline()

    /**
     * Emits only the reward, so a configuration with reward 5.0 yields 5.0; request errors reach
     * the subscriber unchanged.
     */
    override fun getPersonalSurveyConfiguration(): Single<Double> =
        personalSurveyApi.getPersonalSurveyConfiguration()
            .map { it.reward }

    /**
     * Copies the completion flag and the four nested fields; nullable nested values are passed on
     * as they are.
     */
    private fun mapPersonalSurvey(
        response: PersonalSurveyCompletionResponse
    ): PersonalSurvey =
        PersonalSurvey(
            isCompleted = response.isCompleted,
            gender = response.personalSurvey.gender,
            dateOfBirth = response.personalSurvey.dateOfBirth,
            familyAdultCount = response.personalSurvey.familyAdultCount,
            familyChildrenCount = response.personalSurvey.familyChildrenCount
        )
}
