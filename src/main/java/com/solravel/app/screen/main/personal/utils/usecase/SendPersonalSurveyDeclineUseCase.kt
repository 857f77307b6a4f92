/*
 * Sends the user's refusal of the personal survey by returning the repository's Completable as it
 * is, so completion or error comes straight from it.
 */
package com.solravel.app.screen.main.personal.utils.usecase

import com.solravel.app.screen.main.personal.utils.network.PersonalSurveyApiRepository
import io.reactivex.Completable
import javax.inject.Inject

class SendPersonalSurveyDeclineUseCase @Inject constructor(private val personalSurveyApiRepository: PersonalSurveyApiRepository) {

    fun sendPersonalSurveyDecline(): Completable {
        return personalSurveyApiRepository.sendPersonalSurveyDecline()
    }
}
