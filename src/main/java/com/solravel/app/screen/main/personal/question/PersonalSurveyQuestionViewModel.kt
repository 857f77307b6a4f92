/*
 * Drives one survey screen: it loads the first question from the campaign use case, keeps the
 * current question and its answers as mutable state, and republishes that state through LiveData
 * for the view. Selections or typed text update the answers and the Continue state. Continue sends
 * the selected ids or values and then shows the next question, or the success screen once the
 * campaign ends.
 */
package com.solravel.app.screen.main.personal.question

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solravel.app.screen.main.personal.utils.usecase.SurveyCampaignUseCase
import com.solravel.app.utils.extension.replaceFirstMatching
import com.solravel.app.utils.firebase.analytics.EventsController
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData

import javax.inject.Inject

import timber.log.Timber

class PersonalSurveyQuestionViewModel @Inject constructor(private val campaignUseCase: SurveyCampaignUseCase,
														  private val eventsController: EventsController) : BaseViewModel() {

	fun showQuestion(): LiveData<Question> = _showQuestion
	fun showAnswers(): LiveData<List<Answer>> = _showAnswers
	fun enableContinueButton(): LiveData<Boolean> = _enableContinueButton
	fun showCloseAlert(): SingleLiveData<Unit> = _showCloseAlert
	fun closeScreen(): SingleLiveData<Unit> = _closeScreen
	fun showProgress(): SingleLiveData<Boolean> = _showProgress
	fun showSuccessFragment(): LiveData<Unit> = _showSuccessFragment

	private val _showQuestion = SingleLiveData<Question>()
	private val _showAnswers = MutableLiveData<List<Answer>>()
	private val _enableContinueButton = MutableLiveData(false)
	private val _showCloseAlert = SingleLiveData<Unit>()
	private val _closeScreen = SingleLiveData<Unit>()
	private val _showProgress = SingleLiveData<Boolean>()
	private val _showSuccessFragment = SingleLiveData<Unit>()

	private var question: Question = Question.empty()
	private var answers: List<Answer> = emptyList()

	/**
	 * Progress shows on subscribe and is hidden by doOnError on failure or by showQuestion on
	 * success.
	 */
	override fun onCreated() {
		campaignUseCase.getFirstQuestion()
			.doOnSubscribe { _showProgress.postValue(true) }
			.doOnError { _showProgress.postValue(false) }
			.subscribe(
				{ showQuestion(it) },
				{ Timber.e(it) }
			).attachToViewModel()
	}

	private fun showQuestion(fetchedQuestion: Question) {
		question = fetchedQuestion
		answers = fetchedQuestion.answers
		// A new question starts unanswered, so Continue hides until it is answered.
		_enableContinueButton.postValue(false)
		_showQuestion.postValue(fetchedQuestion)
		_showProgress.postValue(false)
	}

	/**
	 * Answers are posted only once the adapter exists, so the list reaches a view that can show
	 * it.
	 */
	fun onAnswersAdapterReady() {
		_showAnswers.postValue(answers)
	}

	/**
	 * The new state is the inverse of the passed answer's flag, not the stored one. Example: on a
	 * single-option question with A selected, tapping B clears A and selects B, while tapping A
	 * again leaves nothing selected and disables Continue.
	 */
	fun onAnswerSelected(answer: Answer) {
		answers = answers
			.map {
				// single-option questions keep only the newly toggled answer selected
				when (question.questionType) {
					QuestionType.SINGLE_OPTION -> it.copy(selected = false)
					else -> it
				}
			}
			.replaceFirstMatching(answer.copy(selected = !answer.selected)) { it.answerId == answer.answerId }
			.toList()
		_showAnswers.postValue(answers)
		_enableContinueButton.postValue(answers.any { it.selected })
	}

	fun onAnswerChanged(text: String) {
		// Typed text replaces the whole list with one selected answer holding the text, which
		// onContinueSelected sends as its value.
		answers = listOf(Answer.empty().copy(value = text, selected = true))
		_enableContinueButton.postValue(text.isEmpty().not())
	}

	fun onContinueSelected() {
		campaignUseCase.getNextQuestion(
			question.questionId,
			answers
				.filter { it.selected }
				.map {
					// Option questions send answer ids, while text and number questions send the
					// typed values.
					when (question.questionType) {
						QuestionType.SINGLE_OPTION -> it.answerId
						QuestionType.MULTI_OPTION -> it.answerId
						QuestionType.TEXT -> it.value
						QuestionType.NUMBER -> it.value
					}
				})
			.doOnSubscribe { _showProgress.postValue(true) }
			.doOnError { _showProgress.postValue(false) }
			.subscribe(
				{ showQuestion(it) },
				{
					// CampaignFinishedException marks the end of the survey rather than a failure,
					// and doOnError has already hidden the progress.
					when (it) {
						is CampaignFinishedException -> _showSuccessFragment.postValue(Unit)
						else -> Timber.e(it)
					}
				}
			)
			.attachToViewModel()
	}

	fun onCloseSelected() {
		_showCloseAlert.postValue(Unit)
	}

	fun onCloseConfirmed() {
		val id = campaignUseCase.getCampaignId()
		eventsController.logMixpanelEvent(MixpanelEvent.PERSONAL_SURVEY_SKIPPED_AT_QUESTION,
			params = "survey_campaign_id" to id)
		Bundle().apply {
			putString("survey_campaign_id", id)
			eventsController.logEvent(EventsController.Event.PERSONAL_SURVEY_SKIPPED_AT_QUESTION, this)
		}
		// Both analytics events are logged before the rejection, and the screen closes only if the
		// rejection succeeds.
		campaignUseCase.rejectCampaign()
			.subscribe(
				{ _closeScreen.postValue(Unit) },
				{ Timber.e(it) }
			)
			.attachToViewModel()
	}
}
