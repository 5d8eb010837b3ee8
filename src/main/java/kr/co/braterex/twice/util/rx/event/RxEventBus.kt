package kr.co.braterex.twice.util.rx.event

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reified T supplies the class filter, so callers need no explicit Class argument.
 */
inline fun <reified T : RxViewModelBusPost> RxViewModelEventBus<T>.observe(): Observable<T> = observe(T::class.java)

/**
 * In-process event bus: one Hilt singleton for the player, and one per floating window.
 * Subscribers see only events posted after they subscribe.
 */
@Singleton
class RxEventBus @Inject constructor() {
    private val subject: PublishSubject<Any> = PublishSubject.create()

    fun post(event: Any) {
        subject.onNext(event)
    }

    fun <T : Any> observe(event: Class<T>): Observable<T> {
        return subject.hide().ofType(event)
    }
}
