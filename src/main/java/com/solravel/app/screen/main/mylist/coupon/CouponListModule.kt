/*
 * Contributes CouponViewModel to a Dagger multibound map of BaseViewModel, keyed by its class
 * through ViewModelKey.
 */
package com.solravel.app.screen.main.mylist.coupon

import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class CouponListModule private constructor() {

    @Binds
    @IntoMap
    @ViewModelKey(CouponViewModel::class)
    abstract fun bindMyListViewModel(viewModel: CouponViewModel): BaseViewModel
}
