/*
 * Transformers that run Observable work on Schedulers.io and deliver it on the Android main
 * thread, with Retrofit variants that resubscribe up to three times on error. The view variants
 * materialize the stream and keep only onNext items, so errors and completion never reach a
 * subscriber. The zipping variant instead rethrows errors so that retry still sees them, and it
 * sets no schedulers.
 */
package kr.co.braterex.twice.util.rx

import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T : Any> applySchedulers(): ObservableTransformer<T, T> {
    return ObservableTransformer {
        it
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

fun <T : Any> applyViewSchedulers(): ObservableTransformer<T, T> {
    return ObservableTransformer {
        it
            .materialize()
            .filter { notify -> notify.isOnNext }
            .map { notify -> notify.value!! }
            .observeOn(AndroidSchedulers.mainThread())
    }
}

/**
 * Emits the view itself for each click.
 */
fun <T : View> T.onClicks(): Observable<T> {
    return clicks()
        .materialize()
        .filter { notify -> notify.isOnNext }
        .map { this }
        .observeOn(AndroidSchedulers.mainThread())
        .compose(applyViewSchedulers())
}

fun <T : Any> twiceRxRetrofit(): ObservableTransformer<T, T> {
    return ObservableTransformer {
        // This allows up to three resubscriptions, so the call runs at most four times.
        it
            .retry(3)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

fun <T : Any> twiceRxRetrofitZipping(): ObservableTransformer<T, T> {
    return ObservableTransformer {
        it
            .materialize()
            .filter { notify ->
                !notify.isOnComplete
            }
            .flatMap { notify ->
                if (notify.isOnError) {
                    // The original exception, such as HttpException, is passed on to retry.
                    val throwable = notify.error
                    // Throwing inside flatMap turns the error notification back into onError; a
                    // null error becomes a plain Exception.
                    throw throwable ?: Exception("")
                }

                Observable.just(notify.value!!)
            }
            .retry(3)
    }
}
