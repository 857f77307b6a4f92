/*
 * Binds BarcodeInformationViewModel into Dagger's multibound map of BaseViewModel, keyed by its
 * class, so a factory that reads that map can build it.
 */
package com.solravel.app.screen.main.barcode.information

import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class BarcodeInformationModule private constructor() {

    @Binds
    @IntoMap
    @ViewModelKey(BarcodeInformationViewModel::class)
    abstract fun bindBarcodeInformationViewModel(viewModel: BarcodeInformationViewModel): BaseViewModel
}
