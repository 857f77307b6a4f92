/*
 * View model with no members and no dependencies, bound into the view model map by BalanceModule.
 */
package com.solravel.app.screen.main.balance

import com.solravel.app.utils.fragment.BaseViewModel
import javax.inject.Inject

class BalanceViewModel @Inject constructor() : BaseViewModel()
