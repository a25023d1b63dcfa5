/*
 * A counter view with minus and plus buttons around a number: the text view is the only store of
 * the count, and every step reads it back through getTextToInt, changes it by one and writes it
 * back. Minus stops at mixCount and plus stops at maxCount, and each blocked step shows the
 * matching tip as a toast. Tapping the number opens a ModifyCountPop in an XPopup dialog so a
 * value can be typed in. After every accepted change mChangeListener gets the value read back from
 * the text. setNotReduceAndAdd turns all three inputs off.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.lxj.xpopup.XPopup
import com.sytenia.cloudseq.R
import com.sytenia.comm.extensions.getTextString
import com.sytenia.comm.utils.ToastUtils

/**
 *
 * 描述 加减 编辑数字
 */
class PlusAndMinusButton : FrameLayout {
    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        initView(context, attrs)
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        // The layout is inflated with this view as its parent, so all three child views are looked
        // up inside it.
        val itemView = View.inflate(context, R.layout.view_plus_and_minus, this)

        // 绑定数据
        tvMinus = itemView.findViewById(R.id.tvMinus)
        tvCount = itemView.findViewById(R.id.etCount)
        tvPlus = itemView.findViewById(R.id.tvPlus)
        addListener()
    }

    private var tvMinus: TextView? = null
    internal var tvCount: TextView? = null
    private var tvPlus: TextView? = null
    /**
     * The upper bound used by both the plus button and the dialog; with the default, plus stops
     * only once the value reaches Integer.MAX_VALUE.
     */
    internal var maxCount = Integer.MAX_VALUE

    internal var maxCountTip = "超过最大数量"

    //数量变化
    internal var mChangeListener: ((Int)->Unit)? = null
    private var mixCount = 0
    /**
     * This text is built once, while mixCount is still 0, so it does not follow later changes;
     * setMixCount replaces it directly.
     */
    private var mixCountTip = "最小数量为${mixCount}"

    private fun addListener() {
        tvMinus?.setOnClickListener {
            // Stops when the value is at or below the minimum; for example, with mixCount 0 and
            // the text "0" the toast is shown and the text stays the same.
            if (mixCount >= getTextToInt(tvCount)) {
                ToastUtils.showToast(mixCountTip)
            } else {
                // Empty or non-numeric text counts as 0 here, so the first accepted minus from
                // such a state writes "-1".
                tvCount?.text = ((getTextToInt(tvCount) - 1).toString())
                mChangeListener?.let {
                    it(getTextToInt(tvCount))
                }
            }
        }
        tvPlus?.setOnClickListener {
            // For example, with maxCount 5 the text "5" shows the tip, while "4" becomes "5" and
            // the listener receives 5.
            if (maxCount <= getTextToInt(tvCount)) {
                ToastUtils.showToast(maxCountTip)
            } else {
                tvCount?.text = ((getTextToInt(tvCount) + 1).toString())
                mChangeListener?.let {
                    it(getTextToInt(tvCount))
                }
            }
        }
        initModifyCountPop()
    }

    //修改数量弹窗
    private fun initModifyCountPop() {
        tvCount?.setOnClickListener {
            val modifyResDialog = ModifyCountPop(
                context,
                "修改数量",
                getCount(),
                inputType = InputType.TYPE_CLASS_NUMBER
            ) {
                // Only the maximum is checked for a typed value; the mixCount check on the minus
                // button does not run on this path.
                if (it > maxCount) {
                    ToastUtils.showToast(maxCountTip)
                } else {
                    tvCount?.text = (it.toString())
                    mChangeListener?.let { change ->
                        change(getTextToInt(tvCount))
                    }
                }
            }
            XPopup.Builder(context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .isViewMode(true)
                .asCustom(modifyResDialog)
                .show()
        }
    }

    /**
     * 禁用加减号和数量编辑
     */
    fun setNotReduceAndAdd() {
        tvMinus?.isClickable = false
        tvPlus?.isClickable = false
        tvCount?.isEnabled = false
        // Replacing the listener with an empty one stops the edit dialog from opening even if the
        // view is enabled again later.
        tvCount?.setOnClickListener {

        }
    }

    /**
     * 设置最大值
     */
    fun setMaxCount(maxCount: Int, maxCountTip: String = "") {
        this.maxCount = maxCount
        this.maxCountTip = maxCountTip
    }

    /**
     * 设置最小值
     */
    fun setMixCount(mixCount: Int, mixCountTip: String = "") {
        this.mixCount = mixCount
        this.mixCountTip = mixCountTip
    }

    /**
     * 设置数量
     */
    fun setCount(count: Int) {
        tvCount?.text = (count.toString())
    }

    /**
     * 获取数量
     */
    fun getCount(): String = tvCount?.getTextString() ?: "0"

    /**
     * 添加数量修改
     */
    fun setCountChangeListener(changeListener: (Int)-> Unit) {
        this.mChangeListener = changeListener
    }

    internal fun getTextToInt(editText: TextView?): Int {
        var count = 0
        try {
            // Empty text gives 0; text that does not parse as an Int, such as "12a" or
            // "99999999999" (too large for Int), throws inside the try and also gives 0.
            if (!TextUtils.isEmpty(editText?.getTextString())) {
                count = editText?.getTextString()?.toInt() ?: 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return count
    }
}
