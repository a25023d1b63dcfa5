/*
 * Reports network state from DLNetManager. observeNetStatus passes each network-type string to a
 * listener for as long as the activity lives, while getNetEnable and the netEnable property read
 * the current type once through the application in BaseApp.
 */
package com.sytenia.comm.utils

import android.Manifest
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.dlong.netstatus.DLNetManager
import com.dlong.netstatus.utils.NetUtils
import com.sytenia.comm.base.BaseApp

object NetWorkManager {
    // Property form of getNetEnable, for callers that read it as a property.
    @get:JvmName("netEnableValue") val netEnable: Boolean get() = getNetEnable()

    fun observeNetStatus(
        activity: AppCompatActivity,
        listener: (netStatus: String) -> Unit
    ) {
        val netLiveData = DLNetManager.getInstance(activity.application).netTypeLiveData
        // The activity is the lifecycle owner, so updates stop once it is destroyed.
        netLiveData.observe(activity) {
            listener.invoke(it)
            //wifi网络权限获取处理
            if (it == "WIFI") {
                NetUtils.is5GWifiConnected(activity)
            }
        }
    }

    /**
     * 当前联网的方式
     */
    private fun getNetStatus(): String {
        return DLNetManager.getInstance(BaseApp.instance as Application).netType
    }

    /**
     * 是否可获取联网方式权限
     */
    fun getNetEnable(): Boolean {
        // With READ_PHONE_STATE granted, only a type of "NONE" gives false; without the permission
        // the check is skipped and true is returned.
        return if (AppPermissionUtils.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            "NONE" != getNetStatus()
        }else{
            true
        }
    }

    /**
     * 获取WIFI网络名称
     */
    fun getConnectedWifiSSID() = NetUtils.getConnectedWifiSSID(BaseApp.instance)
}
