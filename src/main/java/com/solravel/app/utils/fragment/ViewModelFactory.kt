/*
 * Builds each view model that ViewModelProvider asks for from an injected provider map, and calls
 * onCreated on it before returning it.
 */
package com.solravel.app.utils.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val viewModels: Map<Class<out BaseViewModel>, @JvmSuppressWildcards Provider<BaseViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The first entry whose key is modelClass or a subclass of it wins, in map iteration
        // order.
        val provider = viewModels.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("Unknown view model class $modelClass")
        return (provider.get() as T).also { (it as BaseViewModel).onCreated() }
    }
}
