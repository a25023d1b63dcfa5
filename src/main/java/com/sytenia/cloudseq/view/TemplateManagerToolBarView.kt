/*
 * Toolbar with a back button and a title row that opens an AddTemplatePop dropdown anchored below
 * the toolbar. The popup is built with the current type on the first tap and then reused, so
 * calling setType after that first tap does not change the existing popup. The arrow icon switches
 * to the open image when the popup is shown and back to the closed image in the dismiss callback.
 * The back button does nothing until setActivity supplies an Activity to finish.
 */
package com.sytenia.cloudseq.view

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.sytenia.cloudseq.R

class TemplateManagerToolBarView : LinearLayout {

    private var llTitle: LinearLayout? = null

    private var mTitle: TextView? = null
    private var mBtnBack: ImageView? = null

    /**
     * Passed to AddTemplatePop when it is first built; a null type becomes 0 there.
     */
    var type: Int? = 1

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
        val rootView = View.inflate(context, R.layout.layout_operate_order_toolbar, this)
        mTitle = rootView.findViewById(R.id.mTitle)
        mBtnBack = rootView.findViewById(R.id.mBtnBack)
        imTitleRight = rootView.findViewById(R.id.imTitleRight)
        llTitle = rootView.findViewById(R.id.llTitle)

        // Default title, replaced by setTitle or the title property.
        mTitle?.text = "按模板添加产品"
        llTitle?.setOnClickListener {
            // Built only once; every later tap shows the same popup instance.
            if (mAddTemplatePop == null) {
                mAddTemplatePop = AddTemplatePop(context, type ?: 0)
            }

            imTitleRight?.setImageResource(R.mipmap.icon_spinner_open)
            XPopup.Builder(context)
                .atView(this@TemplateManagerToolBarView)
                .isViewMode(true)
                .setPopupCallback(object : MyXPopupCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        imTitleRight?.setImageResource(R.mipmap.icon_spinner_close)
                    }
                })
                .popupPosition(PopupPosition.Bottom)
                .asCustom(mAddTemplatePop)
                .show()
        }
    }

    /**
     * Declared below initView, but these initialisers run before any constructor body, so the
     * values initView assigns are not overwritten afterwards.
     */
    private var mAddTemplatePop: AddTemplatePop? = null
    internal var imTitleRight: ImageView? = null

    fun setType(type: Int) {
        this.type = type
    }

    fun setTitle(title: String) {
        mTitle?.text = title
    }

    var title: String
        get() = mTitle?.text.toString()
        /**
         * The JvmName keeps this setter from clashing on the JVM with setTitle(String).
         */
        @JvmName("assignTitle") set(value) = setTitle(value)

    fun setActivity(activity: Activity?) {
        // A null activity leaves the back button with a listener that does nothing.
        mBtnBack?.setOnClickListener { activity?.finish() }
    }

}
