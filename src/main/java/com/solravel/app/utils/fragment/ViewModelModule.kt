/*
 * Binds ViewModelFactory as the ViewModelProvider.Factory, so requests for the interface receive
 * that class.
 */
package com.solravel.app.utils.fragment

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

}
