/*
 * Turns OkHttp call lifecycle callbacks into HTTP bus events: Start only after a call has run for
 * 2000 ms, Stop when it ends or fails, and Error for failures that were not cancellations.
 */
package com.solravel.app.utils.network

import com.solravel.app.utils.rxBus.http.HttpEvent
import com.solravel.app.utils.rxBus.http.HttpEventBus

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.EventListener

class HttpClientEventListener(private val httpEventBus: HttpEventBus) : EventListener() {

    /**
     * One timer is shared by every call that uses this listener; starting as an empty
     * CompositeDisposable lets the first dispose() run without a null check.
     */
    private var slowCallTimer: Disposable = CompositeDisposable()

    companion object {
        private const val DELAY_IN_MILLIS = 2000L
    }

    override fun callStart(call: Call) {
        super.callStart(call)
        synchronized(this) {
            slowCallTimer.dispose()
            slowCallTimer = Completable.timer(DELAY_IN_MILLIS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe {
                synchronized(this) {
                    // This check runs under the same lock as callEnd and callFailed, so a timer
                    // that is disposed just as it fires sends no Start.
                    if (!slowCallTimer.isDisposed) {
                        httpEventBus.send(HttpEvent.Start)
                    }
                }
            }
        }
    }

    override fun callEnd(call: Call) {
        super.callEnd(call)
        synchronized(this) {
            slowCallTimer.dispose()
            httpEventBus.send(HttpEvent.Stop)
        }
    }

    override fun callFailed(call: Call, exception: IOException) {
        super.callFailed(call, exception)
        synchronized(this) {
            slowCallTimer.dispose()
            httpEventBus.send(HttpEvent.Stop)
        }
        if (!call.isCanceled()) {
            httpEventBus.send(HttpEvent.Error(exception.message))
        }
    }
}
