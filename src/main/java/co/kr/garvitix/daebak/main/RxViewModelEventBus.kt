/*
 * A bus backed by a PublishSubject: a subscriber receives only events posted after it subscribed.
 * observe hides the subject, so observers cannot post, and filters by class, so each subscriber
 * sees just one event type.
 */
package co.kr.garvitix.daebak.main

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kr.co.braterex.android.garvitix.XorStringDecoder

/**
 * 뷰모델 이벤트 버스: 구독 이후에 보낸 이벤트만 전달한다.
 */
class RxViewModelEventBus<T : RxViewModelEventBusPost> {

    private val subject: PublishSubject<Any> = PublishSubject.create()

    fun post(event: T) {
        subject.onNext(event)
    }

    fun observe(event: Class<T>): Observable<T> {
        return subject.hide().ofType(event)
    }

    companion object {
        @JvmStatic
        fun decode(value: Any): String = XorStringDecoder.decode(value)
    }
}
