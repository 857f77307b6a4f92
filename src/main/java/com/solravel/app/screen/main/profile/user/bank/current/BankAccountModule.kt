/*
 * Registers `BankAccountViewModel` with Dagger in the view-model map under its class key, so a
 * factory can create it by class.
 */
package com.solravel.app.screen.main.profile.user.bank.current

import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class BankAccountModule private constructor() {
    @Binds
    @IntoMap
    @ViewModelKey(BankAccountViewModel::class)
    abstract fun bindBankAccountViewModel(viewModel: BankAccountViewModel): BaseViewModel
}
