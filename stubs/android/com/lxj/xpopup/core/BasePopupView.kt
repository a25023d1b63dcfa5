// Stand-in for the library XPopup (com.lxj.xpopup), unserved here: popups shown as views over the activity's content.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Outline
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import com.lxj.xpopup.XPopup

open class BasePopupView(context: Context) : FrameLayout(context) {
    internal var builder = XPopup.Builder(context)
    internal open val implGravity = Gravity.CENTER
    private var impl: View? = null
    private var backCallback: OnBackPressedCallback? = null

    protected open fun getImplLayoutId(): Int = 0
    protected open fun onCreate() {}
    open fun getMaxHeight(): Int = builder.maxH

    /** Returns true when the popup consumes the back press itself. */
    open fun onBackPressed(): Boolean = false

    open fun show(): BasePopupView {
        val act = activity() ?: return this
        if (parent != null) return this
        val cb = builder.callback
        if (impl == null) {
            val v = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
            (v.layoutParams as LayoutParams).gravity = implGravity
            if (builder.radius > 0) {
                v.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) =
                        outline.setRoundRect(0, 0, view.width, view.height, builder.radius)
                }
                v.clipToOutline = true
            }
            addView(v)
            impl = v
            onCreate()
            cb?.onCreated(this)
        }
        cb?.beforeShow(this)
        setBackgroundColor(if (builder.shadow) 0x80000000.toInt() else 0)
        val content = act.findViewById<ViewGroup>(android.R.id.content)!!
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        builder.atView?.let {
            val at = IntArray(2)
            val top = IntArray(2)
            it.getLocationInWindow(at)
            content.getLocationInWindow(top)
            lp.topMargin = at[1] + it.height - top[1]
        }
        content.addView(this, lp)
        if (act is ComponentActivity) {
            backCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (onBackPressed() || cb?.onBackPressed(this@BasePopupView) == true) return
                    if (builder.back) dismiss()
                }
            }.also { act.onBackPressedDispatcher.addCallback(it) }
        }
        // onShow is called right after the view is added, because nothing is animated here; XPopup
        // calls it only once its show animation has ended.
        cb?.onShow(this)
        if (builder.autoIme) post {
            firstEdit(this)?.let {
                it.requestFocus()
                context.getSystemService(InputMethodManager::class.java)?.showSoftInput(it, 0)
            }
        }
        return this
    }

    open fun dismiss() {
        val p = parent as? ViewGroup ?: return
        val cb = builder.callback
        cb?.beforeDismiss(this)
        context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(windowToken, 0)
        p.removeView(this)
        backCallback?.remove()
        backCallback = null
        // The view goes at once and onDismiss follows straight away, whereas XPopup first plays a
        // dismiss animation and reports after it.
        cb?.onDismiss(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val v = impl ?: return
        val max = getMaxHeight()
        if (max > 0 && v.measuredHeight > max) {
            v.measure(MeasureSpec.makeMeasureSpec(v.measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY))
        }
    }

    // Touches reaching this view fell on the shade around the popup's own layout.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val r = Rect()
            impl?.getHitRect(r)
            if (!r.contains(event.x.toInt(), event.y.toInt())) {
                builder.callback?.onClickOutside(this)
                if (builder.outside) dismiss()
            }
        }
        return true
    }

    private fun activity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    private fun firstEdit(v: View): EditText? =
        v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstEdit(g.getChildAt(it)) } }
}

open class CenterPopupView(context: Context) : BasePopupView(context)

open class BottomPopupView(context: Context) : BasePopupView(context) {
    override val implGravity = Gravity.BOTTOM
}
