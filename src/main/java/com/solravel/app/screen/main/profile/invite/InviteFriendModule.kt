/*
 * Wires the invite screen into Dagger. It builds ReferralStatisticsApi from the @Authorized
 * Retrofit instance and binds the repository interface to its implementation, both scoped to
 * InviteFriendFragment. It also adds InviteFriendViewModel to the BaseViewModel map under its
 * class key, so a map-backed factory can create it.
 */
package com.solravel.app.screen.main.profile.invite

import com.solravel.app.screen.main.profile.invite.network.ReferralStatisticsApi
import com.solravel.app.screen.main.profile.invite.network.ReferralStatisticsApiRepository
import com.solravel.app.screen.main.profile.invite.network.ReferralStatisticsApiRepositoryImpl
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
abstract class InviteFriendModule {

  @Module
  companion object {

    @Provides
    @DaggerScope(InviteFriendFragment::class)
    fun provideReferralStatisticsApi(@Authorized retrofit: Retrofit): ReferralStatisticsApi {
      // Retrofit generates the implementation of the annotated interface at runtime.
      return retrofit.create(ReferralStatisticsApi::class.java)
    }
  }

  @DaggerScope(InviteFriendFragment::class)
  @Binds
  abstract fun bindReferralStatisticsApiRepository(
    referralStatisticsApiRepository: ReferralStatisticsApiRepositoryImpl
  ): ReferralStatisticsApiRepository

  /**
   * The map key is the view model class, which is the lookup key when the fragment requests
   * InviteFriendViewModel.
   */
  @Binds
  @IntoMap
  @ViewModelKey(InviteFriendViewModel::class)
  abstract fun bindSettingsViewModel(
    inviteFriendViewModel: InviteFriendViewModel
  ): BaseViewModel
}
