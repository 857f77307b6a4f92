/*
 * Bridges RxJava sources to LiveData: each overload subscribes and forwards items, completion and
 * errors through postValue, so emissions may arrive on any thread. A null target silently drops
 * that signal, except for errors, which throw OnErrorNotImplementedException when no error
 * LiveData is given. Callers must keep the returned Disposable.
 */
package com.solravel.app.utils.extension

import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.OnErrorNotImplementedException

/**
 * A Single ends once, so either success or error receives exactly one value.
 */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
public fun <T : Any> Single<T>.subscribe(
    success: MutableLiveData<T>? = null,
    error: MutableLiveData<in Throwable>? = null
): Disposable =
    subscribe({ success?.postValue(it) }, { error?.postValue(it) ?: throw OnErrorNotImplementedException(it) })

/**
 * postValue can merge rapid posts, so observers may see only the latest item.
 */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
public fun <T : Any> Observable<T>.subscribe(
    success: MutableLiveData<T>? = null,
    error: MutableLiveData<in Throwable>? = null,
    complete: MutableLiveData<Unit>? = null
): Disposable =
    subscribe({ success?.postValue(it) }, { error?.postValue(it) ?: throw OnErrorNotImplementedException(it) }, { complete?.postValue(Unit) } )

/**
 * A Completable has no value, so success receives Unit on completion.
 */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
public fun Completable.subscribe(
    success: MutableLiveData<Unit>? = null,
    error: MutableLiveData<in Throwable>? = null
): Disposable =
    subscribe({ success?.postValue(Unit) }, { error?.postValue(it) ?: throw OnErrorNotImplementedException(it) })


@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
public fun <T : Any> Flowable<T>.subscribe(
    success: MutableLiveData<T>? = null,
    error: MutableLiveData<in Throwable>? = null,
    complete: MutableLiveData<Unit>? = null
): Disposable =
    subscribe({ success?.postValue(it) }, { error?.postValue(it) ?: throw OnErrorNotImplementedException(it) }, { complete?.postValue(Unit) } )

/**
 * An empty Maybe posts Unit to complete; a non-empty one posts to success instead.
 */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
public fun <T : Any> Maybe<T>.subscribe(
    success: MutableLiveData<T>? = null,
    error: MutableLiveData<in Throwable>? = null,
    complete: MutableLiveData<Unit>? = null
): Disposable =
    subscribe({ success?.postValue(it) }, { error?.postValue(it) ?: throw OnErrorNotImplementedException(it) }, { complete?.postValue(Unit) } )
