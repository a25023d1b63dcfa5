// Stand-in for the unserved library XXPermissions (com.hjq.permissions): only the members this app calls.
package com.hjq.permissions

import android.Manifest

object Permission {
    const val READ_MEDIA_IMAGES = Manifest.permission.READ_MEDIA_IMAGES
    const val READ_MEDIA_VIDEO = Manifest.permission.READ_MEDIA_VIDEO
    const val READ_MEDIA_AUDIO = Manifest.permission.READ_MEDIA_AUDIO
    const val READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE
    const val ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION
    const val ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    const val CALL_PHONE = Manifest.permission.CALL_PHONE
}
