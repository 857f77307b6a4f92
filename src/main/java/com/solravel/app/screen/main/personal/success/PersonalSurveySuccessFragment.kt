/*
 * Shows the thank-you screen after a personal survey and fills in the reward text from
 * PersonalSurveyViewModel. The view model is scoped to this fragment. The reward subscription is
 * set up before initSuccess is called, so a value produced in response reaches showReward. The
 * close button moves the host MainActivity to its balance screen.
 */
package com.solravel.app.screen.main.personal.success

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.solravel.app.R
import com.solravel.app.databinding.FragmentPersonalSurveySuccessBinding
import com.solravel.app.screen.MainActivity
import com.solravel.app.screen.main.personal.PersonalSurveyViewModel
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.ViewModelFragment

class PersonalSurveySuccessFragment : ViewModelFragment() {

    /**
     * Created lazily with this fragment as owner, so it is not the instance used by the survey
     * screens themselves.
     */
    private val viewModel: PersonalSurveyViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PersonalSurveyViewModel::class.java]
    }

    private val binding by viewBinding(FragmentPersonalSurveySuccessBinding::bind)

    override val layoutRes = R.layout.fragment_personal_survey_success
    override val screenName = "personal_survey_thank_you_screen"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeData()
        setUpViews()
    }

    private fun observeData() {
        observe(viewModel.showPersonalSurveyReward(), ::showReward)
    }

    private fun setUpViews() {
        viewModel.initSuccess()

        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        binding.close.setOnClickListener {
            (requireActivity() as MainActivity).openBalance()
        }
    }

    private fun showReward(reward: String) {
        // The reward string fills the placeholder in the localized success message.
        binding.productReward.text = getString(R.string.personal_survey_success_reward, reward)
    }

    companion object {
        fun newInstance(): PersonalSurveySuccessFragment {
            return PersonalSurveySuccessFragment()
        }
    }
}
