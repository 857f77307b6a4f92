/*
 * Runs the wallet screen: a balance card, a paginated balance history list and a withdraw button,
 * each driven by a LiveData stream from CurrentBalanceViewModel. onViewCreated builds the list and
 * its pagination listener, subscribes to the view model's streams, then wires the withdraw button
 * and the collapsible top part. The bank-account flow is a chain: the debounced noBankAccount
 * stream opens AddBankAccountFragment, its result opens EditBankAccountFragment over this screen,
 * and that result pops it and calls onBankAccountSent. Fragment fields such as
 * isTopScreenPartCollapsed and the debounced stream outlive the view, so a recreated view picks up
 * the same state.
 */
package com.solravel.app.screen.main.balance.current

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solravel.app.R
import com.solravel.app.screen.main.balance.bank.AddBankAccountFragment
import com.solravel.app.screen.main.balance.utils.entity.BalanceHistoryPageData
import com.solravel.app.screen.main.balance.utils.entity.BalanceItem
import com.solravel.app.screen.main.balance.utils.entity.CurrentBalance
import com.solravel.app.screen.main.balance.withdraw.success.WithdrawSuccessFragment
import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountFragment
import com.solravel.app.screen.main.promos.utils.view.CollapseTransitionListener
import com.solravel.app.screen.main.utils.view.PaginationListener
import com.solravel.app.utils.extension.addWithAnimations
import com.solravel.app.utils.extension.clearNavigationHistory
import com.solravel.app.utils.extension.replaceWithAnimations
import com.solravel.app.utils.extension.setViewVisibility
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.ViewModelFragment
import com.solravel.app.utils.image.ImageLoader
import com.solravel.app.databinding.FragmentCurrentBalanceBinding
import com.solravel.app.utils.livedata.debounce
import javax.inject.Inject

/**
 * Acts as the swipe-to-refresh listener; the spinner it starts is stopped in updateBalanceList
 * when the next list arrives.
 */
