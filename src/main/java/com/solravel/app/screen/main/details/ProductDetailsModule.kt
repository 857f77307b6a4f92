/*
 * Reads a promotion object and a promotion id from the fragment's arguments and binds
 * ProductDetailsViewModel into the map of BaseViewModel instances under its class key.
 */
package com.solravel.app.screen.main.details

import com.solravel.app.screen.main.utils.entity.Promotion
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class ProductDetailsModule private constructor() {

    companion object{

        @Provides
        fun provideCoupon(fragment: ProductDetailsFragment): Promotion? {
            // requireArguments throws if the fragment has no arguments bundle, and a missing key
            // gives null here, so the view model must receive a usable value from one of the two
            // providers.
            return fragment.requireArguments().getParcelable<Promotion>("promotion_key")
        }

        @Provides
        fun providePromotionId(fragment: ProductDetailsFragment): String? {
            return fragment.requireArguments().getString("promotion_id_key")
        }
    }

    @Binds
    @IntoMap
    @ViewModelKey(ProductDetailsViewModel::class)
    abstract fun bindProductDetailsViewModel(viewModel: ProductDetailsViewModel): BaseViewModel
}
