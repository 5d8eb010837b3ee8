// Stands in for the in-app SDK's coroutine helper (com.minevel.aiqua.sdk.ext, not served).
package com.minevel.aiqua.sdk.ext

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.selects.select

/** The result of whichever request finishes first; the others are cancelled. */
suspend fun <T> awaitFirstResult(requests: List<Deferred<T>>): T {
    val first = select<T> { requests.forEach { request -> request.onAwait { it } } }
    requests.forEach { it.cancel() }
    return first
}
