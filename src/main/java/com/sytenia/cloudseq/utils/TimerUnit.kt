/*
 * Runs a countdown on a TextView. startTime disables the view and shows the remaining seconds each
 * second. endTime runs at the end, or earlier if a caller invokes it, and restores the text
 * captured at construction.
 */
package com.sytenia.cloudseq.utils

import android.os.CountDownTimer
import android.widget.TextView

/**
 * 获取验证码倒计时: 倒计时期间按钮不可点并显示剩余秒数, 结束后恢复原文字
 */
class TimerUnit(private val textView: TextView, seconds: Int = 60) {
    private val text = textView.text

    private val timer = object : CountDownTimer(seconds * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Rounds up, so 59995 ms left shows 60s and exactly 59000 ms shows 59s.
            textView.text = "${(millisUntilFinished + 999) / 1000}s"
        }

        override fun onFinish() {
            endTime()
        }
    }

    fun startTime() {
        textView.isEnabled = false
        timer.start()
    }

    fun endTime() {
        timer.cancel()
        textView.isEnabled = true
        // This is the text at construction, not any text set later.
        textView.text = text
    }
}
