/*
 * Binds WithdrawSuccessViewModel into a Dagger multibound map of BaseViewModel keyed by its class;
 * the private constructor keeps the module a binding declaration only.
 */
package com.solravel.app.screen.main.balance.withdraw.success

import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class WithdrawSuccessModule private constructor() {
    @Binds
    @IntoMap
    @ViewModelKey(WithdrawSuccessViewModel::class)
    abstract fun bindWithdrawSuccessViewModel(viewModel: WithdrawSuccessViewModel): BaseViewModel
}
