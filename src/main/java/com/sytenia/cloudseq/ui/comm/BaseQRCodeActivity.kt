/*
 * Provides an abstract camera-scanning screen built on BarcodeCameraScanActivity. It supplies the
 * layout, a black status bar, a beep on a successful scan, and an analyzer that decodes every
 * format in DecodeFormatManager.ALL_HINTS inside a centred crop covering 0.8 of the preview. Each
 * decoded result goes through onScanResultCallback. That method switches image analysis off,
 * passes the result to the subclass's onMyScanResultCallback, and uses the returned milliseconds
 * to post a main-thread task that switches analysis back on. Subclasses only decide what to do
 * with a result and how long to pause.
 */
package com.sytenia.cloudseq.ui.comm

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.google.zxing.Result
import com.gyf.immersionbar.ImmersionBar
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.BarcodeCameraScanActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.sytenia.cloudseq.R

/**
 * 含扫描功能的,Activity
 */
abstract class BaseQRCodeActivity: BarcodeCameraScanActivity() {
    /**
     * Bound to the main looper, so the task that re-enables analysis after a scan runs on the UI
     * thread.
     */
    val mHandler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int {
        return R.layout.activity_qr_code
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initImmersionBar()
    }

    /**
     * 沉浸式状态栏
     */
    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.black)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
        // 扫码成功时播放提示音
        cameraScan.setPlayBeep(true)
    }

    override fun createAnalyzer(): Analyzer<Result> {
        /**
         * 这里可以自定义，设置自己所需的各种码，
         * DecodeFormatManager 提供了很多常用码的合集
         */
        val analyzer = DecodeConfig()
            .setHints(DecodeFormatManager.ALL_HINTS)//识别所有支持的码
            .setFullAreaScan(false)//不进行全区域识别
            .setAreaRectRatio(0.8f)//识别区域比例，在预览区域裁剪基于此比例的一个矩形进行扫码识别
            .setAreaRectVerticalOffset(0)//识别区域垂直方向偏移量，为0表示居中
            .setAreaRectHorizontalOffset(0)//识别区域水平方向偏移量，为0表示居中
            .let { MultiFormatAnalyzer(it) }

        return analyzer
    }

    /**
     * 处理扫码结果,暂停分析,交给onMyScanResultCallback处理后延时恢复分析
     *
     * @param result 扫描结果
     */
    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // 停止分析
        cameraScan.setAnalyzeImage(false)
        // 返回分析结果
        val delayTime = onMyScanResultCallback(result.result)
        // 延时启动分析
        mHandler.postDelayed({
            // 启动分析
            cameraScan.setAnalyzeImage(true)
        }, delayTime)
    }

    /**
     * 处理扫码结果
     * @param result 扫描结果
     * @return 延时多少毫秒后再重新扫码
     */
    abstract fun onMyScanResultCallback(result: Result?): Long
}
