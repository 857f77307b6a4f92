/*
 * Dagger module for the main pager screen. It adds MainPagerViewModel to the class-keyed
 * BaseViewModel map and generates an injector subcomponent for each of the five pager fragments,
 * each with its own scope annotation and module. Two repository interfaces are bound to their
 * implementations, and the Retrofit services those repositories use are created from the
 * @Authorized Retrofit. These bindings sit in the graph that installs this module, so the
 * generated fragment subcomponents can resolve them as well.
 */
package com.solravel.app.screen.main.pager

import com.solravel.app.screen.main.balance.BalanceFragment
import com.solravel.app.screen.main.balance.BalanceModule
import com.solravel.app.screen.main.details.ProductDetailsFragment
import com.solravel.app.screen.main.details.ProductDetailsModule
import com.solravel.app.screen.main.mylist.MyListFragment
import com.solravel.app.screen.main.mylist.MyListModule
import com.solravel.app.screen.main.profile.ProfileFragment
import com.solravel.app.screen.main.profile.ProfileModule
import com.solravel.app.screen.main.profile.user.bank.network.BankAccountApi
import com.solravel.app.screen.main.profile.user.bank.network.BankAccountApiRepository
import com.solravel.app.screen.main.profile.user.bank.network.BankAccountApiRepositoryImpl
import com.solravel.app.screen.main.promos.PromosFragment
import com.solravel.app.screen.main.promos.PromosModule
import com.solravel.app.screen.main.promos.browse.PromotionApi
import com.solravel.app.screen.main.promos.utils.network.PromosApiRepository
import com.solravel.app.screen.main.promos.utils.network.PromosApiRepositoryImpl
import com.solravel.app.utils.DaggerScope
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import com.solravel.app.utils.network.Authorized
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import retrofit2.Retrofit

@Module
internal abstract class MainPagerModule private constructor() {

    /**
     * Puts MainPagerViewModel into the multibound BaseViewModel map under its own class, so code
     * that reads that map can create it by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainPagerViewModel::class)
    abstract fun bindMainPagerViewModel(viewModel: MainPagerViewModel): BaseViewModel

    /**
     * Creates a child component for PromosFragment that uses PromosModule; bindings scoped with
     * DaggerScope(PromosFragment::class) live as long as that child.
     */
    @DaggerScope(PromosFragment::class)
    @ContributesAndroidInjector(modules = [PromosModule::class])
    abstract fun bindPromosFragment(): PromosFragment

    /**
     * Any request for PromosApiRepository is served by PromosApiRepositoryImpl.
     */
    @Binds
    abstract fun bindPromosRepository(repository: PromosApiRepositoryImpl): PromosApiRepository

    @DaggerScope(MyListFragment::class)
    @ContributesAndroidInjector(modules = [MyListModule::class])
    abstract fun bindMyListFragment(): MyListFragment

    @DaggerScope(BalanceFragment::class)
    @ContributesAndroidInjector(modules = [BalanceModule::class])
    abstract fun bindBalanceFragment(): BalanceFragment

    @DaggerScope(ProfileFragment::class)
    @ContributesAndroidInjector(modules = [ProfileModule::class])
    abstract fun bindProfileFragment(): ProfileFragment

    @DaggerScope(ProductDetailsFragment::class)
    @ContributesAndroidInjector(modules = [ProductDetailsModule::class])
    abstract fun bindProductDetailsFragment(): ProductDetailsFragment

    companion object {

        @Provides
        fun providePromotionApi(@Authorized retrofit: Retrofit): PromotionApi =
            retrofit.create(PromotionApi::class.java)

        @Provides
        fun provideMyBankAccountApi(@Authorized retrofit: Retrofit): BankAccountApi =
            retrofit.create(BankAccountApi::class.java)
    }

    /**
     * Serves BankAccountApiRepository requests with BankAccountApiRepositoryImpl, which can use
     * the BankAccountApi provided above.
     */
    @Binds
    abstract fun bindBankAccountApiRepository(
        repository: BankAccountApiRepositoryImpl
    ): BankAccountApiRepository
}
