/*
 * Registers ScanSuccessViewModel in the BaseViewModel map under its class key and provides the
 * saved amount as a Float taken from the fragment's arguments.
 */
package com.solravel.app.screen.main.scan.success

import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class ScanSuccessModule {

    @Binds
    @ViewModelKey(ScanSuccessViewModel::class)
    @IntoMap
    abstract fun bindScanSuccessViewModel(scanSuccessViewModel: ScanSuccessViewModel): BaseViewModel

    companion object {

        /**
         * requireArguments throws when the fragment has no arguments, and getFloat returns 0 when
         * the key is missing.
         */
        @Provides
        fun provideSavedAmount(scanSuccessFragment: ScanSuccessFragment): Float =
            scanSuccessFragment.requireArguments().getFloat(ScanSuccessFragment.SAVE_AMOUNT_KEY)
    }
}
