/*
 * Builds a file-progress dialog with a title, a cancel text and a number progress bar. The views
 * of the most recent dialog are kept in shared fields. After showFileDialog returns a dialog for
 * the caller to show, setProgress, setNumFormat and dismissDialog act on that dialog. When the bar
 * reaches its maximum, the dialog closes itself.
 */
package com.sytenia.cloudseq.utils

import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.daimajia.numberprogressbar.NumberProgressBar
import com.sytenia.cloudseq.R

object ProgressBarUtils {
    /**
     * Each showFileDialog call overwrites these fields, so an older dialog can no longer be
     * updated. Before the first call they are null, and the update methods do nothing.
     */
    private var tv_cancel: TextView? = null
    private var mDialog: AlertDialog? = null
    private var tvFormat: TextView? = null
    private var tvTitle: TextView? = null
    private var mNumberProgressBar: NumberProgressBar? = null


    /**
     * Returns the dialog already created but not shown; the caller must call show() on it.
     */
    fun showFileDialog(
        context: Context,
        title: String?,
        cancelString: String?,
        barClickListener: ProgressBarClickListener?
    ): AlertDialog? {
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.progressbar_dialog, null, false)
        mDialog = AlertDialog.Builder(context).setView(v).create()
        tvTitle = v.findViewById(R.id.tvTitle)
        tv_cancel = v.findViewById(R.id.tv_cancel)
        tvFormat = v.findViewById(R.id.tvFormat)
        // 根据逻辑决定是否展示
        if (TextUtils.isEmpty(title)) {
            if (tvTitle != null) {
                tvTitle!!.visibility = View.GONE
            }
        } else {
            if (tvTitle != null) {
                tvTitle!!.text = title
            }
            if (tvTitle != null) {
                tvTitle!!.visibility = View.VISIBLE
            }
        }
        // A null or empty cancelString hides the cancel view, yet the click listener below is
        // still attached.
        if (TextUtils.isEmpty(cancelString)) {
            if (tv_cancel != null) {
                tv_cancel!!.visibility = View.GONE
            }
        } else {
            if (tv_cancel != null) {
                tv_cancel!!.text = cancelString
            }
            if (tv_cancel != null) {
                tv_cancel!!.visibility = View.VISIBLE
            }
        }
        if (tv_cancel != null) {
            // The click only forwards to the listener; it does not dismiss the dialog, and a null
            // listener makes it a no-op.
            tv_cancel!!.setOnClickListener { barClickListener?.cancel() }
        }

        // 初始化进度条
        mNumberProgressBar = v.findViewById(R.id.number_progress_bar)
        if (mNumberProgressBar != null) {
            mNumberProgressBar!!.progress = 0
        }
        // 进度走满后自动关闭
        mNumberProgressBar?.setOnProgressBarListener { current, max ->
            if (current == max) {
                dismissDialog()
            }
        }

        if (mDialog != null) {
            // Both flags are false, so neither an outside tap nor the back key closes the dialog;
            // only full progress, dismissDialog or the listener's own code can.
            mDialog!!.setCanceledOnTouchOutside(false)
        }
        if (mDialog != null) {
            mDialog!!.setCancelable(false)
        }
        return mDialog
    }

    fun setProgress(progress: Int) {
        if (mNumberProgressBar != null) {
            mNumberProgressBar!!.progress = progress
        }
    }

    /**
     * Gives callers the bar of the latest dialog, for example to change its max, or null before
     * any dialog exists.
     */
    fun getmNumberProgressBar(): NumberProgressBar? {
        return mNumberProgressBar
    }

    fun dismissDialog() {
        if (mDialog != null) {
            mDialog!!.dismiss()
        }
    }

    /**
     * 进度条Dialog接口
     */
    interface ProgressBarClickListener {
        fun cancel()
    }

    /**
     * Sets the text of the latest dialog's format view; a null format leaves it empty.
     */
    fun setNumFormat(format: String?) {
        if (tvFormat != null) {
            tvFormat!!.text = format
        }
    }
}
