/*
 * Provides the Dagger wiring for the current balance screen. It binds the balance and cash-out
 * repository interfaces to their implementations, and it adds CurrentBalanceViewModel to the
 * multibound ViewModel map as a BaseViewModel keyed by its class. It also creates the Retrofit
 * service interfaces those repositories depend on from the @Authorized Retrofit instance.
 */
package com.solravel.app.screen.main.balance.current

import com.solravel.app.screen.main.balance.utils.network.BalanceApi
import com.solravel.app.screen.main.balance.utils.network.BalanceApiRepository
import com.solravel.app.screen.main.balance.utils.network.BalanceApiRepositoryImpl
import com.solravel.app.screen.main.balance.utils.network.cashout.CashOutApi
import com.solravel.app.screen.main.balance.utils.network.cashout.CashOutApiRepository
import com.solravel.app.screen.main.balance.utils.network.cashout.CashOutApiRepositoryImpl
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import com.solravel.app.utils.network.Authorized
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import retrofit2.Retrofit

@Module
internal abstract class CurrentBalanceModule {

    @Binds
    abstract fun bindBalanceRepository(repositoryImpl: BalanceApiRepositoryImpl): BalanceApiRepository

    @Binds
    abstract fun bindCashOutApiRepository(cashOutApiRepositoryImpl: CashOutApiRepositoryImpl): CashOutApiRepository

    /**
     * The ViewModelKey is the map key, so a factory reading this map can find the ViewModel by its
     * class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CurrentBalanceViewModel::class)
    abstract fun bindCurrentBalanceViewModel(viewModel: CurrentBalanceViewModel): BaseViewModel

    companion object {
        @Provides
        fun providePromotionApi(@Authorized retrofit: Retrofit): BalanceApi =
            retrofit.create(BalanceApi::class.java)

        @Provides
        fun provideCashOutApi(@Authorized retrofit: Retrofit): CashOutApi =
            retrofit.create(CashOutApi::class.java)
    }
}
