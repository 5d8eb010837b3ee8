// Stands in for the in-app SDK's call result (com.minevel.aiqua.sdk.model, not served).
package com.minevel.aiqua.sdk.model

sealed class ApiResult<out T> {
    class Success<T>(private val data: T?) : ApiResult<T>() {
        fun data(): T = data ?: throw IllegalStateException("Success without data")
        fun dataOrNull(): T? = data
    }

    class Error(val exception: Exception) : ApiResult<Nothing>()
}
