/*
 * Shows the personal survey welcome screen, whose title embeds a reward string in bold and color,
 * and sends the user to a helper sheet, the survey questions or away via skip. onViewCreated first
 * subscribes to the view model's title and close streams, then asks it to prepare the texts and
 * wires the three buttons. The view model's title stream drives the rebuilt title, and the close
 * stream triggers a back press. Both screen changes go through the parent fragment, so nothing is
 * shown when this fragment has no parent.
 */
package com.solravel.app.screen.main.personal.welcome

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.solravel.app.R
import com.solravel.app.screen.main.personal.PersonalSurveyViewModel
import com.solravel.app.screen.main.personal.helper.PersonalSurveyHelperFragment
import com.solravel.app.screen.main.personal.question.PersonalSurveyQuestionFragment
import com.solravel.app.databinding.FragmentPersonalSurveyWelcomeBinding
import com.solravel.app.utils.extension.addWithAnimations
import com.solravel.app.utils.extension.replace
import com.solravel.app.utils.extension.setForegroundColorSpan
import com.solravel.app.utils.extension.setStyleSpan
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.ViewModelFragment

class PersonalSurveyWelcomeFragment : ViewModelFragment() {

    companion object {
        fun newInstance(): PersonalSurveyWelcomeFragment =
            PersonalSurveyWelcomeFragment()
    }

    override val screenName: String = "personal_survey_welcome_screen"

    override val layoutRes: Int = R.layout.fragment_personal_survey_welcome

    /**
     * Lazily resolved with this fragment as the owner, so the instance is scoped to this screen
     * and is not shared with the parent.
     */
    private val viewModel: PersonalSurveyViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PersonalSurveyViewModel::class.java)
    }

    private val binding by viewBinding(FragmentPersonalSurveyWelcomeBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeData()
        setUpViews()
    }

    private fun observeData() {
        observe(viewModel.showPersonalSurveyTitle(), ::showPersonalSurveyTitle)
        // A close event is turned into an activity back press, so this screen leaves the same way
        // a user pressing back would.
        observe(viewModel.closeWelcome()) {
            requireActivity().onBackPressed()
        }
    }

    private fun setUpViews() {
        viewModel.initPersonalSurveyTexts()

        binding.personalQuestions.setOnClickListener {
            showPersonalSurveyInformation()
        }

        binding.ok.setOnClickListener {
            showSurveyCampaignQuestions()
        }
        binding.skip.setOnClickListener {
            viewModel.onWelcomeSkipClicked()
        }
    }

    /**
     * The reward is formatted into the title resource first, and the same string is then searched
     * for inside the result to place the spans.
     */
    private fun showPersonalSurveyTitle(reward: String) {
        val pattern = getString(
            R.string.personal_welcome_title,
            reward
        )

        val spannableString = createSpannableString(pattern, reward)

        binding.welcomeTitle.text = spannableString
    }

    private fun createSpannableString(pattern: String, formattedAmount: String): SpannableString {
        val spannableString = SpannableString(pattern)

        // indexOf takes the first match, so with the pattern "Earn 5 € now" and reward "5 €",
        // start is 5 and end is 8, covering exactly the reward characters.
        val start = pattern.indexOf(formattedAmount)
        val end = start + formattedAmount.length

        spannableString.setForegroundColorSpan(
            start = start,
            end = end,
            color = resources.getColor(R.color.blue_violet, null)
        )
        spannableString.setStyleSpan(start = start, end = end, style = Typeface.BOLD)

        return spannableString
    }

    /**
     * Added on top with a back stack entry, so back removes the helper and reveals this welcome
     * screen again underneath.
     */
    private fun showPersonalSurveyInformation() {
        parentFragment?.addWithAnimations(
            fragment = PersonalSurveyHelperFragment.newInstance(),
            addToBackStack = true,
            enter = R.anim.slide_transparent_up,
            exit = R.anim.fade_out,
            popEnter = R.anim.fade_in,
            popExit = R.anim.slide_transparent_down
        )
    }

    /**
     * Replaced without a back stack entry, so back from the questions does not return to this
     * welcome screen.
     */
    private fun showSurveyCampaignQuestions() {
        parentFragment?.replace(
            fragment = PersonalSurveyQuestionFragment.newInstance(),
            addToBackStack = false
        )
    }
}
