/*
 * Shows two switches for marketing email and push notifications, plus a paragraph with a tappable
 * privacy-policy link. Switch states flow in from the view model through observed LiveData, and
 * each user toggle flows back to it. Observers are registered before listeners are attached. The
 * view model decides whether a toggle reaches the server.
 */
package com.solravel.app.screen.main.profile.mailing

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.solravel.app.R
import com.solravel.app.databinding.FragmentMailingAndPrivacyBinding
import com.solravel.app.utils.extension.makeLinks
import com.solravel.app.utils.extension.openWebViewFragment
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.ViewModelFragment

class MailingAndPrivacyFragment : ViewModelFragment() {

    companion object {

        fun newInstance(): MailingAndPrivacyFragment {

            return MailingAndPrivacyFragment()
        }
    }

    override val layoutRes: Int
        get() = R.layout.fragment_mailing_and_privacy

    override val screenName: String
        get() = "profile_settings_privacy_screen"

    private val binding by viewBinding(FragmentMailingAndPrivacyBinding::bind)

    /**
     * Created on first access, which is the first observe call in onViewCreated, using the factory
     * supplied by the base fragment.
     */
    private val viewModel: MailingAndPrivacyViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MailingAndPrivacyViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeData()
        setUpViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the privacy-policy web view logs the event
        // again.
        eventsController.logMixpanelEvent(MixpanelEvent.MAILING_AND_PRIVACY_SCREEN_OPEN)
    }

    private fun observeData() {
        observe(viewModel.switchEmail(), ::setEmailSwitchChecked)
        observe(viewModel.switchNotifications(), ::setNotificationSwitchChecked)
    }

    private fun setUpViews() {
        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }

        binding.email.setOnCheckedChangeListener { _, isChecked -> viewModel.onEmailChecked(isChecked) }
        binding.notification.setOnCheckedChangeListener { _, isChecked -> viewModel.onNotificationsChecked(isChecked) }
        initLinks()
    }

    private fun initLinks() {
        val textPolicy = getString(R.string.personal_privacy_policy)
        binding.mailingAndPrivacy.text = getString(R.string.mailing_and_privacy_text, textPolicy)
        // The same textPolicy value is inserted into the paragraph and passed here, so the link
        // label is exactly the substring placed in the text.
        binding.mailingAndPrivacy.makeLinks(
            textPolicy to View.OnClickListener { openPrivacyPolicy() }
        )
    }

    private fun openPrivacyPolicy() =
        requireActivity().openWebViewFragment("https://www.sample-shop.example/politica-de-privacidad/?headless=true")

    private fun setEmailSwitchChecked(isChecked: Boolean) {
        // Setting isChecked in code also fires the listener. The view model ignores that call
        // because the value already matches local storage. jumpDrawablesToCurrentState then shows
        // the new state without the thumb animation.
        binding.email.isChecked = isChecked
        binding.email.jumpDrawablesToCurrentState()
    }


    private fun setNotificationSwitchChecked(isChecked: Boolean) {
        binding.notification.isChecked = isChecked
        binding.notification.jumpDrawablesToCurrentState()
    }
}
