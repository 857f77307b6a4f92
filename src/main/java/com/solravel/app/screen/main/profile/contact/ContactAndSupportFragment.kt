/*
 * Shows the contact and support screen and opens the user's email app when the email row is
 * tapped. The tap is logged, then routed through ContactAndSupportViewModel, which posts a value
 * that the observer registered in observeData turns into a mailto intent. The view model is scoped
 * to this fragment and built lazily by the inherited factory on first use.
 */
package com.solravel.app.screen.main.profile.contact

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.solravel.app.R
import com.solravel.app.databinding.FragmentContactAndSupportBinding
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.ViewModelFragment

class ContactAndSupportFragment : ViewModelFragment() {
    companion object {
        fun newInstance(): ContactAndSupportFragment {
            return ContactAndSupportFragment()
        }
    }

    override val layoutRes = R.layout.fragment_contact_and_support
    override val screenName = "profile_support_contact_screen"

    /**
     * The view model is created on first access, which happens in observeData, so the factory must
     * be usable by onViewCreated.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ContactAndSupportViewModel::class.java) }

    private val binding: FragmentContactAndSupportBinding by viewBinding(FragmentContactAndSupportBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeData()
        setUpViews()
    }

    override fun onResume() {
        super.onResume()
        eventsController.logMixpanelEvent(MixpanelEvent.CONTACT_SUPPORT_SCREEN_OPEN)
    }

    private fun observeData() {
        observe(viewModel.openEmail()) {
            openEmail()
        }
    }

    private fun setUpViews() {
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.email.setOnClickListener {
            eventsController.logMixpanelEvent(MixpanelEvent.CONTACT_SUPPORT_CONTACT_PRESSED)

            viewModel.onSendEmailClicked()
        }
    }

    private fun openEmail() {
        // ACTION_SENDTO with a mailto address taken from string resources lets only apps that
        // handle that scheme respond.
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SENDTO
            data = Uri.parse(getString(R.string.contact_and_support_mailto))
        }
        try {
            startActivity(sendIntent)
        } catch (e: ActivityNotFoundException) {
            // No email app is installed, so there is nothing to open.
        }
    }
}
