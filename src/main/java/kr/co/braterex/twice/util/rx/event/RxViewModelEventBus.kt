/*
 * Typed event bus: observers receive only events posted after subscribing, filtered to the
 * requested class.
 */
package kr.co.braterex.twice.util.rx.event

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxViewModelEventBus<T : RxViewModelBusPost> {
    private val subject: PublishSubject<Any> = PublishSubject.create()

    fun post(event: T) {
        subject.onNext(event)
    }

    fun observe(event: Class<T>): Observable<T> {
        // hide() stops callers casting back to the subject.
        return subject.hide().ofType(event)
    }
}
