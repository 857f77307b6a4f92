/*
 * Final registration screen, whose done button sends the user on to the main activity. It keeps no
 * state and hands that step to an injected SignInFragment instance.
 */
package com.solravel.app.screen.landing.register

import android.os.Bundle
import android.view.View
import com.solravel.app.R
import com.solravel.app.databinding.FragmentRegisterSuccessBinding
import com.solravel.app.screen.landing.signin.SignInFragment
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.ViewModelFragment
import javax.inject.Inject

class RegisterSuccessFragment : ViewModelFragment() {

    override val layoutRes: Int = R.layout.fragment_register_success

    override val screenName = "registration_success_screen"

    private val binding by viewBinding(FragmentRegisterSuccessBinding::bind)

    /**
     * Set by field injection, and reading it before injection throws because it is lateinit.
     */
    @Inject
    lateinit var signInFragment: SignInFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupOnClicks()
    }

    private fun setupOnClicks() {
        binding.doneButton.setOnClickListener {
            signInFragment.openMainActivity()
        }
    }

    companion object {
        fun newInstance() = RegisterSuccessFragment()
    }
}
