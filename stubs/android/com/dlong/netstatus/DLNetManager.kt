// Stand-in for the unserved library NetStatus (com.dlong.netstatus): only the members this app calls.
package com.dlong.netstatus

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The current connection type, "WIFI", "MOBILE", "OTHER" or "NONE", read from ConnectivityManager
 * and published to netTypeLiveData whenever the default network changes.
 */
class DLNetManager private constructor(application: Application) {
    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val liveData = MutableLiveData(currentType())

    val netTypeLiveData: LiveData<String> get() = liveData

    val netType: String get() = currentType()

    init {
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                liveData.postValue(typeOf(capabilities))
            }

            override fun onLost(network: Network) {
                liveData.postValue(currentType())
            }
        })
    }

    private fun currentType(): String {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return typeOf(capabilities)
    }

    private fun typeOf(capabilities: NetworkCapabilities?): String = when {
        capabilities == null -> "NONE"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
        else -> "OTHER"
    }

    companion object {
        @Volatile
        private var instance: DLNetManager? = null

        fun getInstance(application: Application): DLNetManager {
            return instance ?: synchronized(this) {
                instance ?: DLNetManager(application).also { instance = it }
            }
        }
    }
}
