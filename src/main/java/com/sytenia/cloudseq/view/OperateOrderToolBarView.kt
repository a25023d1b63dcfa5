/*
 * Builds a toolbar with a back button and a tappable title that opens a type popup anchored below
 * the bar. The first tap creates the AddProductTypePop with the type set at that moment, and later
 * taps reuse it, so a setType call made afterwards does not reach an existing popup. The arrow
 * icon switches to its open image before the popup shows and back to closed on dismiss. The back
 * button finishes whichever activity was given through setActivity or the activity property.
 */
package com.sytenia.cloudseq.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.sytenia.cloudseq.R

class OperateOrderToolBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var mTitle: TextView? = null
    private var mBtnBack: ImageView? = null
    private var imTitleRight: ImageView? = null
    private var llTitle: LinearLayout? = null

    private var addProductTypePop: AddProductTypePop? = null
    private var type = 0

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val rootView = View.inflate(context, R.layout.layout_operate_order_toolbar, this)

        mTitle = rootView.findViewById(R.id.mTitle)
        mBtnBack = rootView.findViewById(R.id.mBtnBack)
        imTitleRight = rootView.findViewById(R.id.imTitleRight)
        llTitle = rootView.findViewById(R.id.llTitle)

        // Default title, shown until setTitle replaces it.
        mTitle?.text = "按照商品添加"

        llTitle?.setOnClickListener {
            if (addProductTypePop == null) {
                // Created lazily and kept, so its type is fixed by the first tap.
                addProductTypePop = AddProductTypePop(getContext(), type)
            }
            imTitleRight?.setImageResource(R.mipmap.icon_spinner_open)
            // A new popup builder is made on each tap, anchored to this toolbar and placed below
            // it.
            XPopup.Builder(getContext())
                .atView(this)
                .isViewMode(true)
                .setPopupCallback(
                    object : MyXPopupCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                            super.onDismiss(popupView)
                            // Restores the closed arrow however the popup is dismissed.
                            imTitleRight?.setImageResource(R.mipmap.icon_spinner_close)
                        }
                    }
                )
                .popupPosition(PopupPosition.Bottom)
                .asCustom(addProductTypePop)
                .show()
        }
    }

    fun setTitle(title: String) {
        mTitle?.text = title
    }

    fun setType(type: Int) {
        this.type = type
    }

    /**
     * Each call replaces the back listener; a null activity makes the back button do nothing.
     */
    fun setActivity(activity: Activity?) {
        mBtnBack?.setOnClickListener {
            activity?.finish()
        }
    }

    /**
     * Assigning the property stores the activity and wires the back button the same way; the
     * renamed setter avoids a JVM clash with setActivity(Activity?).
     */
    var activity: Activity? = null
        @JvmName("assignActivity") set(value) {
            field = value
            setActivity(value)
        }

}
