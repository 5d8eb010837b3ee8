/*
 * Groups disposables under the lifecycle event that should dispose them and clears a group each
 * time the lifecycle reaches its event, using one observer added on the first add.
 */
package kr.co.braterex.twice.util.rx

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds disposables until the lifecycle event each was added for, then disposes them.
 */
class AndroidLifecycleDisposable(private val lifecycle: Lifecycle) {

    constructor(activity: ComponentActivity) : this(activity.lifecycle)

    constructor(fragment: Fragment) : this(fragment.lifecycle)

    private val disposables = mutableMapOf<Lifecycle.Event, CompositeDisposable>()
    private var isObserving = false

    fun add(disposable: Disposable, disposeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY) {
        if (!isObserving) {
            isObserving = true
            // clear disposes the group's members but leaves the group usable, so a disposable
            // added after ON_PAUSE is disposed at the next ON_PAUSE.
            lifecycle.addObserver(LifecycleEventObserver { _, event -> disposables[event]?.clear() })
        }
        // Defaults to ON_DESTROY; an event that has already passed disposes the disposable only if
        // the lifecycle reaches it again.
        disposables.getOrPut(disposeEvent) { CompositeDisposable() }.add(disposable)
    }
}
