/*
 * Shows a pop-up that leads the user to sign-in: once the view is created, the register button is
 * wired to ask the hosting MainActivity to open the sign-in fragment.
 */
package com.solravel.app.screen.main.promos.register

import android.os.Bundle
import android.view.View
import com.solravel.app.R
import com.solravel.app.databinding.FragmentRegisterPopUpBinding
import com.solravel.app.screen.MainActivity
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.ViewModelFragment

class RegisterPopUpFragment : ViewModelFragment() {

    companion object {

        fun newInstance() = RegisterPopUpFragment()
    }

    override val layoutRes: Int = R.layout.fragment_register_pop_up

    /**
     * Screen name this fragment supplies to the ViewModelFragment contract.
     */
    override val screenName = "login_alert_screen"

    private val binding by viewBinding(FragmentRegisterPopUpBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpViews()
    }

    private fun setUpViews() {
        // The cast throws ClassCastException if any activity other than MainActivity hosts this
        // fragment.
        binding.registerAccountButton.setOnClickListener {
            (requireActivity() as MainActivity).openSignInFragment()
        }
    }
}
