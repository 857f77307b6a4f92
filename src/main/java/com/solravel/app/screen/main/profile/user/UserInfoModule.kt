/*
 * Supplies the profile screen's dependencies to Dagger: two Retrofit service interfaces built from
 * the `@Authorized` Retrofit instance, the concrete balance and cash-out repositories behind their
 * interfaces, and `UserInfoViewModel` registered in the view-model map under its class key.
 */
package com.solravel.app.screen.main.profile.user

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
abstract class UserInfoModule private constructor() {

    companion object {

        @Provides
        fun providePromotionApi(@Authorized retrofit: Retrofit): BalanceApi {
            return retrofit.create(BalanceApi::class.java)
        }

        @Provides
        fun provideCashOutApi(@Authorized retrofit: Retrofit): CashOutApi {
            return retrofit.create(CashOutApi::class.java)
        }
    }

    /**
     * Adds an entry to the map of `BaseViewModel`s keyed by `UserInfoViewModel::class`, which lets
     * a factory look the view model up by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UserInfoViewModel::class)
    abstract fun bindUserInfoViewModel(viewModel: UserInfoViewModel): BaseViewModel

    /**
     * Any request for `BalanceApiRepository` gets `BalanceApiRepositoryImpl`, so that class must
     * itself be injectable.
     */
    @Binds
    abstract fun bindBalanceRepository(repositoryImpl: BalanceApiRepositoryImpl): BalanceApiRepository

    @Binds
    abstract fun bindCashOutApiRepository(cashOutApiRepositoryImpl: CashOutApiRepositoryImpl): CashOutApiRepository

}
