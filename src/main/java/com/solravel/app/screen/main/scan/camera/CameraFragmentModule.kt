/*
 * Dagger module that adds CameraViewModel to the multibound view-model map under its own class
 * key, exposed as a BaseViewModel.
 */
package com.solravel.app.screen.main.scan.camera

import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CameraFragmentModule private constructor() {
    @Binds
    @IntoMap
    @ViewModelKey(CameraViewModel::class)
    abstract fun bindCameraViewModel(viewModel: CameraViewModel): BaseViewModel
}