class CurrentBalanceFragment : ViewModelFragment(), SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so the
     * same instance serves every view the fragment creates.
     */
    private val viewModel: CurrentBalanceViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CurrentBalanceViewModel::class.java)
    }
    private val binding by viewBinding(FragmentCurrentBalanceBinding::bind)
    /**
     * Nullable because it is dropped in onDestroyView; the safe call in updateBalanceList then
     * skips the update instead of failing.
     */
    private var balanceAdapter: BalanceAdapter? = null
    /**
     * Kept for the fragment's lifetime so debounce() wraps noBankAccount() only once; later views
     * reuse the same wrapper.
     */
    private var noBankAccountDebounce: MediatorLiveData<Unit>? = null
    /**
     * Stored on the fragment, not the view, so setUpViews can replay the collapse state to a
     * recreated MotionLayout.
     */
    private var isTopScreenPartCollapsed: Boolean = false

    override val layoutRes: Int = R.layout.fragment_current_balance
    override val screenName: String = "wallet_screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so each listener is set once per fragment instance; the key must
        // match the one the sending fragment passes with its result.
        setFragmentResultListener("add_bank_account_request_key") { _, _ ->
            onAddBankAccountResult()
        }

        setFragmentResultListener("edit_bank_account_request_key") { _, _ ->
            onEditBankAccountResult()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.swipeToRefreshLayout.setOnRefreshListener(this)
        // Runs before observeData so the adapter is attached before updateBalanceList can receive
        // a list.
        setUpCurrentBalance()
        observeData()
        setUpViews()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    private fun setUpViews() {
        binding.withdrawButton.setOnClickListener {
            // Disabled right away so repeated taps cannot start several withdrawals; only
            // withdrawalError or showWithdrawalSuccessful enables it again.
            it.isEnabled = false
            viewModel.onWithdrawClicked()
        }
        // The listener's flag is saved in isTopScreenPartCollapsed as well as applied to
        // swipe-to-refresh.
        binding.currentBalanceMotionLayout.setTransitionListener(CollapseTransitionListener {
            isTopScreenPartCollapsed = it
            // Allow to swipe down to refresh only if top screen part is full size.
            binding.swipeToRefreshLayout.isEnabled = !it
        })
        // On a first view the flag is false, so this transitions to the start state.
        setMotionLayoutState(isCollapsed = isTopScreenPartCollapsed)
    }

    private fun setMotionLayoutState(isCollapsed: Boolean) {
        if (isCollapsed) {
            binding.currentBalanceMotionLayout.transitionToEnd()
        } else {
            binding.currentBalanceMotionLayout.transitionToStart()
        }
    }

    /**
     * withdrawAmountReached and withdrawAmountNotReached show and hide the same layouts in
     * opposite ways, so whichever emits last decides what is on screen.
     */
    private fun observeData() {
        observe(viewModel.balanceList(), ::updateBalanceList)
        observe(viewModel.withdrawAmountReached(), ::setWithdrawAmount)
        observe(viewModel.withdrawAmountNotReached(), ::setWithdrawAmountNotReached)
        observe(viewModel.openProductDetails(), ::openDeclinedProductDetails)
        observe(viewModel.openWithdrawalDetails(), ::openDeclinedWithdrawalDetails)
        observe(viewModel.openReferralDetails()) { openPendingRegistrationReferralDetails() }
        observe(viewModel.withdrawalSuccess()) { showWithdrawalSuccessful() }
        // An error only makes the button tappable again; no message is shown here.
        observe(viewModel.withdrawalError()) { binding.withdrawButton.isEnabled = true }
        setAddBankAccountAction()
        observe(viewModel.showLoading()) { showLoading() }
        observe(viewModel.hideLoading()) { hideLoading() }
    }

    /**
     * The dialog has no buttons; the decline reason from the stream is its whole message.
     */
    private fun openDeclinedProductDetails(declineReason: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.reason))
            .setMessage(declineReason)
            .show()
    }

    private fun openDeclinedWithdrawalDetails(declineReason: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.reason))
            .setMessage(declineReason)
            .show()
    }

    /**
     * The stream's value is ignored; the message text is fixed.
     */
    private fun openPendingRegistrationReferralDetails() {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.current_balance_pending_registration_reward))
            .show()
    }

    /**
     * On the first view the noBankAccount stream is wrapped with debounce() and stored; on a later
     * view the stored wrapper is reused and its value cleared before it is observed for the new
     * view.
     */
    private fun setAddBankAccountAction() {
        val debounce = noBankAccountDebounce
        if (debounce == null) {
            noBankAccountDebounce = viewModel.noBankAccount().debounce()
        } else {
            // Reset the pending value of the existing debounced source
            debounce.value = null
        }
        noBankAccountDebounce?.let { observe(it) { showAddBankAccountFragment() } }
    }

    /**
     * Clearing isRefreshing here makes any new list, not only a pulled refresh, end the spinner.
     */
    private fun updateBalanceList(balanceItemList: List<BalanceItem>) {
        balanceAdapter?.setItems(balanceItemList)
        binding.swipeToRefreshLayout.isRefreshing = false
        disableScreenMotionIfEmpty(balanceItemList)
    }

    private fun disableScreenMotionIfEmpty(balanceItemList: List<BalanceItem>) {
        // Items whose viewType is 0 are not counted, so a list holding only such items is treated
        // like an empty list, and nothing in this class loads the motion description back.
        if (balanceItemList.filter { it.viewType != 0 }.isEmpty()) {
            // Disable expanding and collapsing of the top screen part when the balance list is empty
            binding.currentBalanceMotionLayout.loadLayoutDescription(0)
        }
    }

    /**
     * Fired by the pull gesture; the spinner keeps running until updateBalanceList receives a
     * list.
     */
    override fun onRefresh() {
        viewModel.onRefresh()
    }

    private fun showAddBankAccountFragment() {
        // Opened from the debounced noBankAccount stream; its result under
        // add_bank_account_request_key reaches onAddBankAccountResult.
        val fragment = AddBankAccountFragment.newInstance()
        parentFragmentManager.addWithAnimations(
            R.id.container,
            fragment,
            true,
            R.anim.slide_transparent_up,
            R.anim.fade_out,
            R.anim.fade_in,
            R.anim.slide_transparent_down
        )
    }

    private fun showEditBankAccountFragment() {
        val fragment = EditBankAccountFragment.newInstance(true)
        // Added over this screen, not replacing it: a result listener only hears results while
        // its fragment is started, so a replaced wallet would never get the edit screen's result.
        parentFragmentManager.clearNavigationHistory()
        // All four animation arguments are 0, unlike the add screen.
        parentFragmentManager.addWithAnimations(R.id.container, fragment, true, 0, 0, 0, 0)
    }

    /**
     * pair.first feeds the balance text; pair.second goes into the button label, after the
     * withdraw text and a space.
     */
    private fun setWithdrawAmount(pair: Pair<CurrentBalance, Int>) {
        binding.withdrawAmountTextView.text = getString(R.string.current_balance_reached_amount_format, pair.first.sum)
        binding.amountNotReachedLayout.setViewVisibility(false)
        binding.amountReachedLayout.setViewVisibility(true)
        binding.withdrawButton.setViewVisibility(true)
        binding.withdrawButton.text = "${getString(R.string.current_balance_withdraw_button_text)} ${
            getString(
                R.string.current_balance_cash_out_sum_format,
                pair.second
            )
        }"
    }

    /**
     * Mirror of setWithdrawAmount: the not-reached layout is shown and the withdraw button is
     * hidden.
     */
    private fun setWithdrawAmountNotReached(currentBalance: CurrentBalance) {
        binding.withdrawAmountTextView.text = getString(
            R.string.current_balance_reached_amount_format,
            currentBalance.sum
        )
        binding.amountNotReachedTextView.text = getString(
            R.string.current_balance_not_reached_amount_format,
            currentBalance.cashOutThreshold
        )
        updateProgressBarValues(currentBalance)
        binding.amountNotReachedLayout.setViewVisibility(true)
        binding.amountReachedLayout.setViewVisibility(false)
        binding.withdrawButton.setViewVisibility(false)
    }

    private fun updateProgressBarValues(currentBalance: CurrentBalance) {
        binding.amountNotReachedProgressBarThreshold.text = getString(
            R.string.current_balance_reached_amount_format,
            currentBalance.cashOutThreshold
        )
        // Max, progress and secondary progress all go through convertToProgressVal, so threshold,
        // balance and pending balance sit on the same scale.
        binding.amountNotReachedProgressBar.max = viewModel.convertToProgressVal(currentBalance.cashOutThreshold)
        binding.amountNotReachedProgressBar.progress = viewModel.convertToProgressVal(currentBalance.sum)
        binding.amountNotReachedProgressBar.secondaryProgress =
            viewModel.convertToProgressVal(currentBalance.pendingBalance)
    }

    private fun showWithdrawalSuccessful() {
        // The button has stayed disabled since the tap, so it is enabled before leaving the
        // screen.
        binding.withdrawButton.isEnabled = true
        openWithdrawalSuccessful()
    }

    private fun openWithdrawalSuccessful() {
        // Goes through the activity's fragmentContainer, not parentFragmentManager's container
        // used for the bank screens, so it replaces the activity-level content.
        requireActivity().replaceWithAnimations(
            R.id.fragmentContainer,
            WithdrawSuccessFragment.newInstance(),
            true,
            R.anim.slide_transparent_up,
            R.anim.fade_out,
            R.anim.fade_in,
            R.anim.slide_transparent_down
        )
    }

    private fun setUpCurrentBalance() {
        // Row taps are passed to viewModel.onBalanceHistoryClicked.
        balanceAdapter = BalanceAdapter(viewModel::onBalanceHistoryClicked, imageLoader)
        binding.currentBalanceRecyclerView.run {
            adapter = balanceAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addScrollPaginationListener()
        }
    }

    private fun RecyclerView.addScrollPaginationListener() {
        // The cast holds because setUpCurrentBalance sets a LinearLayoutManager just before
        // calling this.
        val layoutManager = layoutManager as LinearLayoutManager
        // Paging state lives in the view model: isLoading and isLastPage are read from it each
        // time the listener asks.
        addOnScrollListener(object : PaginationListener(layoutManager, BalanceHistoryPageData.DEFAULT_PAGE_SIZE) {

            override fun loadMoreItems() {
                viewModel.loadMoreBalance()
            }

            override fun isLoading(): Boolean = viewModel.isLoading()
            override fun isLastPage(): Boolean = viewModel.isLastPage()
        })
    }

    private fun onAddBankAccountResult() {
        // The add screen's result leads straight to the edit screen.
        showEditBankAccountFragment()
    }

    private fun onEditBankAccountResult() {
        // Removes the top back-stack entry at once, before the view model is told the account was
        // sent.
        parentFragmentManager.popBackStackImmediate()
        viewModel.onBankAccountSent()
    }

    private fun showLoading() {
        // INVISIBLE keeps the views' space in the layout while the progress bar is shown.
        binding.currentBalanceRecyclerView.setVisibility(View.INVISIBLE)
        binding.balanceCardView.setVisibility(View.INVISIBLE)
        binding.progressBar.setViewVisibility(true)
    }

    private fun hideLoading() {
        binding.progressBar.setViewVisibility(false)
        binding.currentBalanceRecyclerView.setViewVisibility(true)
        binding.balanceCardView.setViewVisibility(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view; the next onViewCreated builds a new adapter in
        // setUpCurrentBalance.
        balanceAdapter = null
    }

    companion object {

        /**
         * Takes no arguments, so there is nothing to put in a Bundle.
         */
        fun newInstance(): CurrentBalanceFragment = CurrentBalanceFragment()
    }
}
