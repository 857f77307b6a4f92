/*
 * Dagger module for the balance section. Each ContributesAndroidInjector method generates a
 * subcomponent that injects one fragment, scoped with DaggerScope and optionally given its own
 * module. The Binds IntoMap entry adds BalanceViewModel to the BaseViewModel map under its class
 * key.
 */
package com.solravel.app.screen.main.balance

import com.solravel.app.screen.main.balance.bank.AddBankAccountFragment
import com.solravel.app.screen.main.balance.current.CurrentBalanceFragment
import com.solravel.app.screen.main.balance.current.CurrentBalanceModule
import com.solravel.app.screen.main.profile.user.bank.current.BankAccountFragment
import com.solravel.app.screen.main.profile.user.bank.current.BankAccountModule
import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountFragment
import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountModule
import com.solravel.app.utils.DaggerScope
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class BalanceModule {

    /**
     * No extra module is listed, so AddBankAccountFragment can receive only bindings visible from
     * the parent component.
     */
    @DaggerScope(AddBankAccountFragment::class)
    @ContributesAndroidInjector
    abstract fun bindAddBankAccountFragment(): AddBankAccountFragment

    @DaggerScope(CurrentBalanceFragment::class)
    @ContributesAndroidInjector(modules = [CurrentBalanceModule::class])
    abstract fun bindCurrentBalanceFragment(): CurrentBalanceFragment

    /**
     * The map key is BalanceViewModel::class. A second binding with the same key in the same map
     * makes Dagger fail the build.
     */
    @ViewModelKey(BalanceViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindBalanceViewModel(viewModel: BalanceViewModel): BaseViewModel

    /**
     * Bank account screens from the profile package are made injectable inside this section's
     * graph too.
     */
    @DaggerScope(BankAccountFragment::class)
    @ContributesAndroidInjector(modules = [BankAccountModule::class])
    abstract fun bindBankAccountFragment(): BankAccountFragment

    @DaggerScope(EditBankAccountFragment::class)
    @ContributesAndroidInjector(modules = [EditBankAccountModule::class])
    abstract fun bindEditAccountFragment(): EditBankAccountFragment

}
