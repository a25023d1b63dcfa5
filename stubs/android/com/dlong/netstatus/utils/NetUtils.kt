// Stand-in for the unserved library NetStatus (com.dlong.netstatus): only the members this app calls.
package com.dlong.netstatus.utils

import android.content.Context
import android.net.wifi.WifiManager

object NetUtils {
    /**
     * Whether the connected Wi-Fi runs in the 5 GHz band.
     */
    fun is5GWifiConnected(context: Context): Boolean {
        @Suppress("DEPRECATION")
        val frequency = wifiManager(context).connectionInfo?.frequency ?: return false
        return frequency in 4900..5900
    }

    /**
     * The connected Wi-Fi's name without the quotes the system puts round it; "" when unknown.
     */
    fun getConnectedWifiSSID(context: Context): String {
        @Suppress("DEPRECATION")
        val ssid = wifiManager(context).connectionInfo?.ssid ?: return ""
        return if (ssid == WifiManager.UNKNOWN_SSID) "" else ssid.removeSurrounding("\"")
    }

    private fun wifiManager(context: Context): WifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
}
