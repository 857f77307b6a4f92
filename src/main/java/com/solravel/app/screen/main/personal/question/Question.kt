/*
 * Holds one survey question with its answer options; empty() returns one shared placeholder of
 * TEXT type with blank fields.
 */
package com.solravel.app.screen.main.personal.question

data class Question(val questionId: String,
					val questionText: String,
					val questionType: QuestionType,
					val answers: List<Answer>) {

	companion object {
		private val EMPTY = Question(
			questionId = "",
			questionText = "",
			questionType = QuestionType.TEXT,
			answers = emptyList())

		fun empty() = EMPTY
	}
}
