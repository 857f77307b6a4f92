/*
 * Wires the promotion code screen. The module binds the repository implementation, builds
 * ReferralApi from the @Authorized Retrofit instance and registers PromotionCodeViewModel in the
 * view model map. The repository and the API are both scoped to PromotionCodeFragment, so one
 * instance of each serves that scope.
 */
package com.solravel.app.screen.main.profile.promotion

import com.solravel.app.screen.main.profile.promotion.network.ReferralApi
import com.solravel.app.screen.main.profile.promotion.network.ReferralApiRepository
import com.solravel.app.screen.main.profile.promotion.network.ReferralApiRepositoryImpl
import com.solravel.app.utils.DaggerScope
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import com.solravel.app.utils.network.Authorized
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import retrofit2.Retrofit

@Module
abstract class PromotionCodeModule {

    @DaggerScope(PromotionCodeFragment::class)
    @Binds
    abstract fun bindReferralApiRepository(repository: ReferralApiRepositoryImpl): ReferralApiRepository

    companion object {
        @Provides
        @DaggerScope(PromotionCodeFragment::class)
        fun provideReferralApi(@Authorized retrofit: Retrofit): ReferralApi =
            retrofit.create(ReferralApi::class.java)
    }

    /**
     * The map key is the class the fragment requests from viewModelFactory, which lets the factory
     * find this binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PromotionCodeViewModel::class)
    abstract fun bindSettingsViewModel(viewModel: PromotionCodeViewModel): BaseViewModel
}
