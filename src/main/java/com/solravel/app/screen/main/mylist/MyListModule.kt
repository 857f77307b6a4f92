/*
 * Dagger module that creates an Android injector for CouponListFragment, with its own scope and
 * the CouponListModule bindings. It also puts MyListViewModel into a map of BaseViewModel keyed by
 * class, so a factory can supply it by type.
 */
package com.solravel.app.screen.main.mylist

import com.solravel.app.screen.main.mylist.coupon.CouponListFragment
import com.solravel.app.screen.main.mylist.coupon.CouponListModule
import com.solravel.app.utils.DaggerScope
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
internal abstract class MyListModule {
    @DaggerScope(CouponListFragment::class)
    @ContributesAndroidInjector(modules = [CouponListModule::class])
    abstract fun bindCouponListFragment(): CouponListFragment

    @Binds
    @IntoMap
    @ViewModelKey(MyListViewModel::class)
    abstract fun bindMyListViewModel(viewModel: MyListViewModel): BaseViewModel
}
