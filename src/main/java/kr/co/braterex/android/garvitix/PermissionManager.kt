/*
 * Asks for the permissions in PermissionRules from a dialog that has no cancel path and sends the
 * outcome back through the activity's FragmentManager. start() first registers a result listener
 * under REQUEST_KEY and then shows the dialog. When the system answers, the dialog posts GRANTED
 * or DENIED under that key and dismisses itself. The PermissionCallback made in start() receives
 * that bundle, and parseResult reads the PermissionResult out of it.
 */
package kr.co.braterex.android.garvitix

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import co.kr.garvitix.daebak.databinding.DialogPermissionBinding
import co.kr.garvitix.daebak.permission.PermissionResult

/**
 * 권한 안내 팝업을 띄우고, 권한 요청 결과를 리스너에 전달한다.
 */
class PermissionManager(private val activity: FragmentActivity) {

    var listener: PermissionListener? = null

    val preferences: SharedPreferences = activity.getPreferences(Context.MODE_PRIVATE)

    fun setListener(listener: PermissionListener): PermissionManager {
        this.listener = listener
        return this
    }

    fun start() {
        val callback = PermissionCallback(this)
        // With the activity as lifecycle owner, results wait until it is started and the listener
        // is removed on destroy; calling start() again replaces it for this key.
        activity.supportFragmentManager.setFragmentResultListener(REQUEST_KEY, activity) { key, result -> callback(key, result) }
        PermissionDialogFragment().show(activity.supportFragmentManager, REQUEST_KEY)
    }

    /**
     * A bundle without an entry under RESULT_KEY counts as DENIED rather than null.
     */
    fun parseResult(result: Bundle): PermissionResult =
        result.getParcelable(RESULT_KEY) ?: PermissionResult.DENIED

    /** 권한 안내 팝업: 확인 버튼이 [PermissionRules]의 권한을 요청한다. */
    class PermissionDialogFragment : DialogFragment() {

        /**
         * Registered as a field initializer because launchers must be registered before the
         * fragment is created; one refused permission makes the whole result DENIED.
         */
        private val request = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            val result = if (grants.values.all { it }) PermissionResult.GRANTED else PermissionResult.DENIED
            // The dialog was shown on the activity's supportFragmentManager, so
            // parentFragmentManager is that same manager and the listener set in start() gets this
            // result.
            parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to result))
            dismiss()
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            // Back presses and outside taps cannot close the dialog, so it ends only through the
            // permission request.
            isCancelable = false
            val binding = DialogPermissionBinding.inflate(inflater, container, false)
            binding.grantButton.setOnClickListener {
                // a permission whose name is blank can't be requested; asking for none is granted at once
                request.launch((PermissionRules.activePermissions + PermissionRules.fallbackPermissions).filter { it.isNotEmpty() }.toTypedArray())
            }
            return binding.root
        }
    }

    companion object {
        private const val REQUEST_KEY = "permission"
        private const val RESULT_KEY = "result"
    }
}
