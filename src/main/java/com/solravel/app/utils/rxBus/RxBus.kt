/*
 * A generic event bus built on a PublishSubject. Subscribers receive only the items sent after
 * they subscribe. Each bus instance delivers every event to all of its subscribers on one
 * dedicated thread, so handlers never run at the same time.
 */
package com.solravel.app.utils.rxBus

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Executors

abstract class RxBus<T : Any> {
	private val singleThreadScheduler = Schedulers.from(Executors.newSingleThreadExecutor())

	var bus = PublishSubject.create<T>()

	fun send(obj: T) {
		bus.onNext(obj)
	}

	fun subscribeForEvents(onEvent: (data: T) -> Unit): Disposable {
		return bus.serialize().observeOn(singleThreadScheduler).subscribe(onEvent::invoke)
	}

	fun hasObservers(): Boolean {
		return bus.hasObservers()
	}
}
