/*
 * Registers Rx Disposables with an AndroidLifecycleDisposable together with a lifecycle event, and
 * returns the same Disposable so calls can chain. The overloads that take an activity, fragment or
 * Lifecycle build a new AndroidLifecycleDisposable on every call instead of reusing one.
 */
package kr.co.braterex.twice.util.rx

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import io.reactivex.disposables.Disposable

/**
 * The += operator calls the one-argument add, so no event from this file is passed.
 */
operator fun AndroidLifecycleDisposable.plusAssign(disposable: Disposable) {
    this.add(disposable)
}

fun Disposable.addTo(
    androidDisposable: AndroidLifecycleDisposable,
    disposeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
): Disposable {
    androidDisposable.add(this, disposeEvent)
    return this
}

@JvmName("addDisposableTo")
fun addTo(
    disposable: Disposable,
    androidDisposable: AndroidLifecycleDisposable,
    disposeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
): Disposable = disposable.addTo(androidDisposable, disposeEvent)

fun Disposable.addToForView(
    androidDisposable: AndroidLifecycleDisposable,
    disposeEvent: Lifecycle.Event = DEFAULT
): Disposable {
    androidDisposable.add(this, disposeEvent)
    return this
}

fun Disposable.addTo(
    activity: ComponentActivity,
    disposeEvent: Lifecycle.Event = DEFAULT
) = apply {
    AndroidLifecycleDisposable(activity).add(this, disposeEvent)
}

fun Disposable.addTo(
    fragment: Fragment,
    disposeEvent: Lifecycle.Event = DEFAULT
) = apply {
    AndroidLifecycleDisposable(fragment).add(this, disposeEvent)
}

fun Disposable.addTo(
    lifecycle: Lifecycle,
    disposeEvent: Lifecycle.Event = DEFAULT
) = apply {
    AndroidLifecycleDisposable(lifecycle).add(this, disposeEvent)
}

/**
 * This is ON_STOP; addTo with an AndroidLifecycleDisposable and its Java-named twin default to
 * ON_DESTROY instead.
 */
private val DEFAULT = Lifecycle.Event.ON_STOP
