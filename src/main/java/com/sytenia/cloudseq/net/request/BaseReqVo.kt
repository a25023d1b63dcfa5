/*
 * Device and app details are read from AppUtils once, when each instance is constructed, and os is
 * fixed to Android.
 */
package com.sytenia.cloudseq.net.request

import com.sytenia.comm.utils.AppUtils

class BaseReqVo {
    var model: String = AppUtils.systemModel
    var channel: String? = AppUtils.channelData
    var serial: String = AppUtils.appDeviceId
    var osVersion: String = AppUtils.systemVersion
    var softVersion: String = AppUtils.versionName
    var os: String = "Android"
}
