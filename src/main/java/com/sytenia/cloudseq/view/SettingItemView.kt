/*
 * Builds one settings row: it inflates item_setting into itself, caches the dividers, the two
 * icons and the two labels, then applies the SettingItemView XML attributes once during
 * construction. Every constructor goes through initView, which must find the child views before
 * initAttrs runs, because initAttrs writes visibility, images and text straight onto those cached
 * references. After construction only the two labels can change, through setLeftText and
 * setRightText. The stored flags and resource ids are never read again.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.LinearLayoutCompat
import com.sytenia.cloudseq.R

class SettingItemView : FrameLayout {

    /**
     * 上下分割线visibility
     */
    private var dividerTopVisible = false
    /**
     * Defaults match the attribute defaults in initAttrs, so when the XML sets nothing only the
     * bottom divider shows.
     */
    private var dividerBottomVisible = true

    /**
     * 左右图标visibility
     */
    private var imageLeftVisible = true
    private var imageRightVisible = true

    /**
     * 左右资源id
     */
    private var srcLeftImage: Int? = null
    /**
     * Nullable only until initAttrs fills them. getResourceId returns the given default when the
     * attribute is unset, so the !! below cannot hit null.
     */
    private var srcRightImage: Int? = null

    /**
     * 左右 text
     */
    private var leftText: String? = null
    private var rightText: String? = null

    /**
     * Child views cached by initView. Every use goes through ?., so if the layout lacks an id,
     * that setting is skipped.
     */
    private var llItem: LinearLayoutCompat? = null
    private var vTopDivider: View? = null
    private var vBottomDivider: View? = null
    private var imLeft: ImageView? = null
    private var imRight: ImageView? = null
    private var tvLeft: TextView? = null
    private var tvRight: TextView? = null

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Inflating with this as root attaches the layout under this FrameLayout and returns this
        // view, so the lookups below search this view's subtree.
        val view = inflate(context, R.layout.item_setting, this)
        llItem = view.findViewById(R.id.llItem)
        vTopDivider = view.findViewById(R.id.vTopDivider)
        vBottomDivider = view.findViewById(R.id.vBottomDivider)
        imLeft = view.findViewById(R.id.imLeft)
        imRight = view.findViewById(R.id.imRight)
        tvLeft = view.findViewById(R.id.tvLeft)
        tvRight = view.findViewById(R.id.tvRight)
        // Must run after the lookups above, since it writes into the cached views.
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // With null attrs, as from the one-argument constructor, nothing comes from XML, so every
        // read below falls back to its default.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView)

        // 按 SettingItemView styleable 中的下标读取
        srcLeftImage = a.getResourceId(6, R.mipmap.ic_launcher)
        srcRightImage =
            a.getResourceId(7, R.mipmap.icon_arrow_right)

        dividerTopVisible = a.getBoolean(1, false)
        dividerBottomVisible =
            a.getBoolean(0, true)
        imageLeftVisible = a.getBoolean(2, true)
        imageRightVisible = a.getBoolean(4, true)
        // getString yields null for an unset attribute, and null text shows an empty label.
        leftText = a.getString(3)
        rightText = a.getString(5)

        // 设置左图标
        if (imageLeftVisible) {
            imLeft?.visibility = View.VISIBLE
            // The image is set only when the icon is visible; a hidden icon keeps whatever the
            // layout gave it.
            imLeft?.setImageResource(srcLeftImage!!)
        } else {
            // GONE rather than INVISIBLE, so the hidden icon gives up its space in the row.
            imLeft?.visibility = View.GONE
        }

        // 设置右图标
        if (imageRightVisible) {
            imRight?.visibility = View.VISIBLE
            imRight?.setImageResource(srcRightImage!!)
        } else {
            imRight?.visibility = View.GONE
        }

        // 设置顶部分割线
        if (dividerTopVisible) {
            vTopDivider?.visibility = View.VISIBLE
        } else {
            vTopDivider?.visibility = View.GONE
        }

        // 设置底部分割线
        if (dividerBottomVisible) {
            vBottomDivider?.visibility = View.VISIBLE
        } else {
            vBottomDivider?.visibility = View.GONE
        }

        tvLeft?.text = leftText
        tvRight?.text = rightText
    }


    /**
     * 设置左边文字
     */
    fun setLeftText(text: String) {
        // Replaces the text from XML; does nothing if the layout has no tvLeft.
        tvLeft?.text = text
    }

    /**
     * 设置右边文字
     */
    fun setRightText(text: String) {
        tvRight?.text = text
    }
}
