/*
 * A static help screen for the personal survey whose only control is a close button. The button
 * leaves the screen through the activity's back handling.
 */
package com.solravel.app.screen.main.personal.helper

import android.os.Bundle
import android.view.View
import com.solravel.app.R
import com.solravel.app.databinding.FragmentPersonalSurveyHelperBinding
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.ViewModelFragment

class PersonalSurveyHelperFragment : ViewModelFragment() {

    companion object {
        fun newInstance(): PersonalSurveyHelperFragment {
            return PersonalSurveyHelperFragment()
        }
    }

    override val layoutRes: Int = R.layout.fragment_personal_survey_helper
    override val screenName: String = "personal_survey_helper_screen"

    private val binding: FragmentPersonalSurveyHelperBinding by viewBinding {
        FragmentPersonalSurveyHelperBinding.bind(it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpViews()
    }

    private fun setUpViews() {
        // Closing goes through the activity's back handling instead of removing this fragment
        // directly.
        binding.close.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }
}
