/*
 * Holds the addresses returned by the configuration request. SplashActivity stores it, and
 * RetrofitClient takes fApiurl and fMidfileurl as base URLs.
 */
package com.sytenia.cloudseq.net

/**
 * App配置项 (user/auth/config)
 */
class AppConfig {
    var fApiurl: String? = ""//业务接口地址
    var fMidfileurl: String? = ""//文件服务地址
    var fBusientryurl: String? = ""//经销商入驻地址
    var fInvitecodeurl: String? = ""//邀请码地址
    var fAndroiddownloadurl: String? = ""//安卓安装包下载地址
    var fServetreatyurl: String? = ""//服务协议地址
    var fSubmitchecktreatyurl: String? = ""//提交审核确认书地址
    /**
     * Null until the response supplies it.
     */
    var configJson: ConfigJson? = null

    class ConfigJson {
        var bestSignUrl: String? = ""
        var helpCenterUrl: String? = ""
        var mobileBaseUrl: String? = ""
    }
}
