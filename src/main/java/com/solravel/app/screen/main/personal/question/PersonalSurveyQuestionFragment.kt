/*
 * Shows one survey question at a time and sends the user's input back to
 * PersonalSurveyQuestionViewModel, which decides what is shown next through the streams wired in
 * observeData. Each incoming question first resets every answer view, then shows either the option
 * list (single or multi choice) or a text or numeric field, depending on its type. Answers reach
 * the view model through AnswerAdapter's selection callback, one TextWatcher shared by both
 * fields, and the close and continue buttons. The activity window's soft input mode is saved and
 * switched to adjust-resize in onCreate, then restored in onDestroy.
 */
package com.solravel.app.screen.main.personal.question

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solravel.app.R
import com.solravel.app.databinding.FragmentPersonalSurveyQuestionBinding
import com.solravel.app.screen.main.personal.success.PersonalSurveySuccessFragment
import com.solravel.app.utils.extension.clearAllAndReplace
import com.solravel.app.utils.extension.focusAndShowKeyboard
import com.solravel.app.utils.extension.getSoftInputMode
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.ViewModelFragment
import timber.log.Timber

class PersonalSurveyQuestionFragment : ViewModelFragment() {

    /**
     * Built lazily, so the view model is only requested from viewModelFactory the first time it is
     * used.
     */
    private val viewModel: PersonalSurveyQuestionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PersonalSurveyQuestionViewModel::class.java)
    }

    private val binding: FragmentPersonalSurveyQuestionBinding by viewBinding {
        FragmentPersonalSurveyQuestionBinding.bind(it)
    }

    override val layoutRes = R.layout.fragment_personal_survey_question
    override val screenName = "personal_survey_question_screen"
    private var answerAdapter: AnswerAdapter? = null

    // Soft input mode of the activity window before this screen changed it
    private var originalMode: Int? = null

    /**
     * A single watcher instance is shared by both fields, so the same object can be detached from
     * both in resetTextWatchers and attached to whichever field the current question uses.
     */
    private val answerWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            Timber.d("")
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null sequence is reported as an empty string, so the view model always gets a
            // non-null answer.
            viewModel.onAnswerChanged(s?.toString().orEmpty())
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved before the mode is changed so onDestroy can put it back; if there is no activity
        // yet, this stays null and nothing is restored later.
        originalMode = activity?.window?.getSoftInputMode()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeData()
        setUpViews()
    }

    /**
     * A fresh adapter is made for every choice question, and the view model is told it is ready
     * only after it is attached, because showAnswers drops items while answerAdapter is null.
     */
    private fun setUpAnswersRecycleView() = with(binding.answersRecyclerView) {
        answerAdapter = AnswerAdapter(viewModel::onAnswerSelected)
        isNestedScrollingEnabled = false
        adapter = answerAdapter
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        viewModel.onAnswersAdapterReady()
    }

    private fun observeData() {
        observe(viewModel.showAnswers(), ::showAnswers)
        observe(viewModel.showQuestion(), ::showQuestion)
        observe(viewModel.enableContinueButton(), ::showContinueButton)
        observe(viewModel.showCloseAlert(), ::showCloseAlert)
        observe(viewModel.closeScreen()) { requireActivity().onBackPressed() }
        observe(viewModel.showProgress()) { show -> binding.progressContainer.showProgress(show) }
        observe(viewModel.showSuccessFragment()) { showPersonalSurveySuccess() }
    }

    private fun showCloseAlert(unit: Unit) {
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.personal_survey_question_alert_title)
                .setMessage(R.string.personal_survey_question_alert_message)
                .setPositiveButton(R.string.personal_survey_question_alert_yes) { _, _ -> viewModel.onCloseConfirmed() }
                .setNegativeButton(R.string.personal_survey_question_alert_no) { _, _ -> }
                .show()
    }

    private fun showContinueButton(enable: Boolean) {
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the content does
        // not shift when it appears.
        binding.continueButton.visibility = if (enable) View.VISIBLE else View.INVISIBLE
    }

    private fun showQuestion(question: Question) {
        binding.question.text = question.questionText
        showQuestionType(question.questionType)
        // showQuestionType runs first and, for choice types, creates the new adapter, so these
        // answers land in it; for TEXT or NUMBER, answerAdapter is null and the answers are
        // ignored.
        showAnswers(question.answers)
    }

    private fun showQuestionType(questionType: QuestionType) {
        // Every type other than the two option types gets the input hint, for example both TEXT
        // and NUMBER.
        val hint = when (questionType) {
            QuestionType.SINGLE_OPTION -> getString(R.string.personal_survey_question_type_single_hint)
            QuestionType.MULTI_OPTION -> getString(R.string.personal_survey_question_type_multi_hint)
            else -> getString(R.string.personal_survey_question_type_input_hint)
        }
        binding.questionHint.text = hint
        showAnswersByType(questionType)
    }

    private fun showAnswersByType(questionType: QuestionType) {
        // Resetting happens before any view is shown, so answers, text and scroll position from
        // the previous question never carry over.
        hideAllAnswers()
        resetTextWatchers()
        hideKeyboard()
        resetScroll()
        // Any other type leaves every answer view hidden.
        when (questionType) {
            QuestionType.SINGLE_OPTION, QuestionType.MULTI_OPTION -> showAnswersRecycleView()
            QuestionType.TEXT -> setupTextAnswer()
            QuestionType.NUMBER -> setupNumberAnswer()
            else -> Unit
    }
    }

    private fun resetScroll() {
        binding.scrollView.scrollTo(0,0)
    }

    private fun resetTextWatchers() {
        // The watcher is removed before the fields are cleared, so setText("") does not send an
        // empty answer to the view model.
        binding.textAnswerEditText.removeTextChangedListener(answerWatcher)
        binding.numericAnswerEditText.removeTextChangedListener(answerWatcher)
        binding.textAnswerEditText.setText("")
        binding.numericAnswerEditText.setText("")
    }

    private fun setupNumberAnswer() {
        binding.numericAnswerEditText.addTextChangedListener(answerWatcher)
        binding.numericAnswerLayout.visibility = View.VISIBLE
        binding.numericAnswerEditText.focusAndShowKeyboard()
    }

    private fun setupTextAnswer() {
        binding.textAnswerEditText.addTextChangedListener(answerWatcher)
        binding.textAnswerLayout.visibility = View.VISIBLE
        binding.textAnswerEditText.focusAndShowKeyboard()
    }

    private fun hideAllAnswers() {
        // Dropping the adapter makes showAnswers a no-op until setUpAnswersRecycleView creates a
        // new one; every child of answersFrameLayout is then hidden, whatever its type.
        answerAdapter = null
        for (i in 0 until binding.answersFrameLayout.childCount) {
            val view = binding.answersFrameLayout.getChildAt(i)
            view.visibility = View.GONE
        }
    }

    private fun showAnswersRecycleView() {
        binding.answersRecyclerView.visibility = View.VISIBLE
        setUpAnswersRecycleView()
    }

    private fun showAnswers(answers: List<Answer>) {
        // An empty list is skipped, so the adapter keeps the items it already shows.
        if (answers.isNotEmpty()) {
            answerAdapter?.setItems(answers)
        }
    }

    private fun setUpViews() {
        binding.close.setOnClickListener { viewModel.onCloseSelected() }
        binding.continueButton.setOnClickListener { viewModel.onContinueSelected() }
    }

    private fun showPersonalSurveySuccess() {
        parentFragment?.clearAllAndReplace(PersonalSurveySuccessFragment.newInstance(), false)
    }

    override fun onDestroy() {
        super.onDestroy()
        answerAdapter = null
        // The saved mode is restored only if one was captured in onCreate.
        originalMode?.let { mode -> activity?.window?.setSoftInputMode(mode) }
    }

    companion object {
        fun newInstance(): PersonalSurveyQuestionFragment {
            return PersonalSurveyQuestionFragment()
        }
    }

}
