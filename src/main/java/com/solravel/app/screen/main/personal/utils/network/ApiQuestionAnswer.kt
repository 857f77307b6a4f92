/*
 * Request body for a survey answer; empty() always returns one shared instance with no answers.
 */
package com.solravel.app.screen.main.personal.utils.network

data class ApiQuestionAnswer(
    val questionId: String,
    val answers: List<String>
) {
    companion object {
        private val EMPTY = ApiQuestionAnswer("", emptyList())
        fun empty(): ApiQuestionAnswer {
            return EMPTY
        }
    }
}
