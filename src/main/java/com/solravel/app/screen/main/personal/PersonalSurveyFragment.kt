/*
 * Hosts the personal survey flow. It is created with a campaign id stored in its arguments and
 * puts the welcome screen into its container on first creation. Back presses go to its child back
 * stack.
 */
package com.solravel.app.screen.main.personal

import android.os.Bundle
import android.view.View

import com.solravel.app.R
import com.solravel.app.screen.main.personal.welcome.PersonalSurveyWelcomeFragment
import com.solravel.app.utils.extension.replace
import com.solravel.app.utils.fragment.ViewModelFragment

class PersonalSurveyFragment : ViewModelFragment() {

    override val screenName: String? = null

    override val layoutRes = R.layout.fragment_personal_survey

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when restoring from saved state, because the restored child fragment manager
        // already holds the previous survey screen.
        if (savedInstanceState == null) {
            replace(PersonalSurveyWelcomeFragment.newInstance(), false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {}

    /**
     * True only when a child transaction was popped, so back is consumed while earlier survey
     * steps remain and falls through otherwise.
     */
    override fun onBackPressed(): Boolean = childFragmentManager.popBackStackImmediate()

    companion object {
        const val SURVEY_CAMPAIGN_KEY = "survey_campaign_key"

        fun newInstance(campaignId: String): PersonalSurveyFragment {
            val fragment = PersonalSurveyFragment()
            val args = Bundle()
            args.putString(SURVEY_CAMPAIGN_KEY, campaignId)
            fragment.arguments = args
            return fragment
        }
    }
}
