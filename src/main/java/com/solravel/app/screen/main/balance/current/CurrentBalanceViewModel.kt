/*
 * Backs the balance screen: it loads the current balance for a logged-in user, checks whether the
 * minimal withdrawal is reached, and builds a paged history list with time-span header rows.
 * onResume and onRefresh start the chain initBalance, then getCurrentBalance, then (when a
 * withdrawal is possible) updatePossibleCashOutSums, then getBalanceHistoryList and
 * refreshBalanceHistory, which publishes balanceList. Page number, loading flags, the accumulated
 * history list and the possible cash-out sums are mutable state shared by these callbacks.
 * Cash-out goes through onWithdrawClicked or onBankAccountSent into postNewCashOutRequest, which
 * re-reads the balance before posting the request.
 */
package com.solravel.app.screen.main.balance.current

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase
import com.solravel.app.screen.main.balance.utils.TimeSpanUtil
import com.solravel.app.screen.main.balance.utils.entity.BalanceHistoryItem
import com.solravel.app.screen.main.balance.utils.entity.BalanceHistoryPageData
import com.solravel.app.screen.main.balance.utils.entity.BalanceItem
import com.solravel.app.screen.main.balance.utils.entity.BalanceStatus
import com.solravel.app.screen.main.balance.utils.entity.BalanceType
import com.solravel.app.screen.main.balance.utils.entity.ClaimTimeSpanItem
import com.solravel.app.screen.main.balance.utils.entity.CurrentBalance
import com.solravel.app.screen.main.balance.utils.usecases.ManageCurrentBalanceUseCase
import com.solravel.app.utils.firebase.analytics.EventsController
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class CurrentBalanceViewModel @Inject constructor(
    private val getCurrentBalanceUseCase: ManageCurrentBalanceUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val timeSpanUtil: TimeSpanUtil,
    private val eventsController: EventsController
) : BaseViewModel() {

    private val balanceList = MutableLiveData<List<BalanceItem>>()
    fun balanceList(): LiveData<List<BalanceItem>> = balanceList

    /**
     * Carries the balance together with the amount getMaxCashOut allows to withdraw from it.
     */
    private val withdrawAmountReached = MutableLiveData<Pair<CurrentBalance, Int>>()
    private val withdrawAmountNotReached = MutableLiveData<CurrentBalance>()
    fun openProductDetails(): LiveData<String> = openProductDetails
    fun withdrawAmountReached(): LiveData<Pair<CurrentBalance, Int>> = withdrawAmountReached
    fun withdrawAmountNotReached(): LiveData<CurrentBalance> = withdrawAmountNotReached

    private val withdrawalSuccess = SingleLiveData<Unit>()
    private val withdrawalError = SingleLiveData<Unit>()
    private val noBankAccount = SingleLiveData<Unit>()
    fun withdrawalSuccess(): LiveData<Unit> = withdrawalSuccess
    fun withdrawalError(): LiveData<Unit> = withdrawalError
    fun noBankAccount(): LiveData<Unit> = noBankAccount

    private val openProductDetails = SingleLiveData<String>()
    fun openWithdrawalDetails(): LiveData<String> = openWithdrawalDetails
    private val openWithdrawalDetails = SingleLiveData<String>()

    fun openReferralDetails(): LiveData<Unit> = openReferralDetails
    private val openReferralDetails = SingleLiveData<Unit>()

    fun showLoading(): LiveData<Unit> = showLoading
    fun hideLoading(): LiveData<Unit> = hideLoading
    private val showLoading = SingleLiveData<Unit>()
    private val hideLoading = SingleLiveData<Unit>()
    /**
     * Filled only by updatePossibleCashOutSums; while it is empty, getMaxCashOut falls back to the
     * cash-out threshold.
     */
    private var cashOutPossibleSums: List<Int> = emptyList()
    /**
     * Starts as an empty CompositeDisposable so the first dispose call in postNewCashOutRequest
     * has something to dispose.
     */
    private var postNewCashOutRequestDisposable: Disposable = CompositeDisposable()

    override fun onCreated() {

    }

    private fun initBalance() {
        if (getUserUseCase.isUserLoggedIn()) {
            getCurrentBalance()
        }
    }

    fun onRefresh() {
        initBalance()
    }

    /**
     * Pagination state: the next page to request, whether the last page was reached, and every row
     * loaded so far across pages.
     */
    private var currentBalancePage = 1
    private var isLastBalancePage = false
    private val currentBalanceList = mutableListOf<BalanceItem>()
    private var isLoadingBalanceList = false

    /**
     * The page is advanced before the request; if the request fails, getBalanceHistoryList steps
     * it back.
     */
    fun loadMoreBalance() {
        currentBalancePage++
        isLoadingBalanceList = true
        getBalanceHistoryList()
    }

    fun isLoading(): Boolean = isLoadingBalanceList
    fun isLastPage(): Boolean = isLastBalancePage

    /**
     * Resetting to page 1 makes mapCurrentBalanceHistoryData clear the accumulated rows, so a
     * refresh replaces the list instead of appending to it.
     */
    internal fun getCurrentBalance() {
        currentBalancePage = 1
        attachToViewModel(
            getCurrentBalanceUseCase.getCurrentBalance()
                .doOnSubscribe { showLoading.postValue(Unit) }
                .doOnError { hideLoading.postValue(Unit) }
                .subscribe({ currentBalance: CurrentBalance ->
                    if (currentBalance.leftToMinimalWithdrawal <= BigDecimal.ZERO) {
                        // A remaining amount of zero or less means the minimum is reached, so the
                        // allowed cash-out sum is computed.
                        updatePossibleCashOutSums(currentBalance)
                    } else {
                        withdrawAmountNotReached.postValue(currentBalance)
                    }
                    // History loads in both branches; its doFinally posts hideLoading, which
                    // closes the showLoading posted on subscribe.
                    getBalanceHistoryList()
                }) { e ->
                    balanceList.postValue(emptyList())
                    // On failure the list is emptied and history is not requested, so hiding the
                    // loader relies on doOnError above.
                    Timber.e(e)
                }
        )
    }

    private fun updatePossibleCashOutSums(currentWithdrawal: CurrentBalance) {
        attachToViewModel(
            getCurrentBalanceUseCase.getCashOutPossibleSums()
                .subscribe({ sums ->
                    sums?.let { cashOutPossibleSums = it }
                    // The sum is truncated, not rounded, e.g. 57.90 becomes 57.
                    val maxCashOut = getMaxCashOut(
                        currentWithdrawal.sum.setScale(0, RoundingMode.DOWN).toInt(),
                        currentWithdrawal.cashOutThreshold.toInt()
                    )
                    withdrawAmountReached.postValue(currentWithdrawal to maxCashOut)
                }) { Timber.e(it) }
        )
    }

    private fun getBalanceHistoryList() {
        attachToViewModel(
            getCurrentBalanceUseCase.getBalanceHistory(currentBalancePage)
                .doFinally { hideLoading.postValue(Unit) }
                .subscribe({ currentBalancePage: BalanceHistoryPageData ->
                    refreshBalanceHistory(currentBalancePage)
                }) { e ->
                    if (isLoadingBalanceList) {
                        // The rollback runs only for loadMoreBalance requests and never goes below
                        // page 1, so the same page is asked for again on the next scroll.
                        currentBalancePage = (currentBalancePage - 1).coerceAtLeast(1)
                        isLoadingBalanceList = false
                    }
                    Timber.e(e)
                }
        )
    }

    private fun refreshBalanceHistory(balancePageData: BalanceHistoryPageData) {
        mapCurrentBalanceHistoryData(balancePageData)

        // The page number the server returns overrides the local counter; the last page is reached
        // when it equals totalPages.
        currentBalancePage = balancePageData.currentPage
        isLastBalancePage = currentBalancePage == balancePageData.totalPages
        isLoadingBalanceList = false

        // Posts a copy so observers never hold the list this class keeps mutating.
        balanceList.postValue(currentBalanceList.toList())
    }

    /**
     * Runs before currentBalancePage is overwritten, so the page-1 check uses the page that was
     * requested.
     */
    private fun mapCurrentBalanceHistoryData(balancePageData: BalanceHistoryPageData) {
        if (currentBalancePage == 1) {
            currentBalanceList.clear()
        }
        val now = Date().time
        balancePageData.balanceList.forEach { balance ->
            val item = BalanceHistoryItem(balance)
            // Each entry is bucketed by its occurredAt relative to one "now" taken for the whole
            // page.
            val timeSpan = timeSpanUtil.getTimeSpan(balance.occurredAt, now)
            val timeSpanItem = ClaimTimeSpanItem(timeSpan)
            // A header is added only if no equal ClaimTimeSpanItem is already in the list, so
            // entries whose span already has a header are simply appended after the last row.
            if (!currentBalanceList.contains(timeSpanItem))
                currentBalanceList.add(timeSpanItem)
            currentBalanceList.add(item)
        }
    }

    fun onBalanceHistoryClicked(item: BalanceItem) {
        if (item is BalanceHistoryItem) {
            when (item.viewType) {
                1 -> {
                    if (item.balanceHistory.hasDeclinedReason()) {
                        // The non-null assertion relies on hasDeclinedReason having returned true.
                        openProductDetails.postValue(item.balanceHistory.declineReason!!)
                    }
                }
                2 -> {
                    if (item.balanceHistory.hasDeclinedReason()) {
                        openWithdrawalDetails.postValue(item.balanceHistory.declineReason!!)
                    }
                }
                3 -> {
                    if (item.balanceHistory.status == BalanceStatus.PENDING &&
                        item.balanceHistory.type == BalanceType.REFERRAL_SIGNUP_REWARD
                    ) {
                        openReferralDetails.postValue(Unit)
                    }
                }
            }
        }
    }

    fun onWithdrawClicked() {
        eventsController.logMixpanelEvent(MixpanelEvent.BALANCE_CASHOUT_SELECTED)
        val bankAccount = getUserUseCase.getMyBankAccount()

        if (bankAccount != null) {
            postNewCashOutRequest()
        } else {
            // A missing bank account posts both events, so the screen gets the specific reason and
            // the generic error.
            noBankAccount.postValue(Unit)
            withdrawalError.postValue(Unit)
        }
    }

    private fun postNewCashOutRequest() {
        // Any cash-out still in flight is disposed, so repeated taps do not stack requests.
        postNewCashOutRequestDisposable.dispose()
        // The balance is fetched again so the requested amount reflects the latest sum, not the
        // one shown on screen.
        postNewCashOutRequestDisposable = attachToViewModel(
            getCurrentBalanceUseCase.getCurrentBalance()
                .subscribe({ currentBalance ->
                    val maxCashOut = getMaxCashOut(
                        currentBalance.sum.setScale(0, RoundingMode.DOWN).toInt(),
                        currentBalance.cashOutThreshold.toInt()
                    )
                    // The field is reassigned to the inner request, so the next dispose cancels
                    // the POST rather than the finished balance fetch.
                    postNewCashOutRequestDisposable = attachToViewModel(
                        getCurrentBalanceUseCase.postCashOutRequest(maxCashOut)
                            .subscribe({
                                eventsController.logMixpanelEvent(MixpanelEvent.BALANCE_CASHOUT_SUCCESS)
                                withdrawalSuccess.postValue(Unit)
                                // Reloads the balance and history so the list reflects the
                                // withdrawal.
                                getCurrentBalance()
                            }) {
                                withdrawalError.postValue(Unit)
                            }
                    )
                }) { e ->
                    withdrawalError.postValue(Unit)
                    Timber.e(e)
                }
        )
    }

    // Snaps the balance down to the nearest possible cash-out sum
    internal fun getMaxCashOut(currentBalance: Int, cashOutThreshold: Int): Int {
        // With sums [10, 20, 50]: 35 matches the pair (20, 50) and becomes 20; 60 exceeds 50 and
        // becomes 50; 5 matches no pair and stays 5. With no sums, a threshold of 100 and a
        // balance of 150, the result is 100.
        var balance = currentBalance
        // mapNotNull is used only for its side effect on balance; its result is discarded.
        cashOutPossibleSums.zipWithNext().mapNotNull { (lower, upper) ->
            if (lower <= balance && upper >= balance) {
                // A balance equal to the upper bound keeps that value; anything below it drops to
                // the lower bound.
                balance = if (balance == upper) {
                    upper
                } else {
                    lower
                }
            }
        }

        balance = if (cashOutPossibleSums.isEmpty() && balance > cashOutThreshold) {
            cashOutThreshold
        } else {
            // this means that we have more money than biggest cash out sum so we take biggest as max current
            if (cashOutPossibleSums.isNotEmpty() && balance > cashOutPossibleSums.last()) {
                cashOutPossibleSums.last()
            } else {
                balance
            }
        }
        return balance
    }

    fun convertToProgressVal(bigDecimalValue: BigDecimal): Int {
        // Scales a fraction to a percentage, truncating, e.g. 0.375 becomes 37.
        return (bigDecimalValue.toFloat() * 100).toInt()
    }

    fun onResume() {
        // Every resume reloads balance and history from page 1.
        initBalance()
        eventsController.logEvent(EventsController.Event.OPENED_BALANCE_SCREEN)
        eventsController.logMixpanelEvent(MixpanelEvent.BALANCE_SCREEN_OPENED)
    }

    fun onBankAccountSent() {
        // Retries the cash-out once the user has supplied a bank account.
        postNewCashOutRequest()
    }
}
