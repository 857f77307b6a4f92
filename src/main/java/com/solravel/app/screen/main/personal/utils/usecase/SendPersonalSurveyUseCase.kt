/*
 * Submits a filled-in personal survey by passing it to the repository and returning that
 * Completable unchanged.
 */
package com.solravel.app.screen.main.personal.utils.usecase

import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyApiRepository
import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyResponse
import io.reactivex.Completable
import javax.inject.Inject

class SendPersonalSurveyUseCase @Inject constructor(private val personalSurveyApiRepository: PersonalSurveyApiRepository) {

    /**
     * The caller must supply the network PersonalSurveyResponse, because no conversion from the
     * PersonalSurvey entity happens here.
     */
    fun sendPersonalSurvey(personalSurvey: PersonalSurveyResponse): Completable {
        return personalSurveyApiRepository.sendPersonalSurvey(personalSurvey)
    }

}
