/*
 * Registers ScanResultViewModel in Dagger's map of BaseViewModel bindings, keyed by its class, so
 * it can be looked up by type.
 */
package com.solravel.app.screen.main.scan.result

import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class ScanResultModule private constructor() {

    @ViewModelKey(ScanResultViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindScanResultViewModel(viewModel: ScanResultViewModel): BaseViewModel

}
