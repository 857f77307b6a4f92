/*
 * Shows one URL, passed through arguments, in a web view with JavaScript enabled. newInstance
 * stores the URL in the arguments bundle so it survives recreation. screenName and onResume each
 * map known URLs to an analytics label, and any other URL gets none.
 */
package com.solravel.app.utils.fragment

import android.os.Bundle
import android.view.View
import com.solravel.app.R
import com.solravel.app.databinding.FragmentWebViewBinding
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.firebase.analytics.MixpanelEvent

class WebViewFragment: ViewModelFragment() {

    companion object {
        private const val URL_KEY = "url_key"

        fun newInstance(url: String): WebViewFragment {
            return WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(URL_KEY, url)
                }
            }
        }
    }

    override val layoutRes: Int = R.layout.fragment_web_view

    private val binding by viewBinding(FragmentWebViewBinding::bind)

    /**
     * A missing URL reads as empty and falls to null, like any unlisted URL, so the base class
     * then logs a null screen name.
     */
    override val screenName: String? get() {
        return when(arguments?.getString(URL_KEY, "")) {
            "https://www.app.example/faq/?headless=true" -> "profile_support_faq_screen"
            "https://www.app.example/terminos-y-condiciones/?headless=true" -> "terms_screen"
            "https://www.app.example/politica-de-privacidad/?headless=true" -> "privacy_policy_screen"
            "https://www.app.example/terminos-de-recomendacion/?headless=true" -> "profile_invite_terms_screen"
            else -> null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            loadWebViewUrl(url = it.getString(URL_KEY, ""))
        }

        // Asks the host to give this fragment options-menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // Only three URLs map to an event; the invite terms page has a screen name above but logs
        // no event here.
        val event = when(arguments?.getString(URL_KEY, "")) {
            "https://www.app.example/faq/?headless=true" -> MixpanelEvent.FAQ_SCREEN_OPEN
            "https://www.app.example/terminos-y-condiciones/?headless=true" -> MixpanelEvent.TERMS_SCREEN_OPEN
            "https://www.app.example/politica-de-privacidad/?headless=true" -> MixpanelEvent.PRIVACY_POLICY_SCREEN_OPEN
            else -> null
        }
        event?.let { eventsController.logMixpanelEvent(it) }
    }

    private fun loadWebViewUrl(url: String) {
        // Set before loadUrl so the first page already loads with scripts allowed.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(url)
    }
}
