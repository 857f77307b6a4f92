/*
 * Walks one survey campaign question by question through the campaign API, with every call tied to
 * the campaign id injected under the CampaignId qualifier. Both question calls map responses
 * through QuestionFactory, so a finished campaign arrives as an error instead of a question.
 */
package com.solravel.app.screen.main.personal.utils.usecase

import com.solravel.app.screen.main.personal.CampaignId
import com.solravel.app.screen.main.personal.question.Question
import com.solravel.app.screen.main.personal.utils.network.ApiQuestionAnswer
import com.solravel.app.screen.main.personal.utils.network.SurveyCampaignApi
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SurveyCampaignUseCase @Inject constructor(
    @CampaignId private val campaignId: String,
    private val api: SurveyCampaignApi,
    private val factory: QuestionFactory
) {

    fun getCampaignId(): String {
        return campaignId
    }

    fun rejectCampaign(): Completable {
        return api.rejectCampaign(campaignId = campaignId)
    }

    /**
     * Calls nextQuestion without an answer to get the campaign's opening question.
     */
    fun getFirstQuestion(): Single<Question> {
        return api.nextQuestion(campaignId = campaignId)
            .map(factory::create)
    }

    /**
     * Pairs the answered question's id with its selected answers, and the reply is the following
     * question.
     */
    fun getNextQuestion(questionId: String, answers: List<String>): Single<Question> {
        return api.nextQuestion(
            campaignId = campaignId,
            answer = ApiQuestionAnswer(
                questionId = questionId,
                answers = answers
            )
        ).map(factory::create)
    }
}
