// Stand-in for the unserved library XXPermissions (com.hjq.permissions): only the members this app calls.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Checks permissions and asks for the missing ones through a headless fragment of the activity.
 */
class XXPermissions private constructor(private val context: Context) {
    private val permissions = mutableListOf<String>()

    companion object {
        fun with(context: Context): XXPermissions = XXPermissions(context)

        fun isGranted(context: Context, vararg permissions: String): Boolean {
            return permissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
        }
    }

    fun permission(permission: String): XXPermissions {
        permissions.add(permission)
        return this
    }

    /**
     * Reports at once when everything is already granted; otherwise asks, then reports the
     * granted and the denied ones. Without an activity to ask from, the missing ones are denied.
     */
    fun request(callback: OnPermissionCallback) {
        val missing = permissions.filter { !isGranted(context, it) }
        if (missing.isEmpty()) {
            callback.onGranted(permissions.toMutableList(), true)
            return
        }
        val activity = context as? FragmentActivity
        if (activity == null) {
            callback.onDenied(missing.toMutableList(), false)
            return
        }
        val fragment = PermissionFragment()
        fragment.permissions = permissions.toList()
        fragment.callback = callback
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss()
    }

    /**
     * The request's results, once asked: the fragment's own launcher asks, reports and removes it.
     */
    class PermissionFragment : Fragment() {
        var permissions: List<String> = emptyList()
        var callback: OnPermissionCallback? = null

        private val launcher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                val callback = callback
                val activity = activity
                if (callback != null && activity != null) deliver(activity, permissions, callback)
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (callback == null) {
                // Recreated by the system after the request's caller went away: nothing to report.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            launcher.launch(permissions.toTypedArray())
        }
    }
}

private fun deliver(activity: Activity, permissions: List<String>, callback: OnPermissionCallback) {
    val granted = permissions.filter { XXPermissions.isGranted(activity, it) }
    val denied = permissions - granted.toSet()
    if (granted.isNotEmpty()) {
        callback.onGranted(granted.toMutableList(), denied.isEmpty())
    }
    if (denied.isNotEmpty()) {
        // Denied with no rationale to show any more means the user chose not to be asked again.
        val never = denied.any { !activity.shouldShowRequestPermissionRationale(it) }
        callback.onDenied(denied.toMutableList(), never)
    }
}
