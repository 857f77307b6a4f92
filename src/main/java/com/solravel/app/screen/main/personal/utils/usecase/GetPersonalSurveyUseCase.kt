/*
 * Provides the personal survey by delegating straight to the repository and returning its Single
 * as it is, so any error it emits reaches the caller unchanged.
 */
package com.solravel.app.screen.main.personal.utils.usecase

import com.solravel.app.screen.main.personal.utils.entity.PersonalSurvey
import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyApiRepository
import io.reactivex.Single
import javax.inject.Inject

class GetPersonalSurveyUseCase @Inject constructor(private val personalSurveyApiRepository: PersonalSurveyApiRepository) {

    fun getPersonalSurvey(): Single<PersonalSurvey> {
        return personalSurveyApiRepository.getPersonalSurvey()
    }

}
