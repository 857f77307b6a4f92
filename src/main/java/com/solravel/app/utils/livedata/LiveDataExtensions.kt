/*
 * Adds a debounce operator to LiveData that republishes the source through a MediatorLiveData only
 * after the source stays quiet for the given milliseconds.
 */
package com.solravel.app.utils.livedata

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.debounce(duration: Long = 500L): MediatorLiveData<T> {
    val mediator = MediatorLiveData<T>()
    val handler = Handler(Looper.getMainLooper())
    val runnable = Runnable {
        mediator.value = value
    }

    mediator.addSource(this) {
        // Each emission cancels the pending post, so with 500 ms, emissions at 0 and 300 ms
        // publish once, at 800 ms, with the source's value at that moment.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, duration)
    }

    return mediator
}
