/*
 * Dagger wiring for the edit screen. It binds the view model into the map keyed by class and
 * provides the new-account flag from the fragment arguments.
 */
package com.solravel.app.screen.main.profile.user.bank.edit

import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class EditBankAccountModule {

    @Binds
    @IntoMap
    @ViewModelKey(EditBankAccountViewModel::class)
    abstract fun bindEditBankAccountViewModel(viewModel: EditBankAccountViewModel): BaseViewModel

    companion object {
        /**
         * The Boolean binding has no qualifier, so any plain Boolean injected in this graph gets
         * this flag; requireArguments throws if the fragment has no arguments.
         */
        @Provides
        fun provideIsNewAccount(fragment: EditBankAccountFragment): Boolean =
            fragment.requireArguments().getBoolean(EditBankAccountFragment.IS_NEW_ACCOUNT_KEY, false)
    }
}
