/*
 * Collects an optional referral code during registration and hands the choice back to the injected
 * SignInFragment, with or without the typed code. The fade-in enter transition from newInstance
 * carries a one-shot listener that plays a ChangeBounds slide, pinning the bottom rectangle to the
 * layout's bottom edge. SignInViewModel events either prefill the code field or make the host show
 * that referrals are not active.
 */
package com.solravel.app.screen.landing.register.referral

import android.os.Bundle
import android.view.View
import android.view.animation.AnticipateInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.solravel.app.R
import com.solravel.app.databinding.FragmentRegisterWithReferralBinding
import com.solravel.app.screen.landing.signin.SignInFragment
import com.solravel.app.screen.landing.signin.SignInViewModel
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.ViewModelFragment
import com.solravel.app.utils.transition.TransitionStartListener
import javax.inject.Inject

class RegisterWithReferralFragment : ViewModelFragment() {

    @Inject
    lateinit var signInFragment: SignInFragment

    /**
     * Scoped to this fragment and created lazily on first access.
     */
    private val viewModel: SignInViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SignInViewModel::class.java)
    }

    private val binding by viewBinding(FragmentRegisterWithReferralBinding::bind)

    override val layoutRes: Int
        get() = R.layout.fragment_register_with_referral
    override val screenName: String? = "referral_screen"

    // Starts the slide-up animation once the enter transition begins, then detaches itself
    val enterTransitionStartListener: Transition.TransitionListener = object : TransitionStartListener() {
        override fun onTransitionStart(transition: Transition) {
            playSlideUpAnimation()
            // Removing the listener keeps the slide from replaying if this fade starts again for
            // the same fragment.
            transition.removeListener(this)
        }
    }

    companion object {
        private const val SLIDE_TRANSITION_DURATION = 800L
        /**
         * A tension of 1.0 makes the rectangle pull back less than the interpolator's default of
         * 2.0 before it moves.
         */
        private const val ANTICIPATE_INTERPOLATOR_TENSION = 1.0f

        fun newInstance(): RegisterWithReferralFragment {
            return RegisterWithReferralFragment().apply {
                // The listener is an instance property, so each fragment's own fade triggers its
                // own slide.
                enterTransition = Fade(Fade.IN).apply { addListener(enterTransitionStartListener) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpViews()
        observeData()
    }

    private fun setUpViews() = with(binding) {
        // Only gaining focus is reported; losing it does nothing.
        referralCodeEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.onReferralFocusGained()
            }
        }

        continueButton.setOnClickListener {
            eventsController.logMixpanelEvent(MixpanelEvent.REGISTRATION_REFERRAL_CODE_ENTERED)
            // Passes the text as typed, so an empty field sends an empty string rather than using
            // the no-code call below.
            signInFragment.continueWithRegistering(referralCodeEditText.text.toString())
        }

        skipButton.setOnClickListener {
            eventsController.logMixpanelEvent(MixpanelEvent.REGISTRATION_REFERRAL_CODE_SKIPPED)
            signInFragment.continueWithRegistering()
        }

        viewModel.onRegisterWithReferralSetup()
    }

    private fun observeData() {
        with(viewModel) {
            observe(showReferralNotActive()) {
                signInFragment.showReferralNotActiveMessage()
            }
            observe(showReferralCode()) {
                // Prefills the field with a code from the view model; the user can still edit it
                // before continuing.
                showReferralCode(it)
            }
        }
    }

    private fun showReferralCode(code: String) {
        binding.referralCodeEditText.setText(code)
    }

    private fun playSlideUpAnimation() = with(binding) {
        val transition = createChangeBoundsTransition()
        // Must run before the constraints change, so that the change is captured and animated
        // rather than applied instantly.
        TransitionManager.beginDelayedTransition(referralConstraintLayout, transition)

        val constraintSet = ConstraintSet().apply {
            clone(referralConstraintLayout)
            // Dropping the top constraint and anchoring the bottom to the parent moves the
            // rectangle to the layout's bottom edge, which ChangeBounds animates over 800 ms.
            clear(R.id.bottomRectangle, ConstraintSet.TOP)
            connect(R.id.bottomRectangle, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }
        constraintSet.applyTo(referralConstraintLayout)
    }

    private fun createChangeBoundsTransition(): ChangeBounds {
        return ChangeBounds().apply {
            interpolator = AnticipateInterpolator(ANTICIPATE_INTERPOLATOR_TENSION)
            duration = SLIDE_TRANSITION_DURATION
        }
    }
}
