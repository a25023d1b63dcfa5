// Stand-in for the unserved library XXPermissions (com.hjq.permissions): only the members this app calls.
package com.hjq.permissions

interface OnPermissionCallback {
    /**
     * permissions are the granted ones; all is true when every requested permission is granted.
     */
    fun onGranted(permissions: MutableList<String>, all: Boolean)

    /**
     * permissions are the denied ones; never is true when one of them was denied for good.
     */
    fun onDenied(permissions: MutableList<String>, never: Boolean)
}
