/*
 * Requests groups of runtime permissions through XXPermissions and passes each grant or denial
 * straight on to an AppPermissionCallBack, with the permission list and flag unchanged. The media,
 * location, splash and call methods differ only in which permissions they ask for and in whether
 * they take an Activity or any Context. hasPermission checks a single permission against the
 * application context.
 */
package com.sytenia.comm.utils

import android.app.Activity
import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.sytenia.comm.base.BaseApp

object AppPermissionUtils {
    /**
     * Asks for image, video and audio media read access as one request.
     */
    fun requestFilePermission(activity: Activity, appPermissionCallBack: AppPermissionCallBack) {
        XXPermissions.with(activity)
            .permission(Permission.READ_MEDIA_IMAGES)
            .permission(Permission.READ_MEDIA_VIDEO)
            .permission(Permission.READ_MEDIA_AUDIO)
            .request(object : OnPermissionCallback {
                // The list may hold only part of the requested set; all tells whether every
                // requested permission was granted.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    appPermissionCallBack.onGranted(permissions, all)
                }

                override fun onDenied(
                    permissions: MutableList<String>, never: Boolean
                ) {
                    // never is forwarded as-is, so the caller decides how to handle permissions
                    // the user will not be asked about again.
                    appPermissionCallBack.onDenied(permissions, never)
                }
            })
    }

    /**
     * Coarse and fine location are requested together in one request.
     */
    fun requestLocationPermission(activity: Activity, appPermissionCallBack: AppPermissionCallBack) {
        XXPermissions.with(activity)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    appPermissionCallBack.onGranted(permissions, all)
                }

                override fun onDenied(
                    permissions: MutableList<String>, never: Boolean
                ) {
                    appPermissionCallBack.onDenied(permissions, never)
                }
            })
    }

    /**
     * Same media set as requestFilePermission, plus phone state, in one request.
     */
    fun requestSplashPermission(activity: Activity, appPermissionCallBack: AppPermissionCallBack) {
        XXPermissions.with(activity)
            .permission(Permission.READ_MEDIA_IMAGES)
            .permission(Permission.READ_MEDIA_VIDEO)
            .permission(Permission.READ_MEDIA_AUDIO)
            .permission(Permission.READ_PHONE_STATE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    appPermissionCallBack.onGranted(permissions, all)
                }

                override fun onDenied(
                    permissions: MutableList<String>, never: Boolean
                ) {
                    appPermissionCallBack.onDenied(permissions, never)
                }
            })
    }

    /**
     * Accepts any Context rather than an Activity, and requests only the call permission.
     */
    fun telPermissionRequest(context: Context, appPermissionCallBack: AppPermissionCallBack) {
        XXPermissions.with(context)
            .permission(Permission.CALL_PHONE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    appPermissionCallBack.onGranted(permissions, all)
                }

                override fun onDenied(
                    permissions: MutableList<String>, never: Boolean
                ) {
                    appPermissionCallBack.onDenied(permissions, never)
                }
            })
    }

    fun hasPermission(permission: String): Boolean {
        // Uses BaseApp.instance, so it can be called with no activity in hand.
        return XXPermissions.isGranted(BaseApp.instance, permission)
    }

    /**
     * Receives exactly what XXPermissions reported; the lists are declared nullable.
     */
    interface AppPermissionCallBack {
        fun onGranted(permissions: MutableList<String>?, all: Boolean)
        fun onDenied(permissions: MutableList<String>?, never: Boolean)
    }
}
