// Stand-in for the library XPopup (com.lxj.xpopup), unserved here: a popup hanging below its atView, shading only what is below.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import com.lxj.xpopup.core.BasePopupView

open class PartShadowPopupView(context: Context) : BasePopupView(context) {
    override val implGravity = Gravity.TOP
}
