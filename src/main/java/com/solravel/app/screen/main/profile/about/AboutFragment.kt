/*
 * Shows a static about screen whose only action is a back button that hands control to the host
 * activity's back handling. It logs an analytics event each time the screen resumes.
 */
package com.solravel.app.screen.main.profile.about

import android.os.Bundle
import android.view.View
import com.solravel.app.R
import com.solravel.app.databinding.FragmentAboutBinding
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.ViewModelFragment

class AboutFragment : ViewModelFragment() {
    companion object {
        fun newInstance(): AboutFragment {
            return AboutFragment()
        }
    }

    override val layoutRes: Int = R.layout.fragment_about
    override val screenName = "profile_about_screen"

    private val binding: FragmentAboutBinding by viewBinding(FragmentAboutBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpViews()
    }

    /**
     * This runs on every resume, not only the first, so coming back to this screen from another
     * one logs the open event again.
     */
    override fun onResume() {
        super.onResume()
        eventsController.logMixpanelEvent(MixpanelEvent.ABOUT_PROMOS_SCREEN_OPEN)
    }

    private fun setUpViews() {
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }
}
