/*
 * Shows the screen asking the user to add a bank account and hands the button tap to a listener
 * registered under REQUEST_KEY through the fragment result API; navigation to the bank details
 * flow is left to that listener.
 */
package com.solravel.app.screen.main.balance.bank

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.solravel.app.R
import com.solravel.app.databinding.FragmentAddBankAccountBinding
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.ViewModelFragment

class AddBankAccountFragment : ViewModelFragment() {
    private val binding by viewBinding(FragmentAddBankAccountBinding::bind)
    override val layoutRes: Int = R.layout.fragment_add_bank_account
    override val screenName = "wallet_iban_not_setup_screen"

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setUpViews()
    }

    private fun setUpViews() {
        binding.addBankAccountButton.setOnClickListener {
            // The bundle is empty because the result itself is the signal; listeners should not
            // expect any extras.
            setFragmentResult(
                REQUEST_KEY,
                bundleOf()
            )
        }
    }

    companion object {
        fun newInstance() = AddBankAccountFragment()
        const val REQUEST_KEY = "add_bank_account_request_key"
    }
}
