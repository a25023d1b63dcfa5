// Stand-in for the library XPopup (com.lxj.xpopup), unserved here: the builder that configures popups.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.interfaces.XPopupCallback

class XPopup {
    class Builder(private val context: Context) {
        internal var atView: View? = null
        internal var autoIme = false
        internal var callback: XPopupCallback? = null
        internal var shadow = true
        internal var outside = true
        internal var back = true
        internal var maxH = 0
        internal var radius = 0f
        private var host: Lifecycle? = null

        fun atView(v: View) = apply { atView = v }
        fun autoOpenSoftInput(b: Boolean) = apply { autoIme = b }
        fun setPopupCallback(c: XPopupCallback?) = apply { callback = c }
        fun hasShadowBg(b: Boolean) = apply { shadow = b }
        fun dismissOnTouchOutside(b: Boolean) = apply { outside = b }
        fun dismissOnBackPressed(b: Boolean) = apply { back = b }
        fun maxHeight(h: Int) = apply { maxH = h }
        fun borderRadius(r: Number) = apply { radius = r.toFloat() }
        fun customHostLifecycle(l: Lifecycle) = apply { host = l }
        // Popups here are always views over the content and are kept for reuse after dismiss;
        // they are placed below atView (the only position the app asks for).
        fun isViewMode(b: Boolean) = this
        fun isDestroyOnDismiss(b: Boolean) = this
        fun moveUpToKeyboard(b: Boolean) = this
        fun popupPosition(p: PopupPosition) = this

        fun asCustom(popup: BasePopupView?): BasePopupView {
            popup!!.builder = this
            host?.addObserver(LifecycleEventObserver { _, e -> if (e == Lifecycle.Event.ON_DESTROY) popup.dismiss() })
            return popup
        }

        fun asBottomList(title: CharSequence?, data: Array<String>, iconIds: IntArray?, checkedPosition: Int,
                         listener: OnSelectListener?, layoutId: Int, itemLayoutId: Int): BottomListPopupView =
            asCustom(BottomListPopupView(context, layoutId, itemLayoutId, title, data, iconIds, checkedPosition, listener)) as BottomListPopupView
    }
}
