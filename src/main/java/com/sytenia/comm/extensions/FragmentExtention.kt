/*
 * Fragment shortcuts for finding views, showing toasts and starting activities, mirroring the
 * Activity versions.
 */
package com.sytenia.comm.extensions

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import com.sytenia.comm.utils.ToastUtils

import java.io.Serializable

fun <T : View?> Fragment.findView(id: Int): T? {
    // Searches the host activity's whole view hierarchy, and returns null when the fragment is not
    // attached or no view has this id.
    return activity?.findViewById<T>(id)
}

fun Fragment.showToast(text: String?) {
    ToastUtils.showToast(text)
}

//从Fragment跳转到B
fun Fragment.startActivityWithPrams(
    activity: Activity,
    clazz: Class<*>,
    params: Map<String, Any>
) {
    // The activity argument serves only as the Intent's context; the fragment itself starts the
    // activity, and the extras are filled as in the Activity version.
    val intent = Intent(activity, clazz)
    for (key in params.keys) {
        if (params[key] is String) {
            intent.putExtra(key, params[key] as String)
        }
        if (params[key] is Int) {
            intent.putExtra(key, params[key] as Int)
        }
        if (params[key] is Boolean) {
            intent.putExtra(key, params[key] as Boolean)
        }
        if (params[key] is Serializable) {
            intent.putExtra(key, params[key] as Serializable)
        }
    }
    startActivity(intent);
}

//从Fragment跳转到B
fun Fragment.startActivity(activity: Activity, clazz: Class<*>) {
    startActivity(Intent(activity, clazz))
}
