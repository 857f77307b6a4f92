/*
 * Contract for the personal survey where reads return a domain PersonalSurvey and configuration
 * yields only the reward value.
 */
package com.solravel.app.screen.main.personal.utils.network

import com.solravel.app.screen.main.personal.utils.entity.PersonalSurvey
import io.reactivex.Completable
import io.reactivex.Single

interface PersonalSurveyApiRepository {
    fun getPersonalSurvey(): Single<PersonalSurvey>
    fun sendPersonalSurvey(personalSurvey: PersonalSurveyResponse): Completable
    fun sendPersonalSurveyDecline(): Completable
    fun getPersonalSurveyConfiguration(): Single<Double>
}
