/*
 * Exposes the personal survey reward as a Single<Double> by returning the repository's
 * configuration call unchanged.
 */
package com.solravel.app.screen.main.personal.utils.usecase

import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyApiRepository
import io.reactivex.Single
import javax.inject.Inject

class GetPersonalSurveyConfigurationUseCase @Inject constructor(private val personalSurveyApiRepository: PersonalSurveyApiRepository) {

    /**
     * The reward is whatever getPersonalSurveyConfiguration emits, and its errors reach the
     * subscriber.
     */
    fun getPersonalSurveyReward(): Single<Double> {
        return personalSurveyApiRepository.getPersonalSurveyConfiguration()
    }
}
