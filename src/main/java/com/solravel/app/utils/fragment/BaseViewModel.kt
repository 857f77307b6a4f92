/*
 * Base view model that collects Rx subscriptions and disposes all of them when the view model is
 * cleared.
 */
package com.solravel.app.utils.fragment

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Called by ViewModelFactory once, right after the view model is created.
     */
    open fun onCreated() {}

    fun attachToViewModel(disposable: Disposable): Disposable {
        disposables.add(disposable)
        return disposable
    }

    @JvmName("attachToViewModelExtension")
    fun Disposable.attachToViewModel(): Disposable = attachToViewModel(this)

    override fun onCleared() {
        // clear disposes the held subscriptions but leaves the container usable; dispose would
        // also dispose anything added to it later.
        disposables.clear()
        super.onCleared()
    }
}
