// Stands in for the in-app SDK's result callback (com.minevel.aiqua.sdk, not served).
package com.minevel.aiqua.sdk

import com.minevel.aiqua.sdk.model.ApiResult

fun interface Callback2<T> {
    fun onResult(result: ApiResult<T>)
}
