// Stands in for the in-app SDK's log levels (com.minevel.aiqua.sdk, not served).
package com.minevel.aiqua.sdk

enum class LogLevel(val priority: Int) {
    DEBUG(android.util.Log.DEBUG),
    DEVELOPER_ERRORS(android.util.Log.ERROR)
}
