/*
 * Back-press handler that receives the callback and deliberately leaves it untouched.
 */
package kr.co.braterex.android.garvitix

import androidx.activity.OnBackPressedCallback

object BackPressedNoOp : (OnBackPressedCallback) -> Unit {

    // Intentionally does nothing.
    override fun invoke(onBackPressedCallback: OnBackPressedCallback) {}
}
