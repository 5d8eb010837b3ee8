package kr.co.braterex.twice.util.rx.event

import io.reactivex.Observable

/**
 * Reified T supplies the class filter, so callers need no explicit Class argument.
 */
inline fun <reified T : RxViewModelBusPost> RxViewModelEventBus<T>.setEvent(): Observable<T> = setEvent(T::class.java)
