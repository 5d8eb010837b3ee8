/*
 * Returns the ViewModelStore of whatever object the wrapped provider yields at call time.
 */
package kr.co.braterex.android.garvitix

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    val provider: () -> Any,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The cast throws ClassCastException if the provided object is not a ViewModelStoreOwner.
        return (provider.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
