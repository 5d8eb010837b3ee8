/*
 * Supplies the activity's ViewModelStore on demand, reading it again on each call.
 */
package kr.co.braterex.android.garvitix

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
