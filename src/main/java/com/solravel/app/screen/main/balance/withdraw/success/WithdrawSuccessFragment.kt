/*
 * Shows the withdrawal success screen and reacts to one-shot events from its view model. Tapping
 * done calls onDoneClicked, which emits a review request and then a close event. The fragment
 * answers the first by starting the in-app review flow and the second by triggering the activity's
 * back handling. Observers are registered before the click listener is set, so both events already
 * have a subscriber when the button is first tapped.
 */
package com.solravel.app.screen.main.balance.withdraw.success

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.google.android.play.core.review.ReviewManagerFactory
import com.solravel.app.R
import com.solravel.app.databinding.FragmentWithdrawalSuccessBinding
import com.solravel.app.screen.main.utils.review.InAppReviewHelper
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.ViewModelFragment

class WithdrawSuccessFragment: ViewModelFragment() {

    override val layoutRes = R.layout.fragment_withdrawal_success

    /**
     * Lazy, so viewModelFactory is read on first use in observeData rather than at construction.
     */
    private val viewModel: WithdrawSuccessViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(WithdrawSuccessViewModel::class.java)
    }

    private val binding by viewBinding(FragmentWithdrawalSuccessBinding::bind)

    override val screenName = "wallet_withdraw_successful_screen"

    /**
     * Built lazily so requireContext runs only when the first review event arrives, while the
     * fragment is attached.
     */
    private val appReviewHelper by lazy {
        val reviewManager = ReviewManagerFactory.create(requireContext())
        InAppReviewHelper(reviewManager)
    }

    companion object {
        fun newInstance() = WithdrawSuccessFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeData()
        setUpViews()
    }

    private fun observeData() = with(viewModel) {
        observe(requestReview()) {
            appReviewHelper.requestReview(requireActivity())
        }

        observe(closeSuccess()) {
            requireActivity().onBackPressed()
        }
    }

    private fun setUpViews() = with(binding) {
        doneButton.setOnClickListener {
            viewModel.onDoneClicked()
        }
    }
}
