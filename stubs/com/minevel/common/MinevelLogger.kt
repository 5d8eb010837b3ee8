// Stands in for the in-app SDK's shared logger (com.minevel.common, not served): warnings go to logcat.
package com.minevel.common

import android.util.Log

object MinevelLogger {
    object Loggers {
        fun w(message: String) {
            Log.w("Minevel", message)
        }
    }
}
