/*
 * Turns a server QuestionResponse into the screen's Question model by copying id, text, type and
 * answers field by field, and rejects responses whose campaign is finished.
 */
package com.solravel.app.screen.main.personal.utils.usecase

import com.solravel.app.screen.main.personal.question.CampaignFinishedException
import com.solravel.app.screen.main.personal.question.CampaignState
import com.solravel.app.screen.main.personal.question.Question
import com.solravel.app.screen.main.personal.question.QuestionResponse
import javax.inject.Inject

class QuestionFactory @Inject constructor() {

    fun create(response: QuestionResponse): Question {
        // When create runs inside an Rx map, this throw becomes an onError carrying
        // CampaignFinishedException, so subscribers see a finished campaign as an error.
        if (response.campaignState == CampaignState.FINISHED) {
            throw CampaignFinishedException()
        }
        return Question(
            questionId = response.questionId,
            questionText = response.questionText,
            questionType = response.questionType,
            answers = response.answers
        )
    }
}
